/*
 * Callback the device list adapter invokes when a row's action label is tapped: unBundling for
 * action "1", bundling otherwise.
 */
package com.syrirel.gasmanager.modules.user.set.commonDvice;

public interface ActionCallBack {
    //绑定
    void bundling(CommonDeviceBean bean);
    //解绑
    void unBundling(CommonDeviceBean bean);
}
