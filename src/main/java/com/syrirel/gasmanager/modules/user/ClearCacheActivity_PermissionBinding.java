/*
 * Copies two permission checks from the handler into the activity's haveClearMeter and
 * haveClearCheck flags, which initView uses to hide rows.
 */
package com.syrirel.gasmanager.modules.user;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class ClearCacheActivity_PermissionBinding {
    public ClearCacheActivity_PermissionBinding(ClearCacheActivity target, IPermissionHandler handler){
        target.haveClearMeter = handler.isEnabled("A10173");
        target.haveClearCheck = handler.isEnabled("A10174");
    }
}
