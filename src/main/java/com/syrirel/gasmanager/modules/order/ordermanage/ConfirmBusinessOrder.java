/*
 * Screen for confirming a work mission as either meeting or not meeting requirements, with an
 * optional remark. The mission id and a state code arrive as Intent extras; state 2 disables the
 * inputs and loads the saved confirmation from the server into them, while state 1 shows the save
 * button that submits the choice and closes the screen on success. The two checkboxes act as a
 * pair where checking one clears the other. Each lifecycle override wraps its super call in the
 * tracing library's hooks.
 */
package com.syrirel.gasmanager.modules.order.ordermanage;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.order.ReqConfirmMissionInfo;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity;
import com.syrirel.gasmanager.utils.StringUtils;
import com.syrirel.gasmanager.widget.view.VerticalInputViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ConfirmBusinessOrder extends BaseToolBarActivity {
    public NBSTraceUnit _nbs_trace;
    private CheckBox mCb01;
    private CheckBox mCb02;
    private VerticalInputViewHolder mRemarkView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that the creation timing covers the whole setup,
        // and it is closed by activityCreateEndIns after initData.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_business_order);
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initData() {
        initToolBar((Toolbar) findViewById(com.luck.picture.lib.R.id.toolbar), "确认工单", null);
        mCb01 = findViewById(R.id.cb01);
        mCb02 = findViewById(R.id.cb02);
        mRemarkView = VerticalInputViewHolder.createView(findViewById(com.syrirel.gasmanager.lc.R.id.layout1));
        mRemarkView.setTitle("备注");
        mRemarkView.setFilterLength(300);
        // Missing extras fall back to 0: a mission id of 0 is still sent to the server, and state
        // 0 matches neither branch below, leaving the inputs editable but with no save button.
        long id = getIntent().getLongExtra("missionId", 0);
        int state = getIntent().getIntExtra("state", 0);
        // State 2 is read-only: the inputs are disabled before the request starts, and the loading
        // dialog is closed in both callbacks so a failed load cannot leave it showing.
        if (state == 2) {
            //不可编辑
            mCb01.setEnabled(false);
            mCb02.setEnabled(false);
            mRemarkView.setEnable(false);
            showLoadingDialog();
            RetrofitService.getInstance(this).ConfirmRecordByMissionId(id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiResultSubscriber<ReqConfirmMissionInfo>() {
                        @Override
                        public void onSuccess(ReqConfirmMissionInfo reqConfirmMissionInfo) {
                            if(reqConfirmMissionInfo != null){
                                mRemarkView.setInputText(StringUtils.isEmptyDivision(reqConfirmMissionInfo.getRemark()));
                                // A confirmResult of 1 ticks the first box and 0 the second; any
                                // other value leaves both unticked. The response arrives after the
                                // change listeners are registered, so ticking one box also clears
                                // the other.
                                mCb01.setChecked(reqConfirmMissionInfo.getConfirmResult() == 1);
                                mCb02.setChecked(reqConfirmMissionInfo.getConfirmResult() == 0);
                            }
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onFailed(String errorMsg) {
                            showToast(errorMsg);
                            dismissLoadingDialog();
                        }
                    });
        }
        // Only state 1 can submit, because in every other state the save button is hidden.
        findViewById(R.id.btn_save).setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_save).setOnClickListener((v -> {
            // Both boxes can be unticked by the user, since the listeners only clear the partner
            // box when one is ticked, so this guard blocks a submission with no choice made.
            if (!mCb01.isChecked() && !mCb02.isChecked()) {
                showToast("请选择符合要求或未满足要求");
            } else {
                showLoadingDialog();
                ReqConfirmMissionInfo reqConfirmMissionInfo = new ReqConfirmMissionInfo();
                // The choice is encoded as 1 when the first box is ticked and 0 otherwise, the
                // same codes the read-only load maps back onto the boxes.
                reqConfirmMissionInfo.setConfirmResult(mCb01.isChecked() ? 1 : 0);
                reqConfirmMissionInfo.setRemark(mRemarkView.getInputText());
                reqConfirmMissionInfo.setMissionId(id);
                RetrofitService.getInstance(this).confirmMission(reqConfirmMissionInfo)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ApiResultSubscriber<String>() {
                            @Override
                            public void onSuccess(String s) {
                                // finish only schedules the activity to close, so the loading
                                // dialog can still be dismissed after it.
                                finish();
                                dismissLoadingDialog();
                            }

                            @Override
                            public void onFailed(String errorMsg) {
                                showToast(errorMsg);
                                dismissLoadingDialog();
                            }
                        });
            }
        }));
        // Together with the listener below, this keeps at most one box ticked; for example,
        // ticking cb02 while cb01 is ticked sets cb01 to unticked, which fires this listener with
        // false and does nothing more.
        mCb01.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mCb02.setChecked(false);
            }
        });
        mCb02.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mCb01.setChecked(false);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key presses are reported to the tracing library before default handling, and the result
        // of the normal handling is returned unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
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
