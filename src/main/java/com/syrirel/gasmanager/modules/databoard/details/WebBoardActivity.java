/*
 * Shows a web page in an X5 web view, taking its address and toolbar title from intent extras, and
 * exposes a JavaScript bridge the page can call. A page-started hook keeps pageUrl current, so the
 * user-info bridge call can check the page shown now against the start page through isSameSite
 * before returning the token. Other bridge calls close the screen or open the check detail screen
 * for a given result id. The lifecycle overrides wrap the base calls with begin and end calls to
 * the tracing agent.
 */
package com.syrirel.gasmanager.modules.databoard.details;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.luck.picture.lib.R;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebViewClient;
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity;
import com.syrirel.gasmanager.modules.safecheck.mine.ui.MyCheckDetailActivity;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.widget.X5.X5WebView;

public class WebBoardActivity extends BaseToolBarActivity {

    public NBSTraceUnit _nbs_trace;

    @BindView(com.syrirel.gasmanager.R.id.web_view)
    X5WebView webView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Intent extra keys read in onCreate; a caller must put the page address under DATA_URL and
     * the toolbar title under DATA_TITLE.
     */
    public static String DATA_URL = "data_url";
    public static String DATA_TITLE = "data_title";

    /** The page the screen was started with, and the page shown now (each page the view goes on to). */
    private String startUrl;
    /**
     * Volatile so that a write from onPageStarted is seen by the bridge methods, which can run on
     * a different thread from the web view callbacks.
     */
    private volatile String pageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(com.syrirel.gasmanager.R.layout.activity_web_board);

        // Must run before initToolBar, since the toolbar and webView fields stay null until they
        // are bound.
        ButterKnife.bind(this);

        String url = getIntent().getStringExtra(DATA_URL);
        String title = getIntent().getStringExtra(DATA_TITLE);
        super.initToolBar(toolbar, title, null);
        // Both fields start as the intent URL, so a bridge call made before any onPageStarted
        // compares the start page with itself.
        startUrl = url;
        pageUrl = url;
        webView.loadUrl(url);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Records every navigation, including links and redirects, so that getAppUserInfo
                // judges the page actually shown rather than the one first loaded.
                pageUrl = url;
                super.onPageStarted(view, url, favicon);
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
            X5WebView.setWebContentsDebuggingEnabled(true);
        }

        // Bridge object the web page calls as "appSdk"
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String systemStatusBarHeight() {
                return "0";
            }

            // The user's token and org id go only to pages of the board's own site.
            @JavascriptInterface
            public String getAppUserInfo() {
                if (!isSameSite(pageUrl, startUrl)) {
                    return null;
                }
                String token = UserManager.getInstance().getCurUser().getToken();
                Long orgId = UserManager.getInstance().getCurSessionUser().getOrgId();
                // String concatenation turns the org id into text: 42 becomes "42", and a null id
                // becomes "null".
                AppToken appToken = new AppToken(token, orgId + "");
                Gson gson = new Gson();
                // Gson names the JSON keys after the AppToken fields, for example
                // {"authorization":"abc","orgId":"42"}.
                return NBSGsonInstrumentation.toJson(gson, appToken);
            }

            @JavascriptInterface
            public String systemBackEvent() {
                WebBoardActivity.this.finish();
                return "返回成功!";
            }

            @JavascriptInterface
            public String getSecurityRecord(String checkResultId) {
                try {
                    // A null or non-numeric id throws here before the Intent is built, so no
                    // screen opens, yet the same reply string is returned.
                    Long resultId = Long.parseLong(checkResultId);
                    // 查看检查结果
                    Intent intent = new Intent(mContext, MyCheckDetailActivity.class);
                    // The id travels as a long extra under the key CHECK_RESULT_ID.
                    intent.putExtra("CHECK_RESULT_ID", resultId);
                    WebBoardActivity.this.startActivity(intent);
                } catch (Exception e) {
                }
                return "跳转成功";
            }
        }, "appSdk");
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /** Whether url has the scheme, host and port of the board page the screen was started with. */
    private static boolean isSameSite(String url, String start) {
        // Null is mapped to an empty string before parsing; an empty Uri has no host, so the check
        // below then returns false.
        Uri page = Uri.parse(url == null ? "" : url);
        Uri board = Uri.parse(start == null ? "" : start);
        return page.getHost() != null && page.getHost().equalsIgnoreCase(board.getHost())
                && String.valueOf(page.getScheme()).equalsIgnoreCase(board.getScheme())
                && page.getPort() == board.getPort();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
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

    /**
     * The empty body means an orientation request made through this method has no effect.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
    }

    /**
     * Payload serialized by getAppUserInfo; its two private fields become the JSON keys
     * authorization and orgId.
     */
    class AppToken {

        private String authorization;

        private String orgId;

        public AppToken(String authorization, String orgId) {
            this.authorization = authorization;
            this.orgId = orgId;
        }
    }
}
