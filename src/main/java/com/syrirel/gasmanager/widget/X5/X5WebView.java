/*
 * Turns on JavaScript and DOM storage for every instance, including ones inflated from XML through
 * the two-argument constructor.
 */
package com.syrirel.gasmanager.widget.X5;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/** The app's web view (X5 engine), with JavaScript and DOM storage on. */
public class X5WebView extends WebView {
    public X5WebView(Context context) {
        this(context, null);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }
}
