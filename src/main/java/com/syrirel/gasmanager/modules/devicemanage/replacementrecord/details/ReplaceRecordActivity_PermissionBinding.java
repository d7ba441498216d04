/*
 * Sets the activity's fictitious flag once at construction, by asking the permission handler
 * whether one fixed permission code is enabled.
 */
package com.syrirel.gasmanager.modules.devicemanage.replacementrecord.details;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class ReplaceRecordActivity_PermissionBinding {

    public ReplaceRecordActivity_PermissionBinding(ReplaceRecordActivity target, IPermissionHandler permissionChecker) {
        target.fictitious = permissionChecker.isEnabled("A10261");
    }
}
