/*
 * Copies the result of permission code A10104 into the activity's add flag, which controls the add
 * menu item.
 */
package com.syrirel.gasmanager.modules.safecheck.appointment;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class CheckAppointmentActivity_PermissionBinding {

    public CheckAppointmentActivity_PermissionBinding(CheckAppointmentActivity target, IPermissionHandler handler) {
        target.add = handler.isEnabled("A10104");
    }
}
