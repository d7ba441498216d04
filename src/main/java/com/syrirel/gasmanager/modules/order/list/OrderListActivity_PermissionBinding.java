/*
 * Sets three permission flags on an OrderListActivity, each by asking the given handler whether
 * one fixed permission code is enabled.
 */
package com.syrirel.gasmanager.modules.order.list;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class OrderListActivity_PermissionBinding {
    public OrderListActivity_PermissionBinding(OrderListActivity target, IPermissionHandler handler) {
        target.haveOrder = handler.isEnabled("A10124");
        target.haveFilter = handler.isEnabled("A10187");
        target.haveBatchFlow = handler.isEnabled("A10129");
    }
}
