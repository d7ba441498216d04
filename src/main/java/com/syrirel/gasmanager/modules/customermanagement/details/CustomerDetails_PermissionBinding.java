/*
 * Sets the details screen's two permission flags: code A10154 sets change, which covers every
 * edit, and A10237 sets cardChange, which covers only the main edit button.
 */
package com.syrirel.gasmanager.modules.customermanagement.details;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class CustomerDetails_PermissionBinding {

  public CustomerDetails_PermissionBinding(
      CustomerDetails target, IPermissionHandler handler) {
    target.change = handler.isEnabled("A10154");
    target.cardChange = handler.isEnabled("A10237");
  }
}
