// Stand-in for Umeng's analytics configuration: an analytics service, records nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    /**
     * Initializes nothing, unlike Umeng's SDK.
     */
    public static void init(Context context, int deviceType, String pushSecret) {}

    public static void setProcessEvent(boolean enabled) {}
}
