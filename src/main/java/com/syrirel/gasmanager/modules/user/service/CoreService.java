/*
 * Foreground service that keeps checking the session's login state and, while the user is logged
 * in, starts the push service and the two offline upload services. onCreate subscribes to
 * RxEventBus and to connectivity changes, and each network that comes up triggers a forced login
 * check. Every onStartCommand re-enters the foreground and re-arms a 20-minute exact alarm. The
 * alarm broadcasts CHECK_LOGIN_RECEIVER to BootReceiver, which restarts this service with
 * CHECK_LOGIN. checkLogin lets one request run at a time through isChecking. A sign-out result, or
 * a HandSignOutEvent for the current user, cancels the alarm, tells PushService to stop and stops
 * this service.
 */
package com.syrirel.gasmanager.modules.user.service;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.modules.message.PushService;
import com.syrirel.gasmanager.modules.reading.auto.OfflineReadUploadService;
import com.syrirel.gasmanager.modules.safecheck.execute.execute.UploadOfflineService;
import com.syrirel.gasmanager.modules.user.BaseUserModel;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.rxbus.event.HandSignOutEvent;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoreService extends Service {
    /**
     * These strings are duplicated as literals in BootReceiver, and both sides must stay identical
     * for the alarm round trip to work.
     */
    private final String ACTION_CHECK_LOGIN = "com.syrirel.gasmanager.action.CHECK_LOGIN";
    private final String ACTION_SYSTEM_BOOT = "com.syrirel.gasmanager.action.SYSTEM_BOOT";
    private final String ACTION_CHECK_LOGIN_RECEIVER = "com.syrirel.gasmanager.action.CHECK_LOGIN_RECEIVER";

    /**
     * The service is only started, never bound; returning null refuses binding.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Paired with the unregister call in onDestroy.
        RxEventBus.register(this);

        // Lollipop and later use a NetworkCallback; older releases listen for the
        // CONNECTIVITY_ACTION broadcast instead, and only that branch sets mReceiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // Without a ConnectivityManager, onCreate returns with no network trigger installed;
            // start commands and the alarm still drive login checks.
            if (manager == null) {
                return;
            }
            // The request matches internet-capable networks over Wi-Fi or cellular transport.
            NetworkRequest networkRequest = new NetworkRequest.Builder()
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                    .build();
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(@NonNull Network network) {
                    // Each network that becomes available forces a check; overlapping triggers are
                    // dropped by the isChecking guard.
                    checkLogin(true);
                }
            };
            manager.registerNetworkCallback(networkRequest, networkCallback);
        } else {
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            mReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                        if (manager == null) {
                            return;
                        }
                        NetworkInfo network = manager.getActiveNetworkInfo();
                        // Only connected states trigger a check; broadcasts for lost connectivity
                        // do nothing.
                        if (network != null && network.isConnected()) {
                            checkLogin(true);
                        }
                    }
                }
            };
            registerReceiver(mReceiver, filter);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel is created on every start; creating a channel that already exists has no
            // further effect.
            notificationManager.createNotificationChannel(new NotificationChannel("core_service", "Core service", NotificationManager.IMPORTANCE_LOW));
            notification = new Notification.Builder(this, "core_service")
                    .setSmallIcon(android.R.drawable.stat_notify_sync)
                    .build();
        } else {
            notification = new Notification();
        }
        // Runs on every start so that starts made through startForegroundService meet the
        // platform's foreground deadline; id 1 keeps a single notification.
        startForeground(1, notification);

        // Re-armed on each start, so the alarm fires 1000*60*20 = 1,200,000 ms, which is 20
        // minutes, after the latest start rather than after the first one.
        setAlarm_checkLogin();

        // After a START_STICKY restart the intent is null, which lands in the default branch.
        String action = intent == null ? null : intent.getAction();
        if (ACTION_SYSTEM_BOOT.equals(action)) {
            checkLogin(true);
        } else if (ACTION_CHECK_LOGIN.equals(action)) {
            checkLogin(true);
        } else {
            // Starts with no recognised action skip the login check and start push and uploads
            // directly.
            startPushService();
            uploadReadRecord();
            uploadCheckData();
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        RxEventBus.unregister(this);

        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (networkCallback != null) {
                ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                if (manager == null) {
                    // By this point the bus and receiver are already unregistered, so returning
                    // early skips only the callback removal.
                    return;
                }
                manager.unregisterNetworkCallback(networkCallback);
            }
        }
    }

    /**
     * isChecking is true while a checkLoginState request is in flight, and every result callback
     * resets it; the helper and alarmManager are created lazily on first use.
     */
    private boolean isChecking;
    private BaseUserModel checkLoginHelper;
    private AlarmManager alarmManager;
    private BroadcastReceiver mReceiver;
    private ConnectivityManager.NetworkCallback networkCallback;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveHandSignOutEvent(HandSignOutEvent event) {
        // Only a sign-out for the same user id as the current session tears the service down;
        // Objects.equals also accepts two null ids as equal.
        if (Objects.equals(UserManager.getInstance().getCurUser().getId(), event.userId)) {
            cancelAlarm_checkLogin();
            stopPushService();
            stopSelf();
        }
    }

    private void setAlarm_checkLogin() {
        if (alarmManager == null) {
            alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        }
        // Intent and request code 0 must match those in cancelAlarm_checkLogin so the two build
        // matching PendingIntents.
        Intent broadcast = new Intent(CoreService.this, BootReceiver.class);
        broadcast.setAction(ACTION_CHECK_LOGIN_RECEIVER);
        PendingIntent pi = PendingIntent.getBroadcast(CoreService.this, 0, broadcast, PendingIntent.FLAG_ONE_SHOT);
        // Before KitKat, set is already exact; from KitKat on, set may be batched, so setExact
        // keeps the 20-minute timing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 1000 * 60 * 20, pi);
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 1000 * 60 * 20, pi);
        }
    }

    private void cancelAlarm_checkLogin() {
        if (alarmManager == null) {
            alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        }
        Intent broadcast = new Intent(CoreService.this, BootReceiver.class);
        broadcast.setAction(ACTION_CHECK_LOGIN_RECEIVER);
        PendingIntent pi = PendingIntent.getBroadcast(CoreService.this, 0, broadcast, PendingIntent.FLAG_ONE_SHOT);
        // Cancels the alarm armed by setAlarm_checkLogin, because the PendingIntent is built from
        // the same component, action and request code.
        alarmManager.cancel(pi);
    }

    /**
     * Every caller here passes true; the flag goes unchanged to BaseUserModel.checkLoginState.
     */
    private void checkLogin(boolean forcedValidation) {
        if (isChecking) {
            return;
        }
        if (checkLoginHelper == null) {
            checkLoginHelper = new BaseUserModel(this);
        }
        isChecking = true;
        checkLoginHelper.checkLoginState(forcedValidation).subscribe(new ApiResultSubscriber<SessionUser>() {
            @Override
            public void onSignOut() {
                isChecking = false;
                cancelAlarm_checkLogin();
                stopPushService();
                stopSelf();
            }

            @Override
            public void onSuccess(SessionUser sessionUser) {
                isChecking = false;
                startPushService();
                uploadReadRecord();
                uploadCheckData();
            }

            // A failure changes nothing else, so the next network event or alarm retries.
            @Override
            public void onFailed(String errorMessage) {
                isChecking = false;
            }
        });
    }

    private synchronized void startPushService() {
        startService(new Intent(CoreService.this, PushService.class));
    }

    /**
     * Instead of stopService, PushService is started with SignOut=true and handles its own
     * shutdown.
     */
    private void stopPushService() {
        Intent itt = new Intent(CoreService.this, PushService.class);
        itt.putExtra("SignOut", true);
        startService(itt);
    }

    /**
     * Returns true only when a running service owned by this app's uid has exactly this class
     * name.
     */
    public boolean isServiceExisted(String className) {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(Integer.MAX_VALUE);

        int myUid = android.os.Process.myUid();

        for (ActivityManager.RunningServiceInfo serviceInfo : serviceList) {
            if (serviceInfo.uid == myUid && serviceInfo.service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts OfflineReadUploadService; repeated calls just deliver another start command.
     */
    private void uploadReadRecord() {
        startService(new Intent(CoreService.this, OfflineReadUploadService.class));
    }

    private void uploadCheckData() {
        startService(new Intent(CoreService.this, UploadOfflineService.class));
    }
}
