package com.syrirel.gasmanager.modules.safecheck.common;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.table.check.LocationTable;
import com.syrirel.gasmanager.modules.user.User;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.utils.location.LocationUtil;

/**
 * Foreground service started after sign-in (LoginActivity, HomeActivity, BootReceiver): while a
 * user is signed in it reports the phone's position to the back end (usertrack/receiveCoord)
 * every few minutes.
 */
public class LocationService extends Service {
    private static final String CHANNEL_ID = "location";
    private static final int NOTIFICATION_ID = 2;
    private static final long UPLOAD_INTERVAL = 5 * 60 * 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable uploadTask = new Runnable() {
        @Override
        public void run() {
            uploadLocation();
            handler.postDelayed(this, UPLOAD_INTERVAL);
        }
    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "定位", NotificationManager.IMPORTANCE_LOW));
        }
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("定位服务运行中")
                .build();
        startForeground(NOTIFICATION_ID, notification);
        handler.removeCallbacks(uploadTask);
        handler.post(uploadTask);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(uploadTask);
        super.onDestroy();
    }

    private void uploadLocation() {
        User user = UserManager.getInstance().getCurUser();
        if (user == null || !user.isLogin() || TextUtils.isEmpty(user.getToken())) {
            return;
        }
        String[] locations = LocationUtil.getInstance().getLocations();
        // No fix yet: nothing to report.
        if (TextUtils.isEmpty(locations[0]) || TextUtils.isEmpty(locations[1])) {
            return;
        }
        LocationTable location = new LocationTable();
        location.setAddress(locations[2]);
        // Valve switching reads the address of the last stored row.
        DaoManager.getInstance(this).getDaoSession().getLocationTableDao().insert(location);
        RetrofitService.getInstance(this).uploadLocationInfo(location)
                .subscribe(new ApiResultSubscriber<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                    }

                    @Override
                    public void onFailed(String msg) {
                    }
                });
    }
}
