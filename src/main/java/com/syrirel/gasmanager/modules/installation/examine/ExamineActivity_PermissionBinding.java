/*
 * Sets the activity's haveSubmit and haveSave flags from the permission handler on construction,
 * each tied to one fixed code.
 */
package com.syrirel.gasmanager.modules.installation.examine;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class ExamineActivity_PermissionBinding  {
    public ExamineActivity_PermissionBinding(ExamineActivity target, IPermissionHandler permissionHandler) {
        target.haveSubmit=  permissionHandler.isEnabled("A10049");
        target.haveSave=  permissionHandler.isEnabled("A10050");
    }
}
