// Stand-in for Tencent X5's WebViewClient: the system android.webkit.WebViewClient.
package com.tencent.smtt.sdk;

public class WebViewClient extends android.webkit.WebViewClient {}
