/*
 * Sets the activity's order and material flags from the permission handler, each by asking whether
 * one fixed permission code is enabled.
 */
package com.syrirel.gasmanager.modules.material.main;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class MaterialMainActivity_PermissionBinding {

    public MaterialMainActivity_PermissionBinding(MaterialMainActivity target, IPermissionHandler handler) {
        target.order = handler.isEnabled("A10212");
        target.material = handler.isEnabled("A10213");
    }
}
