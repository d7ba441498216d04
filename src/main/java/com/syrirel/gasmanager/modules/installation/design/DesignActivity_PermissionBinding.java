/*
 * Sets three boolean fields of a DesignActivity from the permission handler, each true only when
 * the handler reports its fixed code as enabled; it must run before the activity reads those
 * fields.
 */
package com.syrirel.gasmanager.modules.installation.design;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class DesignActivity_PermissionBinding {
    public DesignActivity_PermissionBinding(DesignActivity target, IPermissionHandler handler) {
        target.haveSubmit = handler.isEnabled("A10026");
        target.haveSave = handler.isEnabled("A10027");
        target.haveFlow = handler.isEnabled("A10219");
    }
}
