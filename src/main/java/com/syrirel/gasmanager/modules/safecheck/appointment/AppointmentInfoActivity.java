/*
 * Screen for adding or editing one safety-check appointment, chosen by the MODE extra. Add mode
 * has the user pick a customer through SearchCheckCustomerActivity and confirm with OK. Modify
 * mode is pre-filled from a serialized CheckAppointmentBean and offers submit and delete.
 * mCalendar holds the chosen date and time, while the time text view, with ":00" appended, is what
 * gets sent. Each action builds a CheckAppointment for AppointmentPresenter, and onSubmitDone
 * returns RESULT_OK and closes on success. Remarks are edited in EditCommonActivity and come back
 * through the event bus.
 */
package com.syrirel.gasmanager.modules.safecheck.appointment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.modules.editcommon.EditCommonActivity;
import com.syrirel.gasmanager.modules.editcommon.EditEntity;
import com.syrirel.gasmanager.modules.installation.AreaTypeEnum;
import com.syrirel.gasmanager.modules.installation.UseGasTypeEnum;
import com.syrirel.gasmanager.modules.safecheck.Constant;
import com.syrirel.gasmanager.modules.safecheck.appointment.entity.AppointmentCustomerVO;
import com.syrirel.gasmanager.modules.safecheck.appointment.entity.CheckAppointment;
import com.syrirel.gasmanager.modules.safecheck.appointment.entity.CheckAppointmentBean;
import com.syrirel.gasmanager.modules.safecheck.base.BaseCheckActivity;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.TimePickerDialog;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppointmentInfoActivity extends BaseCheckActivity implements AppointmentContract.View {

    /**
     * A missing MODE extra reads as 0, and any value other than these two makes initViews return
     * early. In that case mCalendar and mPresenter are never created.
     */
    public static final int ADD_MODE = 1;
    public static final int MODIFY_MODE = 2;
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.accountCode_tv)
    TextView accountCodeTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.mobile_tv)
    TextView mobileTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.village_tv)
    TextView villageTv;
    @BindView(R.id.book_tv)
    TextView bookTv;
    @BindView(R.id.gas_type_tv)
    TextView gasTypeTv;
    @BindView(R.id.area_tv)
    TextView areaTv;
    @BindView(R.id.appoint_time_tv)
    TextView appointTimeTv;
    @BindView(R.id.remark_tv)
    TextView remarkTv;
    @BindView(R.id.submit_btn)
    AppCompatButton submitBtn;
    @BindView(R.id.delete_btn)
    AppCompatButton deleteBtn;
    @BindView(R.id.kvv_choose)
    KeyValueView kvvChoose;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.customer_view)
    View customerView;
    @BindView(R.id.ok_btn)
    AppCompatButton okBtn;
    /**
     * initPermissions hides the submit button when edit is false and the delete button when delete
     * is false.
     */
    boolean edit;
    boolean delete;
    @BindView(R.id.bottom_view)
    LinearLayout bottomView;
    @BindView(R.id.accountCode_parent)
    RelativeLayout accountCodeParent;
    /**
     * Selected appointment date and time. The picker writes it, and it supplies applyTime on both
     * add and submit.
     */
    private Calendar mCalendar;
    private AppointmentPresenter mPresenter;
    private AppointmentCustomerVO customer;
    /**
     * Set only in modify mode, from the APPOINTMENT_INFO extra. Submit and delete take their ids
     * from it.
     */
    private CheckAppointmentBean bean;
    int mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_info);
        // Both binds must run before initViews and initPermissions, which read the bound views and
        // the edit/delete flags. initPermissions runs last, so its hiding overrides the visibility
        // that initViews sets per mode.
        UserPermissions.bind(this);
        ButterKnife.bind(this);
        initViews();
        initPermissions();
        NBSAppInstrumentation.activityCreateEndIns();
    }


    private void initViews() {
        // Registers so onEditDone can receive the edited remark. onDestroy unregisters.
        RxEventBus.register(this);
        mode = getIntent().getIntExtra("MODE", 0);
        switch (mode) {
            case ADD_MODE:
                initToolBar(toolbar, "新增预约");
                titleTv.setText("填写用户信息");
                kvvChoose.setVisibility(View.VISIBLE);
                customerView.setVisibility(View.GONE);
                okBtn.setVisibility(View.VISIBLE);
                submitBtn.setVisibility(View.GONE);
                deleteBtn.setVisibility(View.GONE);
                break;
            case MODIFY_MODE:
                initToolBar(toolbar, "客户信息");
                kvvChoose.setVisibility(View.GONE);
                customerView.setVisibility(View.VISIBLE);
                okBtn.setVisibility(View.GONE);
                submitBtn.setVisibility(View.VISIBLE);
                deleteBtn.setVisibility(View.VISIBLE);
                bean = (CheckAppointmentBean) getIntent().getSerializableExtra("APPOINTMENT_INFO");
                // Without the bean the method returns here, so mCalendar and mPresenter stay null.
                if (bean == null) return;
                accountCodeTv.setText(bean.getAccountCode());
                nameTv.setText(bean.getCustomerName());
                mobileTv.setText(bean.getCustomerMobile());
                addressTv.setText(bean.getAddress());
                villageTv.setText(bean.getVillageName());
                bookTv.setText(bean.getCheckBookName());
                gasTypeTv.setText(UseGasTypeEnum.getGasType(bean.getUseGasType()));
                areaTv.setText(AreaTypeEnum.getAreaType(bean.getAreaType()));
                // A time in seconds form, yyyy-MM-dd HH:mm:ss (19 chars), loses its last 3 chars
                // and becomes the 16-char minute form. Strings of 16 chars or fewer leave the
                // field blank.
                if (!TextUtils.isEmpty(bean.getAppointmentTime()) && bean.getAppointmentTime().length() > 16) {
                    appointTimeTv.setText(bean.getAppointmentTime().substring(0, bean.getAppointmentTime().length() - 3));
                }
                remarkTv.setText(bean.getRemark());
                break;
            default:
                return;
        }

        // mCalendar starts at the current moment. A DATE extra of exactly 10 chars is read as
        // yyyy-MM-dd and replaces the date while keeping the current time of day, with the month
        // reduced by 1 because Calendar months start at 0. When such a DATE is present it
        // overwrites the time text shown from the bean.
        mCalendar = Calendar.getInstance();
        String date = getIntent().getStringExtra("DATE");
        if (!TextUtils.isEmpty(date) && date.length() == 10) {
            mCalendar.set(Integer.valueOf(date.substring(0, 4)), Integer.valueOf(date.substring(5, 7)) - 1, Integer.valueOf(date.substring(8, 10)));
            appointTimeTv.setText(DateUtils.formatDate(mCalendar.getTimeInMillis(), "yyyy-MM-dd HH:mm"));
        }


        mPresenter = new AppointmentPresenter(this);

        //选择客户
        kvvChoose.getValueView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                Intent intent = new Intent(getContext(), SearchCheckCustomerActivity.class);
                startActivityForResult(intent, Constant.SEARCH_CHECK_CUSTOMER);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @OnClick({R.id.appoint_time_tv, R.id.remark_tv, R.id.submit_btn, R.id.delete_btn, R.id.ok_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.appoint_time_tv:
                // The picker opens at mCalendar. A selection updates both the text and mCalendar,
                // so the sent time and applyTime stay in step.
                TimePickerDialog.showSelectedDate(
                        mContext,
                        mCalendar,
                        true,
                        new TimePickerView.OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                appointTimeTv.setText(DateUtils.formatDate(date.getTime(), "yyyy-MM-dd HH:mm"));
                                mCalendar.setTime(date);
                            }
                        }
                ).show();
                break;
            case R.id.remark_tv:
                // Request id 1001 tags this edit so onEditDone only applies matching results, and
                // the remark is capped at 250 chars. The text comes back over the event bus rather
                // than as an activity result, which is why plain startActivity is used.
                EditEntity editEntity = new EditEntity();
                editEntity.setReq(1001L);
                editEntity.setTitle("输入备注");
                editEntity.setContent(remarkTv.getText().toString());
                editEntity.setMax(250);

                Intent intent = new Intent(mContext, EditCommonActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("extra.DATA", editEntity);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.submit_btn:
                // Modify submit copies the customer, book and appointment ids from bean when
                // present. applyTime is the date part of mCalendar. appointmentTime turns the
                // shown "yyyy-MM-dd HH:mm" into seconds form by appending ":00".
                showLoadingDialog();
                SessionUser sessionUser = UserManager.getInstance().getCurSessionUser();
                CheckAppointment param = new CheckAppointment();
                param.setCheckUserId(sessionUser.getId());
                if (bean != null) {
                    param.setCustomerId(bean.getCustomerId());
                    param.setCheckBookId(bean.getCheckBookId());
                    param.setId(bean.getId());
                }

                param.setApplyTime(DateUtils.formatDate(mCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                param.setAppointmentTime(appointTimeTv.getText().toString() + ":00");
                param.setRemark(remarkTv.getText().toString());
                mPresenter.updateCheckAppointment(param);
                break;
            case R.id.delete_btn:
                showLoadingDialog();
                // Delete sends only the appointment id taken from bean.
                mPresenter.deleteCheckAppointment(bean.getId());
                break;
            case R.id.ok_btn:
                // Adding needs a customer from the search screen. Without one the user gets a
                // toast and no request is sent.
                if (customer == null) {
                    showToast("请选择用户");
                    return;
                }
                showLoadingDialog();
                SessionUser sessionUser2 = UserManager.getInstance().getCurSessionUser();
                CheckAppointment param2 = new CheckAppointment();
                param2.setCheckUserId(sessionUser2.getId());
                param2.setCustomerId(customer.getCustomerId());
                param2.setCheckBookId(customer.getCheckBookId());
                param2.setApplyTime(DateUtils.formatDate(mCalendar.getTimeInMillis(), "yyyy-MM-dd"));
                param2.setAppointmentTime(appointTimeTv.getText().toString() + ":00");
                param2.setRemark(remarkTv.getText().toString());
                mPresenter.addCheckAppointment(param2);
                break;
        }
    }

    @Override
    public void onSubmitDone(boolean success, String extra) {
        // On success the caller receives RESULT_OK and this screen closes. On failure it stays
        // open with the message shown.
        dismissLoadingDialog();
        showToast(extra);
        if (success) {
            setResult(RESULT_OK);
            onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful search result carrying data replaces the customer. A cancelled search
        // keeps any earlier choice.
        if (requestCode == Constant.SEARCH_CHECK_CUSTOMER && resultCode == RESULT_OK) {
            if (data != null) {
                customer = (AppointmentCustomerVO) data.getSerializableExtra("customer");
                updateView(customer);
            }
        }
    }

    /**
     * Shows the picked customer's details and resets the time text from mCalendar, so the text
     * matches the applyTime that will be sent.
     */
    private void updateView(AppointmentCustomerVO customer) {
        customerView.setVisibility(View.VISIBLE);
        accountCodeTv.setText(customer.getAccountCode());
        nameTv.setText(customer.getCustomerName());
        mobileTv.setText(customer.getCustomerMobile());
        addressTv.setText(customer.getAddress());
        villageTv.setText(customer.getVillageName());
        bookTv.setText(customer.getCheckBookName());
        gasTypeTv.setText(UseGasTypeEnum.getGasType(customer.getUseGasType()));
        areaTv.setText(AreaTypeEnum.getAreaType(customer.getAreaType()));
        appointTimeTv.setText(DateUtils.formatDate(mCalendar.getTimeInMillis(), "yyyy-MM-dd HH:mm"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxEventBus.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditDone(EditEntity editEntity) {
        if (editEntity == null) {
            return;
        }
        if (editEntity.getReq() != null && editEntity.getReq().equals(1001L)) {
            remarkTv.setText(editEntity.getContent());
        }
    }

    /**
     * In add mode only okBtn remains, because submit and delete are already hidden there. In
     * modify mode, having neither permission hides the whole bottom bar.
     */
    private void initPermissions() {
        if (!edit) {
            submitBtn.setVisibility(View.GONE);
        }
        if (!delete) {
            deleteBtn.setVisibility(View.GONE);
        }
        if (!edit && !delete && mode == MODIFY_MODE) {
            bottomView.setVisibility(View.GONE);
        }
    }

    /**
     * This and the remaining lifecycle overrides only wrap the super call with NBS instrumentation
     * calls, so behaviour stays the superclass's.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
