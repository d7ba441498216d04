/*
 * Settings screen for two values stored in PreferenceUtil: the check save days, picked from fixed
 * labels, and the fingerprint login flag. initViews maps the stored day count to a label index,
 * shows it, and wires the fingerprint switch. The switch turns off at once, but turns on only
 * after a successful fingerprint match on Android M and later. onViewClicked, reached through
 * SetActivity_ViewBinding, opens CommonDeviceAct or a single-choice dialog that saves the picked
 * day count. The lifecycle overrides wrap the base calls with NBS tracing hooks.
 */
package com.syrirel.gasmanager.modules.user.set;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.xiao.biometricmanagerlib.FingerManager;
import com.xiao.biometricmanagerlib.callback.SimpleFingerCallback;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.customermanagement.common.CustomerActivityBase;
import com.syrirel.gasmanager.modules.user.set.commonDvice.CommonDeviceAct;
import com.syrirel.gasmanager.utils.PreferenceUtil;

public class SetActivity extends CustomerActivityBase {

    public NBSTraceUnit _nbs_trace;
    /**
     * The toolbar id comes from com.luck.picture.lib.R, and the binding class looks it up from
     * that same R.
     */
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.day_tv)
    TextView dayTv;
    @BindView(R.id.zhiwen_switch)
    ImageView zhiwenSwitch;

    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        ButterKnife.bind(this);
        initViews();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Each label is a number followed by one unit character; the dialog strips that last character
     * to get the stored number.
     */
    private String[] items = {"7天", "10天", "15天", "20天", "25天", "30天"};
    /**
     * Index of the label shown and preselected in the dialog; it stays 0 ("7天") when the stored
     * value matches no label.
     */
    private int index = 0;

    private void initViews() {
        initToolBar(toolbar, "设置");

        int checkSaveDays = PreferenceUtil.getInstance().getCheckSaveDays();

        // Matching uses contains and keeps the last hit. A stored 10 matches only "10天" (index 1),
        // while a stored 5 matches "15天" and "25天" and ends on index 4.
        for (int i = 0; i < items.length; i++) {
            if (items[i].contains(String.valueOf(checkSaveDays))) {
                index = i;
            }
        }

        dayTv.setText(items[index]);
        // 1 means fingerprint login is on; any other value shows the switch off.
        if (PreferenceUtil.getInstance().getFingerConfig() == 1) {
            zhiwenSwitch.setImageResource(R.drawable.switch_on);
        } else {
            zhiwenSwitch.setImageResource(R.drawable.switch_off);
        }
        zhiwenSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Turning the feature off needs no verification.
                if (PreferenceUtil.getInstance().getFingerConfig() == 1) {
                    zhiwenSwitch.setImageResource(R.drawable.switch_off);
                    PreferenceUtil.getInstance().setFingerConfig(0);
                } else {
                    // Below Android M, tapping to enable does nothing and the flag stays off.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        switch (FingerManager.checkSupport(SetActivity.this)) {
                            case SUPPORT:
                                FingerManager.build()
                                        .setApplication(getApplication())
                                        .setTitle("指纹验证")
                                        .setDes("请按下指纹")
                                        .setNegativeText("取消")
                                        .setFingerCallback(new SimpleFingerCallback() {
                                            @Override
                                            public void onSucceed() {
                                                showToast("验证成功,指纹登录已开启");
                                                zhiwenSwitch.setImageResource(R.drawable.switch_on);
                                                PreferenceUtil.getInstance().setFingerConfig(1);
                                            }

                                            @Override
                                            public void onFailed() {
                                                showToast("指纹无法识别");
                                            }

                                            @Override
                                            public void onChange() {
                                                showToast("指纹数据发生了变化");
                                            }
                                        })
                                        .create()
                                        .startListener(SetActivity.this);
                                break;
                            // The device has fingerprint hardware but no enrolled fingerprints, so
                            // no prompt is shown.
                            case SUPPORT_WITHOUT_DATA:
                                showToast("请在系统录入指纹后再验证");
                                break;
                            case DEVICE_UNSUPPORTED:
                                showToast("您的设备不支持指纹");
                                break;
                        }
                    }
                }
                // Closes the trace opened on entry; both calls bracket every path through the
                // handler.
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @OnClick({R.id.devices_view, R.id.set_view, R.id.zhiwen_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.devices_view:
                startActivity(new Intent(this, CommonDeviceAct.class));
                break;
            // This row is bound but does nothing here; toggling is handled by zhiwenSwitch's own
            // listener.
            case R.id.zhiwen_view:
                break;
            case R.id.set_view:
                new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.dialog_new))
                        .setSingleChoiceItems(items, index, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface d, int which) {
                                index = which;

                                // For example "20天" has length 3, so substring(0, 2) gives "20",
                                // and 20 is stored.
                                String day = items[which].substring(0, items[which].length() - 1);

                                dayTv.setText(items[which]);
                                PreferenceUtil.getInstance().setCheckSaveDays(Integer.valueOf(day));
                                d.dismiss();

                            }
                        }).show();
                break;
        }
    }

    /**
     * The remaining overrides only add NBS trace calls around the superclass behaviour.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    protected void onStart() {
        // The state monitor is told before super.onStart, matching onStop, which reports before
        // super.onStop.
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

}
