/*
 * Passes Permissions.bind a handler that grants a code when UserManager finds it among the current
 * user's permissions.
 */
package com.syrirel.gasmanager.modules.user.permission;

import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;
import com.syrirel.gasmanager.modules.user.permission.annotation.Permissions;

public class UserPermissions extends Permissions {
    public static void bind(Object object){
        bind(object, new IPermissionHandler() {
            @Override
            public boolean isEnabled(String code) {
                // Looked up again on each call, so checks follow the current user.
                return UserManager.getInstance().getCurUserPermission(code) != null;
            }
        });
    }
}
