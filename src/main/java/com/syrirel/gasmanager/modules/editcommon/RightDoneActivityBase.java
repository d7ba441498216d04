/*
 * Base activity that applies its own theme before creation and sets up a toolbar with custom title
 * and subtitle views and a back button. initToolBar caches the toolbar's tv_title and tv_sub_title
 * views. setTitle and setSubTitle do nothing until that call has run. An empty text hides its view
 * rather than showing a blank line.
 */
package com.syrirel.gasmanager.modules.editcommon;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.utils.KeyboardUtils;

public class RightDoneActivityBase extends BaseActivity {
    public static final String EXTRA_ACCOUNT_ID = "extra.ACCOUNT_ID";
    private Toolbar toolbar;
    private TextView tvTitle;
    private TextView tvSubTitle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate, so it is in effect when the window and content
        // views are created.
        setTheme(R.style.AppTheme2);
        super.onCreate(savedInstanceState);
    }

    protected void initToolBar(Toolbar toolbar,String title,String subTitle){
        initToolBar(toolbar,true,title,subTitle);
    }
    protected void initToolBar(Toolbar toolbar,boolean isMenu,String title,String subTitle){
        this.toolbar=toolbar;
        tvTitle=toolbar.findViewById(R.id.tv_title);
        tvSubTitle=toolbar.findViewById(R.id.tv_sub_title);
        setTitle(title);
        setSubTitle(subTitle);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(isMenu);
            // The action bar's own title is turned off, so only the custom tv_title view shows
            // text.
            actionBar.setDisplayShowTitleEnabled(false);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back is handled first, and then an open keyboard is closed. The visibility check
                // stops the toggle from opening a keyboard that was already hidden.
                onBackPressed();
                if(KeyboardUtils.isSoftInputVisible((Activity) mContext)){
                    KeyboardUtils.toggleSoftInput((Activity) mContext);
                }
            }
        });
    }

    protected void setTitle(String title){
        if(tvTitle==null){
            return;
        }
        if(TextUtils.isEmpty(title)){
            tvTitle.setVisibility(View.GONE);
        }
        else{
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        }
    }
    protected void setSubTitle(String subTitle){
        if(tvSubTitle==null){
            return;
        }
        if(TextUtils.isEmpty(subTitle)){
            tvSubTitle.setVisibility(View.GONE);
        }
        else{
            tvSubTitle.setText(subTitle);
            tvSubTitle.setVisibility(View.VISIBLE);
        }
    }
}
