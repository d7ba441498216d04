// Stand-in for FlutterBoost's Flutter page fragment: the Flutter page is not rebuilt, so it shows an
// empty view; it keeps the page url and params it was built with.
package com.idlefish.flutterboost.containers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

public class FlutterFragment extends Fragment {
    private String url;
    private Map params;

    public String getUrl() { return url; }

    public Map getParams() { return params; }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public static class NewEngineFragmentBuilder {
        private String url = "";
        private Map params = new HashMap();

        public NewEngineFragmentBuilder url(String url) {
            this.url = url;
            return this;
        }

        public NewEngineFragmentBuilder params(Map params) {
            this.params = params;
            return this;
        }

        public FlutterFragment build() {
            FlutterFragment f = new FlutterFragment();
            f.url = url;
            f.params = params;
            return f;
        }
    }
}
