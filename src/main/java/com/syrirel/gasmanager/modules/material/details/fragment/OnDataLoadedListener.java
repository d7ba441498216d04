/*
 * Callback with a single method that receives a loaded value of type T.
 */
package com.syrirel.gasmanager.modules.material.details.fragment;

/**
 * 加载数据回调
 */

public interface OnDataLoadedListener<T> {

    void onDataLoadedListener(T data);
}
