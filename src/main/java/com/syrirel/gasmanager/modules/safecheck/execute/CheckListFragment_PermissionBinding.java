/*
 * Sets the fragment's checkOffline flag at construction, from whether the permission handler
 * reports the given permission code as enabled.
 */
package com.syrirel.gasmanager.modules.safecheck.execute;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class CheckListFragment_PermissionBinding {
    public CheckListFragment_PermissionBinding(CheckListFragment target, IPermissionHandler premissionHandler) {
        target.checkOffline = premissionHandler.isEnabled("A10270");
    }
}
