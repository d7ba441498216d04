// Stand-in for FlutterBoost's Flutter page activity: the Flutter page is not rebuilt, so it shows an
// empty view. The intent carries the page url and params.
package com.idlefish.flutterboost.containers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class BoostFlutterActivity extends Activity {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_PARAMS = "params";
    public static final String EXTRA_BACKGROUND_MODE = "background_mode";

    public enum BackgroundMode { opaque, transparent }

    public static NewEngineIntentBuilder withNewEngine() { return new NewEngineIntentBuilder(); }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }

    public static class NewEngineIntentBuilder {
        private String url = "";
        private Map params = new HashMap();
        private BackgroundMode mode = BackgroundMode.opaque;

        public NewEngineIntentBuilder url(String url) {
            this.url = url;
            return this;
        }

        public NewEngineIntentBuilder params(Map params) {
            this.params = params;
            return this;
        }

        public NewEngineIntentBuilder backgroundMode(BackgroundMode mode) {
            this.mode = mode;
            return this;
        }

        public Intent build(Context context) {
            Intent intent = new Intent(context, BoostFlutterActivity.class);
            intent.putExtra(EXTRA_URL, url);
            intent.putExtra(EXTRA_BACKGROUND_MODE, mode.name());
            if (params != null) {
                intent.putExtra(EXTRA_PARAMS, params instanceof Serializable ? (Serializable) params : new HashMap(params));
            }
            return intent;
        }
    }
}
