/*
 * Sets the activity's scan, sync and filter flags when constructed, asking the handler about one
 * permission code for each flag.
 */
package com.syrirel.gasmanager.modules.reading.list;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class ReadListActivity_PermissionBinding {
    public ReadListActivity_PermissionBinding(ReadListActivity activity, IPermissionHandler handler) {
        activity.haveScan = handler.isEnabled("A10157");
        activity.haveSync = handler.isEnabled("A10156");
        activity.haveFilter = handler.isEnabled("A10155");
    }
}
