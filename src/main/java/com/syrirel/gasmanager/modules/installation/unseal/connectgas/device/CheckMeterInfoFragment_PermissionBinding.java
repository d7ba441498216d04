/*
 * Sets the fragment's mIsMeter flag, once at construction, from whether the permission handler
 * enables one fixed permission code.
 */
package com.syrirel.gasmanager.modules.installation.unseal.connectgas.device;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class CheckMeterInfoFragment_PermissionBinding {
    public CheckMeterInfoFragment_PermissionBinding(CheckMeterInfoFragment target, IPermissionHandler handler) {
        target.mIsMeter = handler.isEnabled("A10268");
    }
}
