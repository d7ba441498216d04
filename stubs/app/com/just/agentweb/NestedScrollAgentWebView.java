// Stand-in for AgentWeb's nested-scrolling web view: the system WebView.
package com.just.agentweb;

import android.content.Context;
import android.webkit.WebView;

public class NestedScrollAgentWebView extends WebView {
    public NestedScrollAgentWebView(Context context) { super(context); }
}
