/*
 * Sets three boolean permission flags on a CheckListActivity, asking the handler once, at
 * construction, whether each fixed permission code is enabled. Later permission changes are not
 * reflected.
 */
package com.syrirel.gasmanager.modules.safecheck.execute;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class CheckListActivity_PermissionBinding {
    public CheckListActivity_PermissionBinding(CheckListActivity target, IPermissionHandler handler) {
        target.executeListPage = handler.isEnabled("A10094");
        target.executeDown = handler.isEnabled("A10190");
        target.executeSort = handler.isEnabled("A10096");
    }
}
