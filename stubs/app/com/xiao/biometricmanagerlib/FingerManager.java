// Stand-in for the BiometricManager library's (com.xiao.biometricmanagerlib) FingerManager: asks
// Android's FingerprintManager whether the device can check a fingerprint and runs one check.
package com.xiao.biometricmanagerlib;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import com.xiao.biometricmanagerlib.callback.SimpleFingerCallback;

@SuppressWarnings("deprecation")
public class FingerManager {
    public enum SupportResult { DEVICE_UNSUPPORTED, SUPPORT_WITHOUT_DATA, SUPPORT }

    private final Builder builder;

    private FingerManager(Builder builder) {
        this.builder = builder;
    }

    public static SupportResult checkSupport(Context context) {
        FingerprintManager fm = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        try {
            if (fm == null || !fm.isHardwareDetected()) {
                return SupportResult.DEVICE_UNSUPPORTED;
            }
            return fm.hasEnrolledFingerprints() ? SupportResult.SUPPORT : SupportResult.SUPPORT_WITHOUT_DATA;
        } catch (SecurityException e) {
            return SupportResult.DEVICE_UNSUPPORTED;
        }
    }

    public static Builder build() {
        return new Builder();
    }

    /** Starts listening for a finger; the callback hears the result. */
    public void startListener(Activity activity) {
        FingerprintManager fm = (FingerprintManager) activity.getSystemService(Context.FINGERPRINT_SERVICE);
        final SimpleFingerCallback callback = builder.callback;
        fm.authenticate(null, new CancellationSignal(), 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                if (callback != null) callback.onSucceed();
            }

            @Override
            public void onAuthenticationFailed() {
                if (callback != null) callback.onFailed();
            }
        }, null);
    }

    public static class Builder {
        private Application application;
        private String title;
        private String des;
        private String negativeText;
        private SimpleFingerCallback callback;

        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDes(String des) {
            this.des = des;
            return this;
        }

        public Builder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder setFingerCallback(SimpleFingerCallback callback) {
            this.callback = callback;
            return this;
        }

        public FingerManager create() {
            return new FingerManager(this);
        }
    }
}
