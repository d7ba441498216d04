/*
 * Base activity for the safe-check screens. At creation it fixes the theme, portrait orientation
 * and resize-on-keyboard mode. It also offers a helper that installs a Toolbar as the action bar,
 * with its own title text and a navigation button that calls onBackPressed.
 */
package com.syrirel.gasmanager.modules.safecheck.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;

public class BaseCheckActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that views created afterwards use AppTheme2.
        setTheme(R.style.AppTheme2);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    protected void initToolBar(Toolbar toolBar,String title){
        initToolBar(toolBar,true,title);
    }

    protected void initToolBar(Toolbar toolBar,boolean isShowLeft,String title) {
        // The toolbar must contain a TextView with id title. The built-in action bar title is
        // turned off below so that only this text shows, and isShowLeft switches the up arrow on
        // or off.
        TextView titleTv = toolBar.findViewById(R.id.title);
        titleTv.setText(title);
        setSupportActionBar(toolBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(isShowLeft);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The onBackPressed call is wrapped in instrumentation enter and exit calls.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                onBackPressed();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }

}
