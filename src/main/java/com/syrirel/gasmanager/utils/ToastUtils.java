/*
 * Shows short messages in two ways. One is a single shared Toast, which is cancelled before each
 * new one appears. The other is a Snackbar with a "知道了" action.
 */
package com.syrirel.gasmanager.utils;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.modules.base.app.MyApp;

public class ToastUtils {

    /**
     * Holds the latest Toast so the next call can cancel it. It is shared by every caller.
     */
    private static Toast mToast;

    public static void showToast(CharSequence text) {
        if (null != mToast) {
            mToast.cancel();
        }
        // The toast is built on the application instance from MyApp, so it is not tied to any
        // activity.
        mToast = Toast.makeText(MyApp.getInstance(), "", Toast.LENGTH_SHORT);
        mToast.setText(text);
        mToast.show();
    }

    /**
     * 显示带"知道了"按钮的 Snackbar
     */
    public static void showSnackBar(View v, String msg) {
        Snackbar.make(v,msg,Snackbar.LENGTH_SHORT).setAction("知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click only reports entry and exit to the NBS instrumentation. Tapping the
                // action still closes the Snackbar, which is Snackbar's default behaviour.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                NBSActionInstrumentation.onClickEventExit();
            }
        }).setActionTextColor(Color.parseColor("#2e90eb")).show();
    }

}
