// Stand-in for the biometric library's callback adapter: only success, failure and change must be handled.
package com.xiao.biometricmanagerlib.callback;

import com.xiao.biometricmanagerlib.interfaces.IFingerCallback;

public abstract class SimpleFingerCallback implements IFingerCallback {
    @Override
    public void onError(String errorMsg) {}

    @Override
    public void onHelp(String helpMsg) {}

    @Override
    public void onCancel() {}
}
