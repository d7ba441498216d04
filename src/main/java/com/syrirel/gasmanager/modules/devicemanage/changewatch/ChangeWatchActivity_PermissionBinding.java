/*
 * Sets two permission flags on the change-meter activity when constructed. Each flag is read once
 * from the given handler by its code string and assigned straight to the activity's field.
 */
package com.syrirel.gasmanager.modules.devicemanage.changewatch;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class ChangeWatchActivity_PermissionBinding {

    public ChangeWatchActivity_PermissionBinding(ChangeWatchActivity target, IPermissionHandler checker) {

        /**
         * @value 开启修改燃气表余额权限
         */
        target.changeBalance = checker.isEnabled("A10257");

        /**
         * @value 虚拟换表权限
         */
        target.fictitious = checker.isEnabled("A10261");
    }

}
