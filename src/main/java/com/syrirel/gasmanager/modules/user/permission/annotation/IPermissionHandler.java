/*
 * Single-method contract that reports whether a given permission id is enabled.
 */
package com.syrirel.gasmanager.modules.user.permission.annotation;

public interface IPermissionHandler {
    boolean isEnabled(String permissionId);
}
