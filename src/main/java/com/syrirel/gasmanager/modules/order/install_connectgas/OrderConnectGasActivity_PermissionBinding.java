/*
 * Copies two permission checks into OrderConnectGasActivity's package-access fields: code A10238
 * sets contract and A10265 sets changeInfo.
 */
package com.syrirel.gasmanager.modules.order.install_connectgas;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class OrderConnectGasActivity_PermissionBinding {

  public OrderConnectGasActivity_PermissionBinding(OrderConnectGasActivity target,
      IPermissionHandler handler) {
    target.contract = handler.isEnabled("A10238");
    target.changeInfo = handler.isEnabled("A10265");
  }
}
