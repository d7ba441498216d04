/*
 * Gives customer screens a shared toolbar setup and a guarded call dialog: initToolBar writes the
 * title into the toolbar's own tv_title view, installs the toolbar as the action bar and hides the
 * bar's built-in title so the text isn't shown twice.
 */
package com.syrirel.gasmanager.modules.customermanagement.common;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.widget.CallPhoneDialog;

/**
 * Base of the customer screens: a toolbar whose layout holds tv_title, and a call dialog.
 */
public class CustomerActivityBase extends BaseActivity {

    protected void initToolBar(Toolbar toolbar, String title) {
        initToolBar(toolbar, true, title);
    }

    protected void initToolBar(Toolbar toolbar, boolean showHomeAsUp, String title) {
        ((TextView) toolbar.findViewById(R.id.tv_title)).setText(title);
        // Must come before getSupportActionBar, which only then returns the bar backed by this
        // toolbar.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // The navigation icon runs onBackPressed, so a subclass that overrides it gets the same
        // behaviour from the arrow.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    protected void makeCall(String phone) {
        // A null or empty number opens no dialog.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        new CallPhoneDialog(this, phone).show();
    }
}
