// Stand-in for AgentWeb: puts the given android.webkit.WebView (JavaScript on, links kept in the
// view) into the parent and loads the url.
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AgentWeb {
    private final Activity activity;
    private ViewGroup parent;
    private ViewGroup.LayoutParams params;
    private WebView webView;

    private AgentWeb(Activity activity) { this.activity = activity; }

    public static AgentWeb with(Activity activity) { return new AgentWeb(activity); }

    public AgentWeb setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
        this.parent = parent;
        this.params = params;
        return this;
    }

    /**
     * Shows no progress bar, whereas AgentWeb's default indicator draws a loading bar above the
     * page.
     */
    public AgentWeb useDefaultIndicator() { return this; }

    public AgentWeb setWebView(WebView webView) {
        this.webView = webView;
        return this;
    }

    public AgentWeb createAgentWeb() {
        if (webView == null) {
            webView = new WebView(activity);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        parent.addView(webView, params);
        return this;
    }

    public AgentWeb ready() { return this; }

    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }

    public WebView getWebView() { return webView; }
}
