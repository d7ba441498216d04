/*
 * Sets LocalFragment's two permission flags from the handler, and initPermissions later reads them
 * to choose which views to hide.
 */
package com.syrirel.gasmanager.modules.safecheck.mine.ui;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class LocalFragment_PermissionBinding {
    public LocalFragment_PermissionBinding(LocalFragment target, IPermissionHandler h) {
        target.RECORD_SEELIST = h.isEnabled("A10101");
        target.checkOffline = h.isEnabled("A10270");
    }
}
