/*
 * Sets the activity's money flag, once at construction, from whether the permission handler
 * reports "A10161" as enabled.
 */
package com.syrirel.gasmanager.modules.reading.record.list.local.details;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class ReadLocalActivity_PermissionBinding {

    public ReadLocalActivity_PermissionBinding(ReadLocalActivity readLocalActivity, IPermissionHandler iPermissionHandler) {
        readLocalActivity.money = iPermissionHandler.isEnabled("A10161");
    }

}
