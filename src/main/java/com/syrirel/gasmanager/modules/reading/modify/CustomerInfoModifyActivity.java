/*
 * Shows one customer's record, passed in the launching intent, and lets the user edit the meter
 * number, phone, second contact and address, where the address is picked in a separate activity.
 * Pressing done validates the input, edits a clone of the record and compares it with the
 * original, then hands it to CustomerInfoModifyModel for upload. If the server cannot be reached,
 * the clone is saved locally instead. Both the upload path and the local-save path return the
 * edited record as the activity result, post a CustomerInfoEvent and finish. The original record
 * stays untouched throughout, because it is the baseline for change detection.
 */
package com.syrirel.gasmanager.modules.reading.modify;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.api.subscriber.SimpleSubscriber;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.GasAddressInfo;
import com.syrirel.gasmanager.modules.reading.ReadBaseActivity;
import com.syrirel.gasmanager.modules.reading.entities.ReadTypeEnum;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.rxbus.event.CustomerInfoEvent;
import com.syrirel.gasmanager.widget.KeyValueView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CustomerInfoModifyActivity extends ReadBaseActivity {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.done)
    TextView done;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.pay_number_tv)
    KeyValueView payNumberTv;
    @BindView(R.id.name_tv)
    KeyValueView nameTv;
    @BindView(R.id.meterNo_tv)
    KeyValueView meterNoTv;
    @BindView(R.id.phone_tv)
    KeyValueView phoneTv;
    @BindView(R.id.phone_tv2)
    KeyValueView phone2;
    @BindView(R.id.address_tv)
    KeyValueView addressTv;

    /**
     * The record read from the intent; upload never edits it, so it is the reference for detecting
     * whether anything changed.
     */
    private CustomerInfo customerInfo;
    private CustomerInfoModifyModel mModel;
    public static final String EXTRA_CUSTOMER_INFO = "extra.CUSTOMER_INFO";
    /**
     * Filled from customerInfo when the address picker opens, then replaced by the picker's
     * result; here only its address text is used.
     */
    private GasAddressInfo mGasAddressInfo;
    /**
     * Same code is checked in onActivityResult to recognise the address picker's reply.
     */
    private int Request_Gas_Address = 2022;//请求用气地址的请求码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.read_modify_customer_info_layout);
        ButterKnife.bind(this);

        // Null when the extra is absent; initView reports that case instead of filling the fields.
        customerInfo = (CustomerInfo) getIntent().getSerializableExtra(EXTRA_CUSTOMER_INFO);

        initView();

        mModel = new CustomerInfoModifyModel(this);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null "result" extra are checked, not resultCode.
        if (requestCode == Request_Gas_Address) {
            if (data != null) {
                if (data.getSerializableExtra("result") != null) {
                    mGasAddressInfo = (GasAddressInfo) data.getSerializableExtra("result");
                    // Only the address text reaches the screen; upload later reads this text, not
                    // the other GasAddressInfo parts.
                    addressTv.setValueText(mGasAddressInfo.getAddress());
                }
            }
        }
    }

    private void initView() {
        initToolBar(toolbar, "修改", null);

        // The listeners below are still attached even when no record was found.
        if (customerInfo == null) {
            onBaseLoadFailure("未找到用户信息");
        } else {
            payNumberTv.setValueText(customerInfo.getAccountCode());
            nameTv.setValueText(customerInfo.getName());
            meterNoTv.setValueText(customerInfo.getMeterNo());
            phoneTv.setValueText(customerInfo.getMobilePhone());
            phone2.setValueText(customerInfo.getContacts());
            addressTv.setValueText(customerInfo.getAddress());

            // The meter number is editable only when the meter model type is null or equals the
            // general read type; any other type disables it.
            if (customerInfo.getMeterModelType() == null || customerInfo.getMeterModelType() == ReadTypeEnum.general.getValue()) {
                meterNoTv.setEnabled(true);
            } else {
                meterNoTv.setEnabled(false);
            }
        }


        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                upload();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Prefills the picker with the current record's address parts under the "result" key, the
        // same key onActivityResult reads back.
        addressTv.setOnClickListener(view -> {

            mGasAddressInfo = new GasAddressInfo();
            mGasAddressInfo.setAreaType(customerInfo.getAreaTypes());
            mGasAddressInfo.setAddress(customerInfo.getAddress());
            mGasAddressInfo.setAddressType(customerInfo.getAddressType());
            mGasAddressInfo.setBuild(customerInfo.getBuild());
            mGasAddressInfo.setUnit(customerInfo.getUnit());
            mGasAddressInfo.setFloor(customerInfo.getFloor());
            mGasAddressInfo.setHouseNumber(customerInfo.getHouseNumber());

            Intent intent = new Intent(this, UseGasAddressActivity.class);
            intent.putExtra("result", mGasAddressInfo);
            startActivityForResult(intent, Request_Gas_Address);
        });
    }


    /**
     * Rejects an empty meter number or phone after trimming, then builds an edited clone; a toast
     * explains any rejection.
     */
    private void upload() {
        String meterNo = meterNoTv.getValueText().toString().trim();
        if ("".equals(meterNo)) {
            showToast("表号不能为空！");
            return;
        }
        String phone = phoneTv.getValueText().toString().trim();
        if ("".equals(phone.trim())) {
            showToast("联系电话不能为空！");
            return;
        }

        try {
            // Cloning keeps this.customerInfo unchanged, so upload(CustomerInfo) can compare
            // against it and a failed upload leaves the original intact.
            final CustomerInfo customerInfo = this.customerInfo.clone();
            customerInfo.setMeterNo(meterNo);
            customerInfo.setMobilePhone(phone);
            customerInfo.setContacts(phone2.getValueText().toString().trim());
            // Unlike the other fields, the address text is stored without trimming.
            customerInfo.setAddress(addressTv.getValueText().toString());
            customerInfo.setLastUpdateTime(System.currentTimeMillis());

            // The model's loadCustomerInfo filters stored records by this user id.
            customerInfo.setLastUpdateUserId(UserManager.getInstance().getCurUser().getId());
            customerInfo.setOrgId(UserManager.getInstance().getCurSessionUser().getOrgId());

            upload(customerInfo);

        } catch (CloneNotSupportedException e) {
            // A clone failure is only logged; no dialog has been shown yet, so nothing needs
            // dismissing.
            e.printStackTrace();
        }
    }


    /**
     * Counts the record as changed if any of phone, address, contacts or meter number differs from
     * the original. For example, the same phone with a new address gives isChanged true, so it
     * uploads.
     */
    private void upload(final CustomerInfo customerInfo) {
        boolean isChanged = !customerInfo.getMobilePhone().equals(this.customerInfo.getMobilePhone());
        isChanged = isChanged || !customerInfo.getAddress().equals(this.customerInfo.getAddress());
        isChanged = isChanged || !customerInfo.getContacts().equals(this.customerInfo.getContacts());
        isChanged = isChanged || !customerInfo.getMeterNo().equals(this.customerInfo.getMeterNo());

        // Nothing edited: the screen closes without any network call or local write.
        if (!isChanged) {
            showToast("无修改操作");
            onBackPressed();
        } else {

            // The model's upload takes a list, so the single record is wrapped in one.
            final List<CustomerInfo> customerInfos = new ArrayList<>(1);
            customerInfos.add(customerInfo);

            showLoadingDialog();

            mModel.upload(customerInfos)
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(bindAutoDispose())
                    .subscribe(new ApiResultSubscriber<Void>() {
                        // Falls back to a local save; the loading dialog stays up until save's
                        // subscriber dismisses it.
                        @Override
                        public void onNotReach() {
                            save(customerInfo);
                        }

                        @Override
                        public void onSuccess(Void o) {
                            dismissLoadingDialog();
                            // 传递修改的客户信息
                            Intent data = new Intent();
                            // The caller receives the edited copy, and the event below informs
                            // other subscribers of the same change.
                            data.putExtra(CustomerInfoModifyActivity.EXTRA_CUSTOMER_INFO, customerInfo);
                            setResult(RESULT_OK, data);

                            RxEventBus.post(new CustomerInfoEvent(customerInfo));

                            showToast("修改成功");

                            finish();
                        }

                        @Override
                        public void onFailed(String error) {
                            // The screen stays open so the user can press done again.
                            showToast("修改失败，请重试！");
                            dismissLoadingDialog();
                        }
                    });
        }
    }

    /**
     * Writes the record locally on the computation scheduler, then on the main thread finishes the
     * same way as a successful upload, but with a toast saying it will be uploaded later.
     */
    private void save(final CustomerInfo customerInfo) {
        Flowable.just(customerInfo)
                .observeOn(Schedulers.computation())
                .doOnNext(new Consumer<CustomerInfo>() {
                    @Override
                    public void accept(CustomerInfo customerInfo) throws Exception {
                        // Stores the record and copies its fields into the matching read-list
                        // entry and its read records.
                        mModel.save(customerInfo);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new SimpleSubscriber<CustomerInfo>() {
                    @Override
                    public void onNext(CustomerInfo entity) {
                        // Tells the user the edit will be uploaded later.
                        showToast("网络异常，稍后将为您自动上传！");
                        dismissLoadingDialog();
                        // 传递修改的客户信息
                        Intent data = new Intent();
                        data.putExtra(EXTRA_CUSTOMER_INFO, customerInfo);
                        setResult(RESULT_OK, data);

                        RxEventBus.post(new CustomerInfoEvent(customerInfo));

                        finish();
                    }

                    @Override
                    public void onFailed(String error) {
                        // The local write failed, so the screen stays open for another try.
                        showToast("修改失败，请重试！");
                        dismissLoadingDialog();
                    }
                });

    }



    /**
     * Each lifecycle override below only wraps the superclass call with tracing instrumentation
     * calls.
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
