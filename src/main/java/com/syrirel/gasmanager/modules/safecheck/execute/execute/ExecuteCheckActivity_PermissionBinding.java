/*
 * Copies three permission checks into the submit, save and printer fields of an
 * ExecuteCheckActivity, one handler call per field, all at construction.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.execute;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class ExecuteCheckActivity_PermissionBinding {
    public ExecuteCheckActivity_PermissionBinding(ExecuteCheckActivity view, IPermissionHandler permissionHandler) {
        view.submit = permissionHandler.isEnabled("A10095");
        view.save = permissionHandler.isEnabled("A10180");
        view.printer = permissionHandler.isEnabled("A10093");
    }
}
