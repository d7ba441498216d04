/*
 * Copies two permission checks from the handler into the activity's two flags, passing each
 * permission code to the handler as an opaque string.
 */
package com.syrirel.gasmanager.modules.netapply.main;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class NetApplyMainActivity_PermissionBinding {
    public NetApplyMainActivity_PermissionBinding(NetApplyMainActivity activity, IPermissionHandler handler) {
        activity.haveBusinessApproval = handler.isEnabled("A10132");
        activity.haveMeterApproval = handler.isEnabled("A10133");
    }
}
