/*
 * Copies three permission answers into TempCheckListActivity flags, one code per flag; each flag
 * is true only when the handler enables its code.
 */
package com.syrirel.gasmanager.modules.safecheck.tempexecute;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class TempCheckListActivity_PermissionBinding {

  public TempCheckListActivity_PermissionBinding(TempCheckListActivity target, IPermissionHandler handler) {
    target.executeList = handler.isEnabled("A10094");
    target.executeDown = handler.isEnabled("A10190");
    target.executeSort = handler.isEnabled("A10096");
  }
}
