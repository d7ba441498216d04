/*
 * Copies two permission checks into the activity: code A10238 sets contract and A10265 sets
 * changeInfo, both read when the menu is built.
 */
package com.syrirel.gasmanager.modules.order.order_repairs;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class OrderRepairsActivity_PermissionBinding {
    public OrderRepairsActivity_PermissionBinding(OrderRepairsActivity target, IPermissionHandler resource) {
        target.contract = resource.isEnabled("A10238");
        target.changeInfo = resource.isEnabled("A10265");
    }
}
