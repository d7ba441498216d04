/*
 * Copies whether the handler enables permission A10269 into the activity's mIsEnclosure flag,
 * which decides whether the right button opens enclosures.
 */
package com.syrirel.gasmanager.modules.safecheck.mine.ui;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class MyCheckDetailActivity_PermissionBinding {
  public MyCheckDetailActivity_PermissionBinding(final MyCheckDetailActivity target,
      final IPermissionHandler handler) {
    target.mIsEnclosure = handler.isEnabled("A10269");
  }
}
