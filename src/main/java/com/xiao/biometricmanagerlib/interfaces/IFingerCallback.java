package com.xiao.biometricmanagerlib.interfaces;

/**
 * @Description:指纹回调接口
 */
public interface IFingerCallback {
    //验证成功
    void onSucceed();
    //严重错误
    void onError(String errorMsg);
    //非严重错误或提示信息
    void onHelp(String helpMsg);
    //验证失败
    void onFailed();
    //取消验证
    void onCancel();
    //指纹变化
    void onChange();
}
