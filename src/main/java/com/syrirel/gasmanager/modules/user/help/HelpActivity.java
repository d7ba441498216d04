/*
 * Shows a help screen that greets the signed-in user by name and opens a bottom-sheet help dialog
 * for one of two topics, while passing lifecycle, key and click events to tracing hooks. onCreate
 * inflates the layout and binds the annotated views before the greeting is set. The bound click
 * handler onViewClicked then routes each tap by view id. A topic tap shows a loading indicator;
 * showHelpDialog builds the sheet from the tapped label and one conSrt entry, sizes it to the
 * display height, shows it, and then hides the indicator.
 */
package com.syrirel.gasmanager.modules.user.help;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.user.UserManager;

/**
 * 帮助中心
 *
 * @Package com.syrirel.gasmanager.modules.user.help
 */
public class HelpActivity extends BaseActivity {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.back_btn)
    ImageView backBtn;

    @BindView(R.id.title_name)
    TextView titleName;

    @BindView(com.syrirel.gasmanager.R.id.name)
    TextView name;

    @BindView(com.syrirel.gasmanager.R.id.inform)
    TextView inform;

    @BindView(com.syrirel.gasmanager.R.id.information)
    TextView information;

    @BindView(com.syrirel.gasmanager.R.id.call_phone)
    Button callPhone;
    
    /**
     * Help bodies indexed by topic: onViewClicked pairs index 0 with the inform label and index 1
     * with the information label, so the array order must match those two cases.
     */
    String conSrt[] = new String[]{"1.先检查是否打开app允许通知权限，具体操作步骤:【设置】-【通知】\n" +
            "2.若未打开通知权限，需要在手机的设置里进行操作，具体操作步骤:【设置】-【通知】-【打开通知】",

            "1.用户在使用软件时，当手机内存空间不足时系统会自动查杀一些没有获取root高级权限的软件，以获取更大的空间。但是往往会将正常使用的软件查杀掉。\n" +
                    "2.因此为了保证你手机软件的正常使用性，须将你要使用的手机软件添加到白名单里，以保证此软件的正常使用。\n" +
                    "3.由于国内手机系统多样性，没有固定设置白名单的具体操作步骤，用户可以点击下面的去设置按钮快捷进入到白名单设置页面。"};
            

    public HelpActivity() {
    }

    @Override
    protected boolean getImmersiveStatusBarNecessarily() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the base-class setup falls inside the timed
        // span, and activityCreateEndIns closes that span once the greeting is set.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(com.syrirel.gasmanager.R.layout.activity_help);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout; name is still null before this call.
        ButterKnife.bind(this);
        // The greeting is "Hi," followed directly by the session user's name, so a user named Li
        // sees "Hi,Li" with no space.
        name.setText("Hi,"+ UserManager.getInstance().getCurSessionUser().getName());
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @OnClick({R.id.back_btn, com.syrirel.gasmanager.R.id.name, com.syrirel.gasmanager.R.id.inform,
            com.syrirel.gasmanager.R.id.information, com.syrirel.gasmanager.R.id.call_phone})
    public void onViewClicked(View view) {
        // A tap on the name greeting reaches this switch but does nothing, and the call button
        // only shows a placeholder toast.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case com.syrirel.gasmanager.R.id.name:
                break;
            case com.syrirel.gasmanager.R.id.inform:
                // The loading indicator shown here is dismissed at the end of showHelpDialog,
                // after the sheet is displayed.
                showLoadingDialog();
                // Passing true hides the settings button in the sheet; the information topic
                // passes false, so its sheet keeps the button.
                showHelpDialog(inform.getText().toString(),conSrt[0], true);
                break;
            case com.syrirel.gasmanager.R.id.information:
                showLoadingDialog();
                showHelpDialog(information.getText().toString(),conSrt[1], false);
                break;
            case com.syrirel.gasmanager.R.id.call_phone:
                showToast("敬请期待");
                break;
        }
    }

    /**
     * Builds a new bottom sheet on every call from the dialog_help layout and puts the title and
     * body into its text views. When islocation is true, go_set is hidden. Tapping go_set
     * dismisses the sheet and then calls IntentWrapper.whiteListMatters with a label, while
     * close_img only dismisses the sheet.
     */
    public void showHelpDialog(String title,String string, boolean islocation) {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(com.syrirel.gasmanager.R.layout.dialog_help,null);
        View close_img = view.findViewById(com.syrirel.gasmanager.R.id.close_img);
        TextView title_h = view.findViewById(com.syrirel.gasmanager.R.id.title);
        TextView help_str = view.findViewById(com.syrirel.gasmanager.R.id.help_str);
        TextView go_set = view.findViewById(com.syrirel.gasmanager.R.id.go_set);
        
        title_h.setText(title);
        help_str.setText(string);
        if (islocation){
            go_set.setVisibility(View.GONE);
        }
        go_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                dialog.dismiss();
                IntentWrapper.whiteListMatters(HelpActivity.this,"消息服务的持续运行", getApplication());
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                dialog.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // setContentView must come first because it attaches the view, which gives it the layout
        // params read on the next line; the cast expects them to be FrameLayout params, and their
        // height is set to the full display height (offset 0).
        dialog.setContentView(view);
        ((FrameLayout.LayoutParams) view.getLayoutParams()).height = getHeight(0);
        dialog.show();
        dismissLoadingDialog();
    }

    /**
     * 获取手机高度
     */
    private int getHeight(int offsets) {
        // A fallback of 1920 pixels is returned when no window manager is available.
        int height = 1920;
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Point outPoint = new Point();
            wm.getDefaultDisplay().getSize(outPoint);
            // Subtracts offsets from the display height: on a display 2340 pixels tall, an offset
            // of 0 gives 2340.
            height = outPoint.y - offsets;
        }
        return height;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records the key press for tracing, then defers to the default handling, so the back key
        // still behaves normally.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Each lifecycle override here wraps the super call in begin and end tracing calls; onStop
        // only reports the stop, before super.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
