/*
 * Shows an installation agreement page in a web view and lets the page exchange data with the app
 * through a JavaScript bridge named appSdk. The caller passes the page URL, a JSON string and a
 * starting mounting type in the intent. The page reads the JSON through getAppUserInfo and reports
 * the user's choice through agreementChoiceFun, which overwrites mountingType. Both the page's
 * back call and the back button finish with RESULT_OK and mountingType under the "data" key. The
 * caller therefore gets the last choice, or the intent's value, or -1 if neither was given.
 * Lifecycle overrides wrap the base calls with performance-tracing hooks.
 */
package com.syrirel.gasmanager.modules.installation.unseal.indoorinstall.web;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.R;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebViewClient;
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity;
import com.syrirel.gasmanager.utils.log.LogUtil;
import com.syrirel.gasmanager.widget.X5.X5WebView;

public class AgreementActivity extends BaseToolBarActivity {

    /**
     * Intent extra keys the caller must use when starting this screen. The request code is
     * AGREEMENT_REQUEST.
     */
    public static String DATA="JsonString";
    public static String DATA_URL="data_url";
    public static final int AGREEMENT_REQUEST=2001;
    public static String MountingType="mountingType";
    public NBSTraceUnit _nbs_trace;
    String data;
    /**
     * -1 marks that no mounting type was passed in or chosen by the page.
     */
    int mountingType=-1;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.syrirel.gasmanager.R.id.web_view)
    X5WebView webView;

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // 不允许屏幕旋转
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(com.syrirel.gasmanager.R.layout.activity_web_agreement);
        ButterKnife.bind(this);
        String url = getIntent().getStringExtra(DATA_URL);
        data = getIntent().getStringExtra(DATA);
        mountingType = getIntent().getIntExtra(MountingType, -1);
        initToolBar(toolbar, "安装协议", null);

        webView.loadUrl(url);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());
        // Remote inspection of web contents is switched on only for debuggable builds on API 19
        // and later, for both the platform WebView and X5WebView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
            X5WebView.setWebContentsDebuggingEnabled(true);
        }
        // Only methods annotated with @JavascriptInterface are callable from the page, and the
        // page reaches them through the name appSdk.
        webView.addJavascriptInterface(new Object() {

            @JavascriptInterface         //仍然必不可少
            public String getAppUserInfo() {

                return data;
            }
            @JavascriptInterface         //仍然必不可少
            public String systemBackEvent() {
                // Gives the same result as onBackPressed, so the caller can't tell which path
                // closed the screen.
                Intent intent = new Intent();
                intent.putExtra("data", mountingType);
                setResult(RESULT_OK, intent);
                finish();
                return "返回成功!";
            }

            @JavascriptInterface         //仍然必不可少
            public String agreementChoiceFun(String value) {
                LogUtil.i("H5值获取成功");
                // A non-numeric value makes parseInt throw NumberFormatException, and mountingType
                // then keeps its previous value.
                mountingType = Integer.parseInt(value);
                return "H5值获取成功";
            }

            @JavascriptInterface
            public String systemStatusBarHeight() {
                // Always reports a status bar height of 0 to the page.
                return "0";
            }
        }, "appSdk");
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onBackPressed() {
        // setResult has to come before super.onBackPressed, which finishes the activity, so the
        // result is attached before it is delivered.
        Intent intent = new Intent();
        intent.putExtra("data", mountingType);
        // The chosen mounting type travels under the "data" key.
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        // Records the key press for tracing and then handles it normally.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
