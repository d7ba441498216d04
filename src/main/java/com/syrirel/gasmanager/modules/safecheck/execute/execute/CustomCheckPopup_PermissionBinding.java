/*
 * Sets the four menu flags of a CustomCheckPopup from the permission handler, one code per flag.
 * onCreate then hides each row whose flag came back false.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.execute;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class CustomCheckPopup_PermissionBinding {
    public CustomCheckPopup_PermissionBinding(CustomCheckPopup fragment, IPermissionHandler permissionHandler) {
        fragment.recode = permissionHandler.isEnabled("A10181");
        fragment.change = permissionHandler.isEnabled("A10182");
        fragment.contact = permissionHandler.isEnabled("A10229");
        fragment.again = permissionHandler.isEnabled("A10189");
    }
}
