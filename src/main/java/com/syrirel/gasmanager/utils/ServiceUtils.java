/*
 * Checks whether a service with a given class name is running under this app's own uid. It does
 * this by scanning the running-services list that ActivityManager returns.
 */
package com.syrirel.gasmanager.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

public class ServiceUtils {

    /**
     * 判断该服务是否正在运行
     */
    public static boolean isServiceExisted(Context context,String className) {
        boolean isRunning = false;
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for as many running services as the system will report, so no
        // count limit cuts the list short.
        List<ActivityManager.RunningServiceInfo> serviceList = mActivityManager.getRunningServices(Integer.MAX_VALUE);
        int myUid = Process.myUid();
        for (ActivityManager.RunningServiceInfo service : serviceList) {
            // The uid check stops another app's service with the same class name from matching,
            // and the loop stops at the first hit.
            if (service.uid == myUid && service.service.getClassName().equals(className)) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }
}
