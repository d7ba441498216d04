/*
 * Copies one permission flag from the handler into the activity's money field at construction
 * time, using a fixed key string.
 */
package com.syrirel.gasmanager.modules.reading.record.list.online.details;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class ReadOnlineActivity_PermissionBinding {
  public ReadOnlineActivity_PermissionBinding(ReadOnlineActivity target, IPermissionHandler source) {
    target.money = source.isEnabled("A10161");
  }
}
