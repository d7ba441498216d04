package com.xiao.biometricmanagerlib.interfaces;

import android.os.CancellationSignal;

/**
 * @Description:BiometricPrompt工具
 */
public interface IBiometricPrompt {
    //BiometricPrompt授权
    void authenticate(CancellationSignal cancel);
}
