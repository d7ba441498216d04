/*
 * Sets the activity's haveSubmit and haveSave flags once, at construction, from two permission
 * codes checked through the given handler.
 */
package com.syrirel.gasmanager.modules.installation.unseal.indoorinstall;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class IndoorActivity_PermissionBinding {
    public IndoorActivity_PermissionBinding(IndoorActivity indoorActivity, IPermissionHandler iPermissionHandler) {
        indoorActivity.haveSubmit = iPermissionHandler.isEnabled("A10070"); // 提交
        indoorActivity.haveSave = iPermissionHandler.isEnabled("A10071"); // 保存
    }
}
