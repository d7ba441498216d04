/*
 * Copies eight permission checks from the handler into the activity's flags, one per home-screen
 * tile, storing each isEnabled result as it stands.
 */
package com.syrirel.gasmanager.modules.safecheck.homepage;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class SafeCheckActivity_PermissionBinding {
    public SafeCheckActivity_PermissionBinding(SafeCheckActivity activity, IPermissionHandler h) {
        activity.execute = h.isEnabled("A10088");
        activity.problem = h.isEnabled("A10089");
        activity.record = h.isEnabled("A10090");
        activity.appointment = h.isEnabled("A10091");
        activity.statistics = h.isEnabled("A10092");
        activity.printer = h.isEnabled("A10093");
        activity.photo = h.isEnabled("A10193");
        activity.executeTemp = h.isEnabled("A10198");
    }
}
