/*
 * Dispatches four broadcast actions. Boot completion and the CHECK_LOGIN_RECEIVER alarm both
 * restart CoreService, passing an action that its onStartCommand turns into a forced login check.
 * START_LOCATION starts LocationService only when it is not already running. MESSAGE_NOTIFICATION
 * opens the screen for the carried message and marks it read. On Android O and later services are
 * started with startForegroundService, and CoreService meets that by calling startForeground at
 * the top of every onStartCommand.
 */
package com.syrirel.gasmanager.modules.user.service;

import android.app.ActivityManager;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.syrirel.gasmanager.modules.home.HomeActivity;
import com.syrirel.gasmanager.modules.message.BaseMessageModel;
import com.syrirel.gasmanager.modules.message.MessageHelper;
import com.syrirel.gasmanager.modules.message.entities.MessageBody;
import com.syrirel.gasmanager.modules.safecheck.common.LocationService;
import com.syrirel.gasmanager.utils.AppUtils;
import com.syrirel.gasmanager.utils.ServiceUtils;

public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // 接收系统开机启动广播进行操作
        if (Intent.ACTION_BOOT_COMPLETED.equals(action)) {
            Intent alarmIntent = new Intent(context, CoreService.class);
            // This string must equal CoreService.ACTION_SYSTEM_BOOT, or CoreService falls into its
            // default branch and skips the login check.
            alarmIntent.setAction("com.syrirel.gasmanager.action.SYSTEM_BOOT");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(alarmIntent);
            } else {
                context.startService(alarmIntent);
            }
        } else if ("com.syrirel.gasmanager.action.CHECK_LOGIN_RECEIVER".equals(action)) {
            Intent i = new Intent(context, CoreService.class);
            i.setAction("com.syrirel.gasmanager.action.CHECK_LOGIN");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(i);
            } else {
                context.startService(i);
            }
        } else if ("com.syrirel.gasmanager.action.START_LOCATION".equals(action)) {
            // A repeated START_LOCATION broadcast is ignored while ServiceUtils reports
            // LocationService as existing.
            boolean serviceExisted = ServiceUtils.isServiceExisted(context, LocationService.class.getName());
            if (!serviceExisted) {
                Intent i = new Intent(context, LocationService.class);
                // The original START_LOCATION action is passed through unchanged to
                // LocationService.
                i.setAction(action);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(i);
                } else {
                    context.startService(i);
                }
            }
        } else if ("com.syrirel.gasmanager.action.MESSAGE_NOTIFICATION".equals(action)) {
            MessageBody messageBody = (MessageBody) intent.getSerializableExtra("EXTRA_MESSAGE");
            // A null intent from MessageHelper means the message has no screen of its own; both
            // branches below fall back for that case.
            Intent messageIntent = MessageHelper.getMessageIntent(context, messageBody);

            if (AppUtils.isActive(context)) {
                if (messageIntent != null) {
                    // NEW_TASK is needed because a receiver's Context is not an Activity.
                    messageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(messageIntent);
                } else {
                    ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                    if (activityManager != null) {
                        // With no message screen, the app's existing task is brought forward
                        // together with the home screen behind it.
                        activityManager.moveTaskToFront(AppUtils.getTaskId(context), ActivityManager.MOVE_TASK_WITH_HOME);
                    }
                }
            } else {
                // When the app is not active a fresh back stack is built: the message screen sits
                // on top of HomeActivity, or HomeActivity is launched alone when there is no
                // message intent.
                TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
                if (messageIntent == null) {
                    messageIntent = new Intent(context, HomeActivity.class);
                } else {
                    taskStackBuilder.addNextIntentWithParentStack(new Intent(context, HomeActivity.class));
                }
                taskStackBuilder.addNextIntent(messageIntent);
                taskStackBuilder.startActivities();
            }

            // The message is marked read after navigation, whichever branch ran.
            BaseMessageModel messagingModel = new BaseMessageModel(context);
            messagingModel.markHasRead(messageBody);
        }
    }
}
