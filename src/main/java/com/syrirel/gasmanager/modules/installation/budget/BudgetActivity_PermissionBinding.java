/*
 * Sets two activity flags when constructed, haveSubmit and haveSave, each from the permission
 * handler's answer for its own permission code.
 */
package com.syrirel.gasmanager.modules.installation.budget;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

/**
 * 权限注入
 */
public class BudgetActivity_PermissionBinding {

  public BudgetActivity_PermissionBinding(BudgetActivity target, IPermissionHandler permissionHandler) {
    target.haveSubmit = permissionHandler.isEnabled("A10034");
    target.haveSave = permissionHandler.isEnabled("A10035");

  }
}
