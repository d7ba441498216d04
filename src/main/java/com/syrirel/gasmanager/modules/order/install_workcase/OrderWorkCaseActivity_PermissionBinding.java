/*
 * Sets four boolean permission flags on the activity, one per permission code, each taken from the
 * handler's isEnabled answer at construction.
 */
package com.syrirel.gasmanager.modules.order.install_workcase;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class OrderWorkCaseActivity_PermissionBinding {
    public OrderWorkCaseActivity_PermissionBinding(OrderWorkCaseActivity target, IPermissionHandler handler) {
        target.material = handler.isEnabled("A10215");
        target.debit = handler.isEnabled("A10216");
        target.contract = handler.isEnabled("A10238");
        target.changeInfo = handler.isEnabled("A10265");
    }
}
