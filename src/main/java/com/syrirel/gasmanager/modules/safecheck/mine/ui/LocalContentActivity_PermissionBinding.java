/*
 * Copies one permission check result from the handler into the activity's printer flag when
 * constructed.
 */
package com.syrirel.gasmanager.modules.safecheck.mine.ui;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class LocalContentActivity_PermissionBinding {
    public LocalContentActivity_PermissionBinding(LocalContentActivity target, IPermissionHandler h) {
        target.printer = h.isEnabled("A10093");
    }
}
