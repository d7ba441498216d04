/*
 * Copies two permission flags into the activity when constructed: haveSubmit from the handler's
 * isEnabled("A10014") and haveSave from isEnabled("A10015").
 */
package com.syrirel.gasmanager.modules.installation.apply.collect;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class UserApplyCollectActivity_PermissionBinding {
    public UserApplyCollectActivity_PermissionBinding(UserApplyCollectActivity target, IPermissionHandler permissionHandler) {
        target.haveSubmit = permissionHandler.isEnabled("A10014");
        target.haveSave = permissionHandler.isEnabled("A10015");
    }
}
