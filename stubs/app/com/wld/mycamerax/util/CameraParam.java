// Stand-in for the MyCameraX camera screen launcher (a camera device): keeps its settings, opens nothing.
package com.wld.mycamerax.util;

import android.app.Activity;

public class CameraParam {
    private Activity activity;
    private int deviceType;

    public Activity getActivity() { return activity; }

    public int getDeviceType() { return deviceType; }

    public static class Builder {
        private final CameraParam param = new CameraParam();

        public Builder setActivity(Activity activity) {
            param.activity = activity;
            return this;
        }

        public Builder setDeviceType(int deviceType) {
            param.deviceType = deviceType;
            return this;
        }

        public CameraParam build() { return param; }
    }
}
