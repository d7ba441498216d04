/*
 * Sets the activity's checkOffline flag from the handler's isEnabled answer for one permission
 * code.
 */
package com.syrirel.gasmanager.modules.safecheck.execute;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class SearchCheckListActivity_PermissionBinding {
  public SearchCheckListActivity_PermissionBinding(SearchCheckListActivity target,
      IPermissionHandler handler) {
    target.checkOffline = handler.isEnabled("A10270");
  }
}
