package com.syrirel.gasmanager.modules.report;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;

/**
 * Asks for a customer to look up and opens the customer's report.
 */
public class QueryUserInfoActivity extends BaseActivity {

    @BindView(R.id.report_query_et)
    EditText queryEt;
    @BindView(R.id.report_query_btn)
    Button queryBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_user_info);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.report_query_btn)
    public void onViewClicked(View view) {
        if (TextUtils.isEmpty(queryEt.getText().toString().trim())) {
            showToast(getString(R.string.user_query_empty));
            return;
        }
        startActivity(new Intent(this, ReportActivity.class));
    }
}
