/*
 * Handles uncaught exceptions by finishing every activity tracked by MyApp, logging the throwable,
 * and then passing it on to the handler that was the default when this object was built.
 */
package com.syrirel.gasmanager.modules.base.app;

import com.syrirel.gasmanager.utils.log.LogUtil;

/**
 * 异常捕捉类，只在程序异常的时候使用这个类讲崩溃信息记录理来
 */
public class MCrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "MCrashHandler";
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    public MCrashHandler() {
        // 获取系统默认的异常处理器
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }


    @Override
    public void uncaughtException(Thread t, Throwable e) {
        MyApp.finishAllActivities();
        LogUtil.e("Fatal exception", e);
        mDefaultHandler.uncaughtException(t, e);
    }


}
