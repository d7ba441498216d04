/*
 * Copies two permission flags from the handler onto the activity's contract and changeInfo fields,
 * once, when the binding is constructed.
 */
package com.syrirel.gasmanager.modules.order.install_survey;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class OrderSurveyActivity_PermissionBinding {
    public OrderSurveyActivity_PermissionBinding(OrderSurveyActivity activity, IPermissionHandler permissionHandler) {
        activity.contract = permissionHandler.isEnabled("A10238");
        activity.changeInfo = permissionHandler.isEnabled("A10265");
    }
}
