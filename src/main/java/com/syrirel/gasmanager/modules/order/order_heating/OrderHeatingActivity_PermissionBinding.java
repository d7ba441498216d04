/*
 * Copies two permission checks from the handler onto the activity's package-private contract and
 * changeInfo flags, which onPrepareOptionsMenu reads.
 */
package com.syrirel.gasmanager.modules.order.order_heating;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class OrderHeatingActivity_PermissionBinding {

  public OrderHeatingActivity_PermissionBinding(final OrderHeatingActivity target, IPermissionHandler handler) {
    target.contract = handler.isEnabled("A10238");
    target.changeInfo = handler.isEnabled("A10265");
  }
}
