/*
 * Copies two permission flags onto a FinalActivity when constructed, setting haveSubmit and
 * haveSave from whatever the IPermissionHandler reports for each code.
 */
package com.syrirel.gasmanager.modules.installation.finalcharge;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class FinalActivity_PermissionBinding {
    public FinalActivity_PermissionBinding(FinalActivity target, IPermissionHandler handler) {
        target.haveSubmit = handler.isEnabled("A10054");
        target.haveSave = handler.isEnabled("A10055");
    }
}
