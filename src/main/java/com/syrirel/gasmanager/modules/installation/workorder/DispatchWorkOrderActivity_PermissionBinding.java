/*
 * Copies the handler's answer for permission code "A10231" into the activity's indoor flag once,
 * when this binding is constructed.
 */
package com.syrirel.gasmanager.modules.installation.workorder;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class DispatchWorkOrderActivity_PermissionBinding {
    public DispatchWorkOrderActivity_PermissionBinding(DispatchWorkOrderActivity dispatchWorkOrderActivity, IPermissionHandler iPermissionHandler) {
        dispatchWorkOrderActivity.indoor = iPermissionHandler.isEnabled("A10231");
    }
}
