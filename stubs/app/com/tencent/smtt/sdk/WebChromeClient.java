// Stand-in for Tencent X5's WebChromeClient: the system android.webkit.WebChromeClient.
package com.tencent.smtt.sdk;

public class WebChromeClient extends android.webkit.WebChromeClient {}
