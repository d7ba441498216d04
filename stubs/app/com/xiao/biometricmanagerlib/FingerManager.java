// Stand-in for the fingerprint sign-in service (a device sensor): reports that the device has no
// fingerprint support; a started check ends in onError.
package com.xiao.biometricmanagerlib;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.xiao.biometricmanagerlib.interfaces.IFingerCallback;

public class FingerManager {
    public enum SupportResult { DEVICE_UNSUPPORTED, SUPPORT_WITHOUT_DATA, SUPPORT }

    private IFingerCallback callback;

    /**
     * Always reports no support, whatever the device, unlike the library.
     */
    public static SupportResult checkSupport(Context context) { return SupportResult.DEVICE_UNSUPPORTED; }

    public static Builder build() { return new Builder(); }

    /**
     * Only calls onError; no fingerprint dialog or sensor check runs.
     */
    public void startListener(Activity activity) {
        if (callback != null) {
            callback.onError("fingerprint not available");
        }
    }

    public static class Builder {
        private IFingerCallback callback;

        public Builder setApplication(Application application) { return this; }

        public Builder setTitle(String title) { return this; }

        public Builder setDes(String des) { return this; }

        public Builder setNegativeText(String text) { return this; }

        public Builder setFingerCallback(IFingerCallback callback) {
            this.callback = callback;
            return this;
        }

        public FingerManager create() {
            FingerManager manager = new FingerManager();
            manager.callback = callback;
            return manager;
        }
    }
}
