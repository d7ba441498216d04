/*
 * Reads one permission code from the handler when constructed and stores whether it is enabled in
 * the activity's contract flag.
 */
package com.syrirel.gasmanager.modules.installation.apply.step;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

/**
 * 权限注入
 */
public class UserApplyActivity_PermissionBinding {

  public UserApplyActivity_PermissionBinding(UserApplyActivity target, IPermissionHandler permissionHandler) {
    target.contract = permissionHandler.isEnabled("A10240");

  }
}
