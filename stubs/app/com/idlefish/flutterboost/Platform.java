// Stand-in for FlutterBoost's host configuration (built by FlutterBoost.ConfigBuilder).
package com.idlefish.flutterboost;

import android.app.Application;

import com.idlefish.flutterboost.interfaces.INativeRouter;

import io.flutter.embedding.android.FlutterView;

public class Platform {
    Application application;
    INativeRouter router;
    boolean debug;
    int whenEngineStart;
    FlutterView.RenderMode renderMode;
    FlutterBoost.BoostLifecycleListener lifecycleListener;

    public Application getApplication() { return application; }
}
