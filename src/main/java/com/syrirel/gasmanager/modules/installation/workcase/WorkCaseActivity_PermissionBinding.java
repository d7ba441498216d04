/*
 * Sets four of WorkCaseActivity's boolean flags, each from the handler's isEnabled result for one
 * permission code. The flags are read when this object is constructed.
 */
package com.syrirel.gasmanager.modules.installation.workcase;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class WorkCaseActivity_PermissionBinding {
  public WorkCaseActivity_PermissionBinding(WorkCaseActivity target, IPermissionHandler permissionHandler) {
    target.haveSubmit = permissionHandler.isEnabled("A10044");
    target.haveSave = permissionHandler.isEnabled("A10045");
    target.material = permissionHandler.isEnabled("A10218");
    target.debit = permissionHandler.isEnabled("A10217");
  }
}
