/*
 * Lets the user edit a gas-use address, either as free text or as structured parts, and hands the
 * edited record back to the screen that opened it. initView builds a GasAddressInfo from a
 * serialized "result" extra or from separate string extras sent by a Flutter page, shows it, and
 * wires two checkbox pairs that each act as a two-option radio group. City versus township picks
 * which structured fields are visible, and the second pair picks free text versus structured
 * entry. submit validates the chosen fields, writes them into the shared mInfo and calls result,
 * which packages the record in the caller's format and finishes the activity.
 */
package com.syrirel.gasmanager.modules.reading.modify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.idlefish.flutterboost.FlutterBoost;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.GasAddressInfo;
import com.syrirel.gasmanager.modules.reading.ReadBaseActivity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class UseGasAddressActivity extends ReadBaseActivity {

    public NBSTraceUnit _nbs_trace;

    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.cb_city)
    AppCompatCheckBox mCbCity;
    @BindView(R.id.cb_Township)
    AppCompatCheckBox mCbTownship;
    @BindView(R.id.cb01)
    AppCompatCheckBox mCb1;
    @BindView(R.id.cb02)
    AppCompatCheckBox mCb2;
    @BindView(R.id.edit01)
    EditText mEdit1;
    @BindView(R.id.edit02)
    EditText mEdit2;
    @BindView(R.id.edit03)
    EditText mEdit3;
    @BindView(R.id.edit04)
    EditText mEdit4;
    @BindView(R.id.edit05)
    EditText mEdit5;
    @BindView(R.id.edit06)
    EditText mEdit6;
    @BindView(R.id.edit)
    EditText mEdit;
    @BindView(R.id.tv01)
    TextView mTv1;
    @BindView(R.id.tv02)
    TextView mTv2;
    @BindView(R.id.tv03)
    TextView mTv3;
    @BindView(R.id.tv04)
    TextView mTv4;

    @BindView(R.id.tv05)
    TextView mTv5;
    @BindView(R.id.tv06)
    TextView mTv6;
    @BindView(R.id.done)
    TextView mDone;
    /**
     * The record being edited: filled in initView, changed by submit and sent back by result. It
     * stays null when the launch carries neither extra.
     */
    private GasAddressInfo mInfo;
    /**
     * Non-empty only when a Flutter page launched this screen; result uses the same test to choose
     * the Flutter return format.
     */
    private String mAddress;
    /**
     * Set only on a Flutter launch and only echoed back in the Flutter result map.
     */
    private String mAccountNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and ends after initView, so the measured creation
        // time covers inflation, binding and setup.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use_gas_address_layout);
        // Binding must run before initView, which reads every bound view.
        ButterKnife.bind(this);
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        initToolBar(toolbar, "用气地址", null);
        // Native callers pass the whole record under "result"; a Flutter launch below replaces it.
        mInfo = (GasAddressInfo) getIntent().getSerializableExtra("result");
        //flutter 跳原生页面
        mAddress = getIntent().getStringExtra("address");
        // A non-empty "address" extra marks a Flutter launch, and the record is then rebuilt from
        // string extras. areaType and addressType must be numeric strings, or Integer.parseInt
        // throws.
        if(!TextUtils.isEmpty(mAddress)) {
            mInfo = new GasAddressInfo();
            mInfo.setAreaType(Integer.parseInt(getIntent().getStringExtra("areaType")));
            mInfo.setAddressType(Integer.parseInt(getIntent().getStringExtra("addressType")));
            mInfo.setAddress(getIntent().getStringExtra("address"));
            mInfo.setBuild(getIntent().getStringExtra("build"));
            mInfo.setFloor(getIntent().getStringExtra("floor"));
            mInfo.setHouseNumber(getIntent().getStringExtra("houseNumber"));
            mInfo.setUnit(getIntent().getStringExtra("unit"));
            mAccountNo = getIntent().getStringExtra("accountNo");
        }
        // Without a record, the rest of setup is skipped, including the checkbox listeners and the
        // Done handler.
        if(mInfo == null) {
            return;
        }
        // Visibility is set directly here because the checkboxes below are checked before their
        // listeners exist, so setAddressStatus does not run for this first state. areaType 1 shows
        // the four city fields, 2 shows the two township fields, and any other value hides all
        // six.
        mTv1.setVisibility(mInfo.getAreaType() == 1 ? View.VISIBLE : View.GONE);
        mTv2.setVisibility(mInfo.getAreaType() == 1 ? View.VISIBLE : View.GONE);
        mTv3.setVisibility(mInfo.getAreaType() == 1 ? View.VISIBLE : View.GONE);
        mTv4.setVisibility(mInfo.getAreaType() == 1 ? View.VISIBLE : View.GONE);
        mTv5.setVisibility(mInfo.getAreaType() == 2 ? View.VISIBLE : View.GONE);
        mTv6.setVisibility(mInfo.getAreaType() == 2 ? View.VISIBLE : View.GONE);
        mEdit1.setVisibility(mInfo.getAreaType() == 1 ? View.VISIBLE : View.GONE);
        mEdit2.setVisibility(mInfo.getAreaType() == 1 ? View.VISIBLE : View.GONE);
        mEdit3.setVisibility(mInfo.getAreaType() == 1 ? View.VISIBLE : View.GONE);
        mEdit4.setVisibility(mInfo.getAreaType() == 1 ? View.VISIBLE : View.GONE);
        mEdit5.setVisibility(mInfo.getAreaType() == 2 ? View.VISIBLE : View.GONE);
        mEdit6.setVisibility(mInfo.getAreaType() == 2 ? View.VISIBLE : View.GONE);

        mCbCity.setChecked(mInfo.getAreaType() == 1);
        mCbTownship.setChecked(mInfo.getAreaType() == 2);
        // This pair is inverted relative to the numbers: mCb1 stands for addressType 2 (free text)
        // and mCb2 for addressType 1 (structured parts).
        mCb1.setChecked(mInfo.getAddressType() == 2);
        mCb2.setChecked(mInfo.getAddressType() == 1);
        mEdit.setText(mInfo.getAddress());
        // Parts are filled only for structured records. A township record keeps its group number
        // in the floor field, so edit05 is filled from getFloor.
        if (mInfo.getAreaType() == 1 && mInfo.getAddressType() == 1) {
            mEdit1.setText(mInfo.getBuild());
            mEdit2.setText(mInfo.getUnit());
            mEdit3.setText(mInfo.getFloor());
            mEdit4.setText(mInfo.getHouseNumber());
        } else if (mInfo.getAreaType() == 2 && mInfo.getAddressType() == 1) {
            mEdit5.setText(mInfo.getFloor());
            mEdit6.setText(mInfo.getHouseNumber());
        }


        // Makes the two area boxes a radio pair. Checking City shows the city fields and unchecks
        // Township, whose nested callback sees City checked and does nothing. Unchecking City
        // directly while Township is clear re-checks City, so one box always stays on.
        mCbCity.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    setAddressStatus(true);
                    mCbTownship.setChecked(false);
                } else {
                    if (!mCbTownship.isChecked()) {
                        mCbCity.setChecked(true);
                    }
                }
            }
        });

        mCbTownship.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // City is unchecked first; its callback then finds Township already checked and
                // does not re-check itself. Only afterwards are the township fields shown.
                if (isChecked) {
                    mCbCity.setChecked(false);
                    setAddressStatus(false);
                } else {
                    if (!mCbCity.isChecked()) {
                        mCbTownship.setChecked(true);
                    }
                }
            }
        });

        // Same radio-pair rule for the entry mode; this pair changes no field visibility.
        mCb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    mCb2.setChecked(false);
                } else {
                    if (!mCb2.isChecked()) {
                        mCb1.setChecked(true);
                    }
                }

            }
        });
        mCb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    mCb1.setChecked(false);
                } else {
                    if (!mCb1.isChecked()) {
                        mCb2.setChecked(true);
                    }
                }
            }
        });

        mDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                submit();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // These defaults run after the listeners are attached, so they fire them. A record with
        // areaType 0 ends with City checked and the city fields visible, and one with addressType
        // 0 starts in free-text mode.
        if (!mCbCity.isChecked() && !mCbTownship.isChecked()) {
            mCbCity.setChecked(true);
        }
        if (!mCb1.isChecked() && !mCb2.isChecked()) {
            mCb1.setChecked(true);
        }
    }

    @Override
    public void onBackPressed() {
        // Back returns the current mInfo and finishes the page, even if Done was never pressed.
        // A pause alone (another app, screen off) leaves the page open.
        result();
    }

    /**
     * Copies the checkbox state into mInfo and, if every required field for that mode is filled,
     * calls result. On the first empty field it shows a toast and returns without finishing.
     * areaType and addressType are written before validation, so a rejected submit still leaves
     * them changed in mInfo, and a later back press returns them.
     */
    private void submit() {
        //1城区 2乡镇
        mInfo.setAreaType(mCbCity.isChecked() ? 1 : 2);
        //1楼栋  2门牌
        if (mCb1.isChecked()) {
            //填写地址信息Edit
            mInfo.setAddressType(2);
            if (TextUtils.isEmpty(mEdit.getText())) {
                showToast("请填写地址信息");
                return;
            }
            mInfo.setAddressType(2);
            mInfo.setAddress(mEdit.getText().toString());
            result();
        } else if (mCb2.isChecked()) {
            mInfo.setAddressType(1);
            // Every city part is required, and the address string joins them with unit labels:
            // build 3, unit 2, floor 5 and number 501 give "3栋2单元5楼层501号".
            if (mCbCity.isChecked()) {//城区
                if (TextUtils.isEmpty(mEdit1.getText())) {
                    showToast("请填写栋");
                    return;
                }
                if (TextUtils.isEmpty(mEdit2.getText())) {
                    showToast("请填写单元");
                    return;
                }
                if (TextUtils.isEmpty(mEdit3.getText())) {
                    showToast("请填写楼层");
                    return;
                }
                if (TextUtils.isEmpty(mEdit4.getText())) {
                    showToast("请填写号");
                    return;
                }
                mInfo.setBuild(mEdit1.getText().toString());
                mInfo.setUnit(mEdit2.getText().toString());
                mInfo.setFloor(mEdit3.getText().toString());
                mInfo.setHouseNumber(mEdit4.getText().toString());
                mInfo.setAddress(mEdit1.getText().toString() + "栋" + mEdit2.getText().toString() + "单元" + mEdit3.getText().toString() + "楼层" + mEdit4.getText().toString() + "号");
                result();
            } else if (mCbTownship.isChecked()) {
                if (TextUtils.isEmpty(mEdit5.getText())) {
                    showToast("请填写组");
                    return;
                }
                if (TextUtils.isEmpty(mEdit6.getText())) {
                    showToast("请填写号");
                    return;
                }
                mInfo.setFloor(mEdit5.getText().toString());
                mInfo.setHouseNumber(mEdit6.getText().toString());
                mInfo.setAddress(mEdit5.getText().toString() + "组" + mEdit6.getText().toString() + "号");
                result();
            }
        }

    }

    /**
     * Flutter callers get a map twice: in the bundle under "_flutter_result_" and as an
     * "UpdateAddressChannel" event. Native callers get the info object under "result". Done and back
     * each run this once.
     */
    private void result() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();

        // Uses the same non-empty mAddress test as initView, so a screen opened by Flutter always
        // answers with a map.
        if(!TextUtils.isEmpty(mAddress)) {
            Map<String, Object> params = new HashMap<>();
            params.put("accountNo", mAccountNo);
            params.put("areaType", mInfo.getAreaType());
            params.put("addressType", mInfo.getAddressType());
            params.put("address", mInfo.getAddress());
            params.put("build", mInfo.getBuild());
            params.put("unit", mInfo.getUnit());
            params.put("floor", mInfo.getFloor());
            params.put("houseNumber", mInfo.getHouseNumber());
            // HashMap implements Serializable, so this cast always succeeds.
            bundle.putSerializable("_flutter_result_", (Serializable) params);
            FlutterBoost.instance().channel().sendEvent("UpdateAddressChannel", params);
        } else {
            bundle.putSerializable("result", mInfo);
        }
        intent.putExtras(bundle);
        // Done and back both report RESULT_CANCELED; the data travels in the extras either way.
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }

    /**
     * Shows either the four city fields or the two township fields and hides the rest. Hidden
     * fields keep their text, and submit reads only the fields of the checked area.
     */
    private void setAddressStatus(boolean isCity) {
        mTv1.setVisibility(isCity ? View.VISIBLE : View.GONE);
        mTv2.setVisibility(isCity ? View.VISIBLE : View.GONE);
        mTv3.setVisibility(isCity ? View.VISIBLE : View.GONE);
        mTv4.setVisibility(isCity ? View.VISIBLE : View.GONE);
        mTv5.setVisibility(isCity ? View.GONE : View.VISIBLE);
        mTv6.setVisibility(isCity ? View.GONE : View.VISIBLE);
        mEdit1.setVisibility(isCity ? View.VISIBLE : View.GONE);
        mEdit2.setVisibility(isCity ? View.VISIBLE : View.GONE);
        mEdit3.setVisibility(isCity ? View.VISIBLE : View.GONE);
        mEdit4.setVisibility(isCity ? View.VISIBLE : View.GONE);
        mEdit5.setVisibility(isCity ? View.GONE : View.VISIBLE);
        mEdit6.setVisibility(isCity ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports each key press to the tracing agent before the default handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // The begin and end hooks bracket the superclass call so that its time is measured;
        // onResume and onStart below follow the same pattern.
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
        // The agent is told of the stop before the superclass handles it.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
