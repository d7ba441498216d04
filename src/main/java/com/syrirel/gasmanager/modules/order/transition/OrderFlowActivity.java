/*
 * Lets the user hand an order over to another worker. The order payload arrives as a serializable
 * intent extra. A person is picked through SelectPeopleActivity, a reason is typed, and confirm
 * sends the request through BaseOrderModel.flow. The shared flowReqO object is filled in step by
 * step: onActivityResult sets the new worker id, and flowOrder sets the reason and deal type, so
 * confirm only sends once a person is chosen and a reason entered. On success the activity returns
 * RESULT_OK and closes, cancel returns RESULT_CANCELED, and the lifecycle overrides only wrap the
 * superclass calls with tracing hooks.
 */
package com.syrirel.gasmanager.modules.order.transition;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.order.OrderSubmitOrFlowEntity;
import com.syrirel.gasmanager.modules.selectpeople.Level1Item;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.order.BaseOrderModel;
import com.syrirel.gasmanager.modules.selectpeople.activity.SelectPeopleActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Objects;

/**
 * 工单流转
 */
public class OrderFlowActivity extends BaseActivity {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.dialog_title)
    TextView dialogTitle;
    @BindView(R.id.operator_tv)
    TextView operatorTv;
    @BindView(R.id.reason_tv)
    EditText reasonTv;
    @BindView(R.id.reason_text_input_layout)
    TextInputLayout reasonTextInputLayout;
    @BindView(R.id.cancel_btn)
    Button cancelBtn;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;

    /**
     * Intent key under which callers must put an OrderSubmitOrFlowEntity; onCreate finishes at
     * once when it is missing.
     */
    public static final String EXTRA_ORDER_DATA = "extra.ORDER_DATA";
    /**
     * Request code for the person picker; onActivityResult ignores results carrying any other
     * code.
     */
    private final int selectRequestCode = 100;

    /**
     * Created lazily on the first confirm and reused for later attempts, such as a retry after a
     * failure.
     */
    private BaseOrderModel orderModel;
    /**
     * Request payload from the intent, mutated in place: workerId is read as the current handler,
     * while newWorkerId, dealContent and dealType are written before sending.
     */
    private OrderSubmitOrFlowEntity flowReqO;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing begins before super.onCreate, so layout inflation and binding fall inside the
        // traced creation.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_transition);
        ButterKnife.bind(this);
        dialogTitle.setText("工单流转");

        // Null when the caller passed no extra under this key; a value of another type would fail
        // the cast instead.
        flowReqO = (OrderSubmitOrFlowEntity) getIntent().getSerializableExtra(EXTRA_ORDER_DATA);
        if (flowReqO == null) {
            showToast("数据error");
            finish();
            // The end-of-create hook is called on both exits, so the early return still closes the
            // trace opened above.
            NBSAppInstrumentation.activityCreateEndIns();
            return;
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick arrives with a result code other than RESULT_OK and changes nothing.
        if (requestCode == selectRequestCode && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            List<Level1Item> companyUserEntities = null;
            if (extras != null) {
                companyUserEntities = (List<Level1Item>) extras.getSerializable("result");
            }
            // Only a single selection is accepted; an empty list or several people leave the
            // operator unchanged, with no message.
            if (companyUserEntities != null && companyUserEntities.size() == 1) {
                Level1Item companyUserEntity = companyUserEntities.get(0);
                // The picker returns the id as a string; a non-numeric id makes parseLong throw
                // NumberFormatException.
                Long newWorkerId = Long.parseLong(companyUserEntity.getId());
                // Objects.equals compares the boxed Longs by value and tolerates a null workerId:
                // picking id 7 when workerId is 7 is rejected, while a null workerId accepts any
                // pick.
                if (Objects.equals(newWorkerId, flowReqO.getWorkerId())) {
                    showToast("不能选择当前操作人");
                } else {
                    // The name shown here is what flowOrder later checks to decide whether an
                    // operator has been chosen.
                    operatorTv.setText(companyUserEntity.getName());
                    flowReqO.setNewWorkerId(newWorkerId);
                }
            }
        }
    }

    @OnClick({R.id.operator_tv, R.id.cancel_btn, R.id.confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.operator_tv:
                Intent intent = new Intent(this, SelectPeopleActivity.class);
                // Passed to the picker as a boolean extra; onActivityResult still accepts only a
                // list of exactly one person.
                intent.putExtra("signalChoose", true);
                startActivityForResult(intent, selectRequestCode);
                break;
            case R.id.cancel_btn:
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.confirm_btn:
                // 流转工单
                flowOrder();
                break;
        }
    }

    private void flowOrder() {
        // Relies on the operator label staying empty until onActivityResult writes a name, so an
        // empty label means newWorkerId was never set.
        if (operatorTv.getText().toString().isEmpty()) {
            showToast("未设置新的操作人");
            return;
        }

        // The text is used as typed, not trimmed, so a reason made only of spaces passes the empty
        // check and is sent.
        String trim = reasonTv.getText().toString();
        if (trim.isEmpty()) {
            showToast("未填写流转原因");
            return;
        } else {
            flowReqO.setDealContent(trim);
        }

        // The loading dialog is shown before the request and dismissed in both callbacks.
        showLoadingDialog(false);
        if (orderModel == null) {
            orderModel = new BaseOrderModel(this);
        }
        // Deal type 2 is written just before the call, replacing whatever value the caller's
        // entity carried.
        flowReqO.setDealType(2);
        // Callbacks are moved to the main thread because they dismiss dialogs, show toasts and
        // finish the activity.
        orderModel.flow(flowReqO).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiResultSubscriber<Long>() {
            @Override
            public void onSuccess(Long data) {
                dismissLoadingDialog();
                // RESULT_OK tells the launching screen the hand-over went through; the returned
                // Long is not used.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailed(String message) {
                dismissLoadingDialog();
                // On failure the activity stays open with the chosen operator and reason kept, so
                // confirm can simply be pressed again.
                showToast(message);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key press to the instrumentation, then returns the superclass result
        // unchanged.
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
        // The state monitor is told the activity started before the superclass runs, and onStop
        // reports the stop in the same order.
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
