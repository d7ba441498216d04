/*
 * Copies two permission checks into OrderMainActivity: code A10115 sets manage_order and A10116
 * sets my_order, both read when the tile grid is built.
 */
package com.syrirel.gasmanager.modules.order.home;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class OrderMainActivity_PermissionBinding {

  public OrderMainActivity_PermissionBinding(OrderMainActivity target, IPermissionHandler handler) {
    target.manage_order = handler.isEnabled("A10115");
    target.my_order = handler.isEnabled("A10116");
  }
}
