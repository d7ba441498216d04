// Stand-in for the FlutterBoost host (no Flutter engine runs): keeps the app's configuration, starts
// a stand-in engine at init, and opens page URLs through the app's INativeRouter.
package com.idlefish.flutterboost;

import android.app.Application;
import android.content.Context;

import com.idlefish.flutterboost.interfaces.INativeRouter;

import java.util.Map;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngine;

public class FlutterBoost {
    private static final FlutterBoost INSTANCE = new FlutterBoost();

    private Platform platform;
    private final FlutterBoostPlugin channel = new FlutterBoostPlugin();
    private FlutterEngine engine;

    public static FlutterBoost instance() { return INSTANCE; }

    /**
     * Always creates the engine here, whatever whenEngineStart says; the FlutterBoost host waits
     * for a Flutter activity or any activity when it is FLUTTER_ACTIVITY_CREATED or
     * ANY_ACTIVITY_CREATED.
     */
    public void init(Platform platform) {
        this.platform = platform;
        BoostLifecycleListener l = platform.lifecycleListener;
        if (l != null) {
            l.beforeCreateEngine();
        }
        engine = new FlutterEngine();
        if (l != null) {
            l.onEngineCreated();
            l.onPluginsRegistered();
        }
    }

    public Platform platform() { return platform; }

    public FlutterBoostPlugin channel() { return channel; }

    public FlutterEngine engineProvider() { return engine; }

    /** Opens a page URL (for example "Native.A10088?") as the Flutter side would: through the app's router. */
    public void open(Context context, String url, Map<String, Object> params, int requestCode) {
        platform.router.openContainer(context, url, params, requestCode, null);
    }

    public interface BoostLifecycleListener {
        void beforeCreateEngine();

        void onEngineCreated();

        void onPluginsRegistered();

        void onEngineDestroy();
    }

    public static class ConfigBuilder {
        public static final int IMMEDIATELY = 0;
        public static final int FLUTTER_ACTIVITY_CREATED = 1;
        public static final int ANY_ACTIVITY_CREATED = 2;

        private final Platform platform = new Platform();

        public ConfigBuilder(Application app, INativeRouter router) {
            platform.application = app;
            platform.router = router;
        }

        public ConfigBuilder isDebug(boolean debug) {
            platform.debug = debug;
            return this;
        }

        public ConfigBuilder whenEngineStart(int when) {
            platform.whenEngineStart = when;
            return this;
        }

        public ConfigBuilder renderMode(FlutterView.RenderMode mode) {
            platform.renderMode = mode;
            return this;
        }

        public ConfigBuilder lifecycleListener(BoostLifecycleListener listener) {
            platform.lifecycleListener = listener;
            return this;
        }

        public Platform build() { return platform; }
    }
}
