package com.syrirel.gasmanager.modules.repair;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;

/**
 * The repair page in a web view; its address comes as the "url" extra.
 */
public class RepairActivity extends BaseActivity {

    @BindView(R.id.repair)
    WebView repair;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair);
        ButterKnife.bind(this);
        repair.getSettings().setJavaScriptEnabled(true);
        repair.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            repair.loadUrl(url);
        }
    }
}
