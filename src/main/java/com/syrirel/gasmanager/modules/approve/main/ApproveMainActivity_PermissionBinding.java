/*
 * Sets the activity's two permission flags from the handler: haveProject from isEnabled("A10142")
 * and haveFinance from isEnabled("A10143"), each exactly as the handler reports it.
 */
package com.syrirel.gasmanager.modules.approve.main;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class ApproveMainActivity_PermissionBinding {
    public ApproveMainActivity_PermissionBinding(ApproveMainActivity target, IPermissionHandler permissionHandler) {
        target.haveProject = permissionHandler.isEnabled("A10142");
        target.haveFinance = permissionHandler.isEnabled("A10143");
    }
}
