/*
 * Sets the fragment's checkOffline flag from the handler's answer for permission "A10270".
 */
package com.syrirel.gasmanager.modules.safecheck.tempexecute;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class TempCheckListFragment_PermissionBinding {

  public TempCheckListFragment_PermissionBinding(TempCheckListFragment target, IPermissionHandler handler) {
    target.checkOffline = handler.isEnabled("A10270");
  }
}
