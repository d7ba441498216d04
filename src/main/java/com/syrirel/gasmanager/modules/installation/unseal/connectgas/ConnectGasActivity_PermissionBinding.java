/*
 * Sets whether the connect-gas screen may submit or save, based on two permission codes from the
 * handler.
 */
package com.syrirel.gasmanager.modules.installation.unseal.connectgas;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

/**
 * 通气页面，权限绑定
 */
public class ConnectGasActivity_PermissionBinding {
    /**
     * Writes straight into the activity's fields, so they must be visible within this package, and
     * they take their values only once, when this is constructed.
     */
    public ConnectGasActivity_PermissionBinding(ConnectGasActivity activity,
                                                IPermissionHandler handler) {
        activity.haveSubmit = handler.isEnabled("A10066");
        activity.haveSave = handler.isEnabled("A10067");
    }
}
