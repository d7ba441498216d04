/*
 * Application class that sets up networking, crash handling, logging, analytics, X5 web,
 * monitoring and a FlutterBoost engine in onCreate, and keeps a static list of open activities.
 * Activities join and leave the list through addActivity and removeActivity, and MCrashHandler
 * calls finishAllActivities on a fatal error. The static instance and list exist only after
 * onCreate has run, so the static helpers depend on it having happened first.
 */
package com.syrirel.gasmanager.modules.base.app;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostPlugin;
import com.idlefish.flutterboost.Platform;
import com.idlefish.flutterboost.Utils;
import com.idlefish.flutterboost.interfaces.INativeRouter;
import com.lzy.okgo.OkGo;
import com.networkbench.agent.impl.NBSAppAgent;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.syrirel.gasmanager.flutterboost.PageRouter;
import com.syrirel.gasmanager.flutterboost.TextPlatformViewFactory;
import com.syrirel.gasmanager.utils.JsonUtil;
import com.syrirel.gasmanager.utils.log.LogUtil;

import io.flutter.embedding.android.FlutterView;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMessageCodec;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyApp extends MultiDexApplication {
    private static final String TAG = "MyApp";
    private static MyApp mInstance;
    /**
     * Holds activities in the order addActivity was called; duplicates are kept, because add does
     * not check for them.
     */
    private static List<Activity> activityStackBuffer;


    @Override
    public void onCreate() {
        // This begin call and applicationCreateEndIns at the end bracket all of onCreate, so the
        // monitoring agent times every setup step in between.
        NBSAppInstrumentation.applicationCreateBeginIns();
        super.onCreate();
        mInstance = this;
        activityStackBuffer = new ArrayList<>();
        OkGo.getInstance().init(this);
        // Installed before the remaining SDK setup, so a crash in any later init goes through
        // MCrashHandler.
        initUncaughtExceptionHandler();
        initLog();
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setProcessEvent(true);
        QbSdk.initX5Environment(getApplicationContext(), null);
        NBSAppAgent.setLicenseKey("YOUR_LICENSE_KEY")
                .withLocationServiceEnabled(true)
                .start(this.getApplicationContext());
        initFlutterBoost();
        closeAndroid10Dialog();
        NBSAppInstrumentation.applicationCreateEndIns();
    }


    /**
     * Uses reflection on framework classes: it first looks up the String constructor of
     * PackageParser$Package and makes it accessible, then sets mHiddenApiWarningShown to true on
     * the object returned by ActivityThread.currentActivityThread(). Each step has its own try
     * block, so a failure only prints a stack trace and the other step still runs.
     */
    public void closeAndroid10Dialog() {
        try {
            Class aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initUncaughtExceptionHandler() {
        // new MCrashHandler() is evaluated before the set call, so the handler captures the
        // previous default handler and can delegate to it without calling itself.
        Thread.setDefaultUncaughtExceptionHandler(new MCrashHandler());
    }

    private void initLog() {
        LogUtil.config(this);
    }

    public static MyApp getInstance() {
        return mInstance;
    }

    /**
     * Activity关闭时，删除Activity列表中的Activity对象
     */
    public static void removeActivity(Activity activity) {
        // List.remove drops only the first matching entry, so an activity added twice is still
        // listed once afterwards.
        activityStackBuffer.remove(activity);
    }

    public static void addActivity(Activity activity) {
        activityStackBuffer.add(activity);
    }

    /**
     * 关闭所有Activity
     */
    public static void finishAllActivities() {
        // Walks from the last index down, so the most recently added activity finishes first; for
        // [A, B, C] it finishes C, then B, then A, skipping null, destroyed or finishing ones. It
        // then empties the list either way.
        int size = activityStackBuffer.size();
        LogUtil.d("The count of activity: " + size);
        for (int i = size - 1; i >= 0; i--) {
            Activity activity = activityStackBuffer.get(i);
            if (null == activity) {
                continue;
            }
            if (activity.isDestroyed() || activity.isFinishing()) {
                continue;
            }
            activity.finish();
        }
        activityStackBuffer.clear();
    }

    public void initFlutterBoost() {
        // Native page requests from Flutter become one URL, with the parameters appended by
        // Utils.assembleUrl, and open through PageRouter, which also receives the raw parameters
        // and the request code.
        INativeRouter router = new INativeRouter() {
            @Override
            public void openContainer(Context context, String url, Map<String, Object> urlParams, int requestCode, Map<String, Object> exts) {
                PageRouter.openPageByUrl(context, Utils.assembleUrl(url, urlParams), urlParams, requestCode);
            }
        };
        FlutterBoost.BoostLifecycleListener lifecycleListener = new FlutterBoost.BoostLifecycleListener() {
            @Override
            public void beforeCreateEngine() {

            }

            @Override
            public void onEngineCreated() {
                // Set up once the engine exists, since the channel needs its Dart executor;
                // getPlatformVersion is answered with the Android release string, and any other
                // method is reported as not implemented.
                MethodChannel methodChannel = new MethodChannel(FlutterBoost.instance().engineProvider().getDartExecutor(), "flutter_native_channel");
                methodChannel.setMethodCallHandler((methodCall, result) -> {
                    if (methodCall.method.equals("getPlatformVersion")) {
                        result.success(Build.VERSION.RELEASE);
                    } else {
                        result.notImplemented();
                    }
                });
                // Each "_logger_" event from Flutter goes to the debug log, with its arguments
                // serialised to JSON.
                FlutterBoost.instance().channel().addEventListener("_logger_", new FlutterBoostPlugin.EventListener() {
                    @Override
                    public void onEvent(String key, Map arguments) {
                        LogUtil.d("flutter_logger:" + JsonUtil.toJson(arguments));

                    }
                });
                // Makes TextPlatformViewFactory available to Dart under the view type
                // "plugins.test/view", with creation arguments decoded by StandardMessageCodec.
                FlutterBoost.instance()
                        .engineProvider()
                        .getPlatformViewsController()
                        .getRegistry()
                        .registerViewFactory("plugins.test/view", new TextPlatformViewFactory(StandardMessageCodec.INSTANCE));

            }

            @Override
            public void onPluginsRegistered() {

            }

            @Override
            public void onEngineDestroy() {

            }
        };

        // The engine starts as soon as any activity is created and renders into a texture; the
        // router and listener must already exist, because they are built into the Platform passed
        // to init.
        Platform platform = new FlutterBoost
                .ConfigBuilder(this, router)
                .isDebug(false)
                .whenEngineStart(FlutterBoost.ConfigBuilder.ANY_ACTIVITY_CREATED)
                .renderMode(FlutterView.RenderMode.texture)
                .lifecycleListener(lifecycleListener)
                .build();
        FlutterBoost.instance().init(platform);

    }

    @Override
    public void onTerminate() {
        Log.d(TAG, "onTerminate");
        super.onTerminate();
    }

    @Override
    protected void attachBaseContext(Context base) {
        NBSAppInstrumentation.attachBaseContextBeginIns(base);
        super.attachBaseContext(base);
        NBSAppInstrumentation.attachBaseContextEndIns();
    }


}
