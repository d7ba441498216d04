/*
 * Sets three flag fields of UnsealActivity from the handler's checks. Those fields must therefore
 * be visible to this class in the same package, and the binding has to be built before the
 * activity reads them.
 */
package com.syrirel.gasmanager.modules.installation.unseal.apply;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

/**
 * 通气申请页面，权限绑定
 */
public class UnsealActivity_PermissionBinding {
    /**
     * Reads the permission codes once, at construction. Later permission changes do not reach the
     * activity's flags.
     */
    public UnsealActivity_PermissionBinding(UnsealActivity activity, IPermissionHandler handler) {
        activity.haveSubmit = handler.isEnabled("A10066"); // INSTALL_UNSEAL_APPLY_SUBMITTASK 提交
        activity.haveSave = handler.isEnabled("A10067"); // INSTALL_UNSEAL_APPLY_SAVETASK 保存
        activity.canSubmitUnpaid = handler.isEnabled("A10192"); // ALLOW_UNSEAL_UNPAID
    }
}
