/*
 * Copies two permission checks into ReadMainActivity: code A10145 enables the reading-task tile
 * and A10146 the reading-record tile.
 */
package com.syrirel.gasmanager.modules.reading;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class ReadMainActivity_PermissionBinding {
  public ReadMainActivity_PermissionBinding(ReadMainActivity target, IPermissionHandler handler) {
    target.haveRead = handler.isEnabled("A10145");
    target.haveRecord = handler.isEnabled("A10146");
  }
}
