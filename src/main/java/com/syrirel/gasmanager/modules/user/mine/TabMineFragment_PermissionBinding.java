/*
 * Sets six of TabMineFragment's flags from one isEnabled lookup per permission code, all in the
 * constructor, so they hold as soon as it is built; each code that is not enabled leaves its row
 * hidden.
 */
package com.syrirel.gasmanager.modules.user.mine;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class TabMineFragment_PermissionBinding {
    public TabMineFragment_PermissionBinding(TabMineFragment target, IPermissionHandler permissionHandler) {
        target.haveSet = permissionHandler.isEnabled("A10148");
        target.haveChangePass = permissionHandler.isEnabled("A10172");
        target.haveClearMeter = permissionHandler.isEnabled("A10173");
        target.haveClearCheck = permissionHandler.isEnabled("A10174");
        target.haveHelp = permissionHandler.isEnabled("A10175");
        target.haveUpdate = permissionHandler.isEnabled("A10177");
    }
}
