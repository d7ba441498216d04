/*
 * Sets the activity's change flag from the handler's answer for one permission code, and that flag
 * decides whether edit controls appear.
 */
package com.syrirel.gasmanager.modules.customermanagement.business.records.details;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class CustomerBusinessDetails_PermissionBinding {
    public CustomerBusinessDetails_PermissionBinding(CustomerBusinessDetails activity, IPermissionHandler handler) {
        activity.change = handler.isEnabled("A10154");
    }
}
