/*
 * Sets the activity's contract and changeInfo flags, each from whether the permission handler
 * reports one permission code as enabled.
 */
package com.syrirel.gasmanager.modules.order.install_indoor;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class OrderIndoorActivity_PermissionBinding {

    public OrderIndoorActivity_PermissionBinding(OrderIndoorActivity target, IPermissionHandler handler) {
        target.contract = handler.isEnabled("A10238");
        target.changeInfo = handler.isEnabled("A10265");
    }

}
