// Stand-in for PermissionX: asks for runtime permissions through the activity's own permission API.
package com.permissionx.guolindev;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.Arrays;

public class PermissionX {
    private final FragmentActivity activity;

    private PermissionX(FragmentActivity activity) { this.activity = activity; }

    public static PermissionX init(FragmentActivity activity) { return new PermissionX(activity); }

    public PermissionBuilder permissions(String... permissions) {
        return new PermissionBuilder(activity, Arrays.asList(permissions));
    }
}
