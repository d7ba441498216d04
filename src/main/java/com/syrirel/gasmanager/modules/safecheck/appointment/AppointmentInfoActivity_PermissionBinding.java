/*
 * Copies two permission flags into the activity's edit and delete fields when constructed, each
 * read from the permission handler by its code.
 */
package com.syrirel.gasmanager.modules.safecheck.appointment;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

/**
 * 功能权限绑定工具类
 */
public class AppointmentInfoActivity_PermissionBinding {
    public AppointmentInfoActivity_PermissionBinding(AppointmentInfoActivity target, IPermissionHandler permissionHandler) {
        target.edit = permissionHandler.isEnabled("A10105");
        target.delete = permissionHandler.isEnabled("A10106");
    }
}
