/*
 * Shows one device alarm's customer, alarm and device details, loaded by id through a presenter.
 * onCreate reads the id from the "entity" extra and either asks the presenter for the record or
 * shows the load error at once when the extra is absent. The presenter answers through onLoadDone,
 * which either stores the record and fills the views in initData or shows the error state. Tapping
 * the phone number opens a call dialog for the number on screen.
 */
package com.syrirel.gasmanager.modules.devicemanage.alarm.details;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.post.PostJsonId;
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity;
import com.syrirel.gasmanager.modules.devicemanage.alarm.BatterStateEnum;
import com.syrirel.gasmanager.modules.devicemanage.alarm.DeviceTypeEnum;
import com.syrirel.gasmanager.modules.devicemanage.alarm.RiskLevelEnum;
import com.syrirel.gasmanager.modules.devicemanage.alarm.ValveStateEnum;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.NumberUtils;
import com.syrirel.gasmanager.widget.CallPhoneDialog;
import com.syrirel.gasmanager.widget.LoadingFrame;

public class AlarmDetailsActivity extends BaseToolBarActivity implements AlarmDetailsContract.View{

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.look_more)
    TextView lookMore;
    @BindView(R.id.fee_code)
    TextView feeCode;
    @BindView(R.id.custom_name)
    TextView customName;
    @BindView(R.id.custom_phone)
    TextView customPhone;
    @BindView(R.id.custom_plot)
    TextView customPlot;
    @BindView(R.id.custom_address)
    TextView customAddress;
    @BindView(R.id.customer_parent)
    LinearLayout customerParent;
    @BindView(R.id.risk_level)
    TextView riskLevel;
    @BindView(R.id.device_type)
    TextView deviceType;
    @BindView(R.id.device_number)
    TextView deviceNumber;
    @BindView(R.id.alarm_type)
    TextView alarmType;
    @BindView(R.id.alarm_time)
    TextView alarmTime;
    @BindView(R.id.alarm_parent)
    LinearLayout alarmParent;
    @BindView(R.id.last_report)
    TextView lastReport;
    @BindView(R.id.account_money)
    TextView accountMoney;
    @BindView(R.id.batter_level)
    TextView batterLevel;
    @BindView(R.id.valve_status)
    TextView valveStatus;
    @BindView(R.id.device_parent)
    LinearLayout deviceParent;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.loading_frame)
    LoadingFrame loadingFrame;


    /**
     * Boxed Long taken from getLongExtra, which returns the default -1 when the intent has no
     * "entity" extra.
     */
    Long id;
    /**
     * Created in onCreate with this activity as its view, so results come back through onLoadDone.
     */
    private AlarmDetailsContract.Presenter mPresenter;
    /**
     * Record from the last successful load; it stays null until then, and initData does nothing
     * while it is null.
     */
    private AlarmDetails mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before the base onCreate, and activityCreateEndIns closes the span at the
        // end of this method.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_details);
        // Binding must come before initToolBar and before any use of loadingFrame below.
        ButterKnife.bind(this);
        initToolBar(toolbar, "设备报警详情",null);

        mPresenter = new AlarmDetailsPresenter(this);
        id = getIntent().getLongExtra("entity",-1);
        // Comparing the Long to an int unboxes id. The default -1 marks a missing extra, so an
        // intent without "entity" goes straight to the error state and sends no request.
        if (id != -1){
            // The id is wrapped in a PostJsonId, which is the argument type the contract's query
            // methods take.
            mPresenter.queryAlarmDetailsById(new PostJsonId(id));
        }else {
            loadingFrame.onLoadError();
        }

        initViews();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initData() {
        if (mData == null){
            return;
        }

        // Customer fields are copied into the views exactly as the record holds them.
        feeCode.setText(mData.getAccountNo());
        customName.setText(mData.getCustomerName());
        customPhone.setText(mData.getMobilePhone());
        customPlot.setText(mData.getVillageName());
        customAddress.setText(mData.getAddress());

        // The error level chooses one of three badge backgrounds for LOW, MEDIUM and HIGH; any
        // level that maps to none of these hides the badge instead.
        if (RiskLevelEnum.getType(mData.getErrorLevel()) == RiskLevelEnum.LOW){
            riskLevel.setBackgroundResource(R.drawable.alarm_level_low);
        }else if (RiskLevelEnum.getType(mData.getErrorLevel()) == RiskLevelEnum.MEDIUM){
            riskLevel.setBackgroundResource(R.drawable.alarm_level_middle);
        }else if (RiskLevelEnum.getType(mData.getErrorLevel()) == RiskLevelEnum.HIGH){
            riskLevel.setBackgroundResource(R.drawable.alarm_level_hight);
        }else {
            riskLevel.setVisibility(View.GONE);
        }


        // The enum's comment text is what the device type view shows.
        deviceType.setText(DeviceTypeEnum.getType(mData.getDeviceType()).getComment());
        deviceNumber.setText(mData.getMeterNo());
        alarmType.setText(mData.getErrorName());
        // Both timestamps use the same year-month-day hours:minutes:seconds pattern.
        alarmTime.setText(DateUtils.formatDate(mData.getErrorTime(),"yyyy-MM-dd HH:mm:ss"));
        lastReport.setText(DateUtils.formatDate(mData.getLastReportTime(),"yyyy-MM-dd HH:mm:ss"));
        // NumberUtils turns the balance into text, and the yuan unit is appended after it.
        accountMoney.setText(NumberUtils.integerToString(mData.getBalance()) + "元");
        batterLevel.setText(BatterStateEnum.getType(mData.getBatteryStatus()).getComment());
        // The battery text turns red for every state except ONE; ONE keeps the view's default
        // color.
        if (BatterStateEnum.getType(mData.getBatteryStatus()) != BatterStateEnum.ONE){
            batterLevel.setTextColor(ContextCompat.getColor(mContext,R.color.red_color));
        }

        valveStatus.setText(ValveStateEnum.getType(mData.getValveStatus()).getComment());
        // In the same way, the valve text is red for every state except TWO.
        if (ValveStateEnum.getType(mData.getValveStatus()) != ValveStateEnum.TWO){
            valveStatus.setTextColor(ContextCompat.getColor(mContext,R.color.red_color));
        }


    }

    private void initViews() {

    }

    @Override
    public void onLoadDone(boolean success, String message, AlarmDetails data) {
        if (success){
            // mData is assigned before initData, because initData reads only that field.
            mData = data;
            initData();
        }else {
            loadingFrame.onLoadError();
        }
    }


    /**
     * Both ids route to this one method, and the view binding class attaches the click listeners
     * that call it.
     */
    @OnClick({R.id.look_more, R.id.custom_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.custom_phone:
               // The dialog gets the number currently shown, which comes from initData after a
               // successful load; before that it is whatever text the view already holds.
               new CallPhoneDialog(mContext,customPhone.getText().toString()).show();

                break;
            case R.id.look_more:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key press is recorded, then the base class handles it.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Each lifecycle override keeps its super call between the begin and end tracing calls.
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
