// Stand-in for Tencent X5's QbSdk: no X5 core is loaded; web views use the system WebView.
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    /**
     * Never calls the callback, unlike X5's init.
     */
    public static void initX5Environment(Context context, PreInitCallback callback) {}
}
