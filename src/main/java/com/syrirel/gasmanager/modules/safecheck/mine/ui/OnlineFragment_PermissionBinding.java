/*
 * Sets OnlineFragment's two permission flags from the handler's isEnabled answer for each
 * permission code.
 */
package com.syrirel.gasmanager.modules.safecheck.mine.ui;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class OnlineFragment_PermissionBinding {
  public OnlineFragment_PermissionBinding(OnlineFragment target, IPermissionHandler handler) {
    target.RECORD_SEELIST = handler.isEnabled("A10101");
    target.ECORD_SEEDETAIL = handler.isEnabled("A10102");
  }
}
