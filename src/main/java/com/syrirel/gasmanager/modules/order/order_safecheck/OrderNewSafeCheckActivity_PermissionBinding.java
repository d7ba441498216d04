/*
 * Sets two boolean flags on the safe check activity, each from one permission code checked with
 * the handler's isEnabled.
 */
package com.syrirel.gasmanager.modules.order.order_safecheck;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class OrderNewSafeCheckActivity_PermissionBinding {
    public OrderNewSafeCheckActivity_PermissionBinding(OrderNewSafeCheckActivity activity, IPermissionHandler handler) {
        activity.contract = handler.isEnabled("A10238");
        activity.changeInfo = handler.isEnabled("A10265");
    }
}
