/*
 * Fills AlarmMainActivity's package-private permission flags from the handler, one code each;
 * initView reads change, change_record and change_balance afterwards to pick the tiles.
 */
package com.syrirel.gasmanager.modules.devicemanage.main;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class AlarmMainActivity_PermissionBinding {

    public AlarmMainActivity_PermissionBinding (AlarmMainActivity target,IPermissionHandler permissionHandler){
        target.alarm = permissionHandler.isEnabled("A10205");
        target.change = permissionHandler.isEnabled("A10208");
        target.change_record = permissionHandler.isEnabled("A10209");
        target.change_balance = permissionHandler.isEnabled("A10258");
    }

}
