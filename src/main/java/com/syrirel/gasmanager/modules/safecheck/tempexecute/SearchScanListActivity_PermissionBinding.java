/*
 * Sets the activity's checkOffline flag from the handler's answer for permission "A10270"; when
 * true, taps on list rows skip the network check.
 */
package com.syrirel.gasmanager.modules.safecheck.tempexecute;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class SearchScanListActivity_PermissionBinding {

  public SearchScanListActivity_PermissionBinding(SearchScanListActivity target, IPermissionHandler handler) {
    target.checkOffline = handler.isEnabled("A10270");
  }
}
