/*
 * Small queries on the package manager and on the app's own tasks. The task helpers share one
 * lookup that never returns null.
 */
package com.syrirel.gasmanager.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;

public class AppUtils {

    /**
     * Returns an empty string when this package's info cannot be found.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Whether the app has a task with activities. */
    public static boolean isActive(Context context) {
        List<ActivityManager.AppTask> tasks = appTasks(context);
        // Tasks whose info is null are skipped, so a single unreadable task does not make the app
        // look inactive.
        for (ActivityManager.AppTask task : tasks) {
            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            if (info != null && info.numActivities > 0) {
                return true;
            }
        }
        return false;
    }

    /** Id of the app's first task, -1 with none. */
    public static int getTaskId(Context context) {
        List<ActivityManager.AppTask> tasks = appTasks(context);
        // Only the first task in the list is used.
        return tasks.isEmpty() ? -1 : tasks.get(0).getTaskInfo().id;
    }

    /**
     * A missing activity manager or a null list both become an empty list, so callers can loop
     * without null checks.
     */
    private static List<ActivityManager.AppTask> appTasks(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> tasks = am == null ? null : am.getAppTasks();
        return tasks == null ? new java.util.ArrayList<>() : tasks;
    }
}
