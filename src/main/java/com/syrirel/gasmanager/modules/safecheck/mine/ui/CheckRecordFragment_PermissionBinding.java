/*
 * Sets the fragment's ECORD_SEEDETAIL flag from the handler's check of code A10102, which gates
 * opening record details.
 */
package com.syrirel.gasmanager.modules.safecheck.mine.ui;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class CheckRecordFragment_PermissionBinding {

    public CheckRecordFragment_PermissionBinding(CheckRecordFragment target, IPermissionHandler permissionHandler) {

        target.ECORD_SEEDETAIL = permissionHandler.isEnabled("A10102");
    }
}
