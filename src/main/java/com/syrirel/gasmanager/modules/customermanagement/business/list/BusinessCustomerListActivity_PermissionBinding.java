/*
 * Sets the activity's isBuqi flag from whether the permission handler reports code A10266 as
 * enabled. The activity passes this flag to each tab fragment.
 */
package com.syrirel.gasmanager.modules.customermanagement.business.list;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class BusinessCustomerListActivity_PermissionBinding {

    public BusinessCustomerListActivity_PermissionBinding(BusinessCustomerListActivity activity, IPermissionHandler permissionHandler) {
        activity.isBuqi = permissionHandler.isEnabled("A10266");
    }
}
