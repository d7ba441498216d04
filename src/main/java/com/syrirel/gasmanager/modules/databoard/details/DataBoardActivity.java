/*
 * Shows one board page in an X5WebView: ButterKnife binds the view after setContentView,
 * JavaScript is turned on, plain chrome and view clients are set, and then the address passed in
 * the starting Intent is loaded.
 */
package com.syrirel.gasmanager.modules.databoard.details;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.widget.X5.X5WebView;

/**
 * A data board page in a web view; the page's address comes as WebBoardActivity.DATA_URL.
 */
public class DataBoardActivity extends BaseActivity {

    @BindView(R.id.web_view)
    X5WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_board);
        // Must follow setContentView, because the web_view it looks up exists only once the layout
        // is set.
        ButterKnife.bind(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra(WebBoardActivity.DATA_URL);
        // Without the extra the view stays blank and no error is shown.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
