// Stand-in for the BiometricManager library's (com.xiao.biometricmanagerlib) SimpleFingerCallback:
// the results of one fingerprint check.
package com.xiao.biometricmanagerlib.callback;

public abstract class SimpleFingerCallback {
    /** The finger matched an enrolled one. */
    public abstract void onSucceed();

    /** The finger did not match. */
    public abstract void onFailed();

    /** The enrolled fingerprints changed since the check was set up. */
    public void onChange() {
    }
}
