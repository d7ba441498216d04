/*
 * Sets CustomerMainActivity's three tile flags from the permission handler as soon as it is
 * constructed, with one permission code per flag.
 */
package com.syrirel.gasmanager.modules.customermanagement.main;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class CustomerMainActivity_PermissionBinding {

    public CustomerMainActivity_PermissionBinding(CustomerMainActivity activity, IPermissionHandler handler) {
        activity.customer = handler.isEnabled("A10144");
        activity.business = handler.isEnabled("A10220");
        activity.records = handler.isEnabled("A10221");
    }
}
