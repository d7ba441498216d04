/*
 * When constructed, sets five permission fields on the activity, each to the handler's isEnabled
 * result for its own fixed code string.
 */
package com.syrirel.gasmanager.modules.reading.read;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class ReadActivity_PermissionBinding {
  public ReadActivity_PermissionBinding(ReadActivity target, IPermissionHandler handler) {
    target.rushRed = handler.isEnabled("A10222");
    target.money = handler.isEnabled("A10161");
    target.contract = handler.isEnabled("A10239");
    target.estimate = handler.isEnabled("A10255");
    target.review = handler.isEnabled("A10256");
  }
}
