/*
 * Edits a customer record handed in through the intent. onCreate reads a serialized
 * ChangeUserInfoEntity stored under CHANGE_USER_INFO, and initView copies it into the form. The
 * save button copies the form back into that same object and passes it to the presenter. The
 * mobile value is kept as one comma-joined string: the first number fills phoneNumber and each
 * further number becomes an inflated row in mobileContainer. The presenter reports through
 * onUploadDone, which on success returns the edited values to the caller as extras and finishes.
 */
package com.syrirel.gasmanager.modules.installation.change;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.installation.ProjectTypeEnum;
import com.syrirel.gasmanager.widget.EmojEditText;

/**
 * 修改信息
 */
public class ChangeUserInfoActivity extends BaseActivity implements ChangeUserInfoContract.View {

    public NBSTraceUnit _nbs_trace;
    @BindView(com.syrirel.gasmanager.lc.R.id.back_btn)
    ImageButton backBtn;
    @BindView(com.syrirel.gasmanager.lc.R.id.title_name)
    TextView titleName;
    @BindView(com.syrirel.gasmanager.lc.R.id.save_btn)
    TextView saveBtn;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.user_name)
    EmojEditText userName;
    @BindView(R.id.tel_tv)
    TextView telTv;
    @BindView(R.id.phone_number)
    EmojEditText phoneNumber;
    @BindView(R.id.tel_layout)
    LinearLayout telLayout;
    @BindView(R.id.mobile_container)
    LinearLayout mobileContainer;
    @BindView(R.id.add_btn)
    LinearLayout addBtn;
    @BindView(R.id.user_id)
    EmojEditText userId;
    @BindView(R.id.user_id_parent)
    RelativeLayout userIdParent;
    @BindView(R.id.credit_code)
    EmojEditText creditCode;
    @BindView(R.id.credit_code_parent)
    RelativeLayout creditCodeParent;
    @BindView(R.id.user_address)
    EmojEditText userAddress;
    @BindView(R.id.user_information_parent)
    LinearLayout userInformationParent;
    /**
     * The Presenter
     */
    private ChangeUserInfoContract.Presenter mPresenter;

    /**
     * Shared by initView, setChangeUserInfo and onUploadDone as the object edited in place and
     * uploaded. It stays null when the intent lacks the extra.
     */
    private ChangeUserInfoEntity userInfo;

    /**
     * Intent extra key under which callers must put the serializable entity; onCreate reads it
     * back with this key.
     */
    public static String CHANGE_USER_INFO = "changeUserInfo";
    public static int REQUEST_CODE = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changeuserinfo);
        // Binding must follow setContentView so the annotated fields are set before initView or
        // the error branch touches them.
        ButterKnife.bind(this);
        mPresenter = new ChangeUserInfoPresenter(this, this);
        userInfo = (ChangeUserInfoEntity) getIntent().getSerializableExtra(CHANGE_USER_INFO);
        if (userInfo != null) {
            initView();
        } else {
            showToast("传入参数不正确");
            // Hiding save keeps onViewClicked from reaching setChangeUserInfo with a null
            // userInfo, while back and add still work.
            saveBtn.setVisibility(View.GONE);
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        userName.setText(userInfo.getName());
        String mobiles = userInfo.getMobile();
        // Only strings containing an ASCII comma are split, and the regex then also splits on a
        // period or a full-width comma. For example, "111,222" puts 111 in phoneNumber and adds
        // one deletable row holding 222; empty pieces are skipped.
        if (!TextUtils.isEmpty(mobiles) && mobiles.contains(",")) {
            String[] mobile = mobiles.split("[,.，]");
            for (int i = 0; i < mobile.length; i++) {
                if (i == 0) {
                    if (!TextUtils.isEmpty(mobile[i])) {
                        phoneNumber.setText(mobile[i]);
                    }
                } else {
                    if (!TextUtils.isEmpty(mobile[i])) {
                        addMobileViews(mobile[i], true, false);
                    }
                }
            }
        } else {
            // Without a comma, the whole string goes into the single main field, even when it is
            // null or empty.
            phoneNumber.setText(mobiles);
        }
        userAddress.setText(userInfo.getUseGasAddress());
        userId.setText(userInfo.getPapersNo());
        creditCode.setText(userInfo.getCreditCode());
        creditCodeParent.setVisibility(View.GONE);
        // The null check comes first, so a record with no project type keeps name and address
        // editable. For the gas-change type only those two fields are locked; phone and ID stay
        // editable.
        if (userInfo.getProjectType() != null && userInfo.getProjectType() == ProjectTypeEnum.GAS_CHANGE.getCode()) {
            userName.setEnabled(false);
            userAddress.setEnabled(false);
        }
    }

    /**
     * Adds one extra phone row to mobileContainer. Every child of that container must come from
     * add_mobile_layout, because setChangeUserInfo looks up R.id.customer_mobile in each child.
     * isLock disables editing of the number; every caller here passes false.
     */
    private void addMobileViews(String mobile, boolean isShowDeleteBtn, boolean isLock) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.add_mobile_layout, null);
        EditText customerPhoneNumber = itemView.findViewById(R.id.customer_mobile);
        View deleteMobileBtn = itemView.findViewById(R.id.delete_mobile_btn);
        customerPhoneNumber.setText(mobile);
        deleteMobileBtn.setVisibility(isShowDeleteBtn ? View.VISIBLE : View.GONE);
        deleteMobileBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Removing the row from the container is enough to drop its number, since saving
                // rebuilds the list from the current children.
                mobileContainer.removeView(itemView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        if (isLock) {
            customerPhoneNumber.setEnabled(false);
        }
        mobileContainer.addView(itemView);
    }

    @OnClick({com.syrirel.gasmanager.lc.R.id.back_btn, com.syrirel.gasmanager.lc.R.id.save_btn, R.id.add_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.syrirel.gasmanager.lc.R.id.back_btn:
                finish();
                break;
            case com.syrirel.gasmanager.lc.R.id.save_btn:
                // The dialog stays up until onUploadDone dismisses it, whichever way the upload
                // ends. The form is copied into userInfo before upload so the presenter sends the
                // edited values.
                showLoadingDialog();
                setChangeUserInfo();
                mPresenter.upload(userInfo);
                break;
            case R.id.add_btn:
                addMobileViews("", true, false);
                break;
        }
    }

    /**
     * Writes the form fields back into userInfo in place. Mobile is rebuilt as the main number
     * followed by each non-empty row, comma-separated: main "111" with rows "222" and "" gives
     * "111,222".
     */
    private void setChangeUserInfo() {
        userInfo.setName(userName.getText().toString().trim());

        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(phoneNumber.getText().toString());
        int childCount = mobileContainer.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View itemView = mobileContainer.getChildAt(i);
                EditText editText = itemView.findViewById(R.id.customer_mobile);
                String mobile = editText.getText().toString();
                // Blank rows add nothing, so an untouched added row leaves no trailing comma.
                if (!TextUtils.isEmpty(mobile)) {
                    stringBuffer.append(",");
                    stringBuffer.append(mobile);
                }
            }
        }
        userInfo.setMobile(stringBuffer.toString());
        userInfo.setPapersType("1");
        userInfo.setPapersNo(userId.getText().toString().trim());
        userInfo.setUseGasAddress(userAddress.getText().toString().trim());
        userInfo.setModifyPapersNo(true);
    }

    /**
     * Called by the presenter on the main thread. On success it returns name, mobile, ID number
     * and address to the caller as RESULT_OK extras read from userInfo, which now holds the saved
     * values. On failure the screen stays open with the form intact so the user can save again.
     */
    @Override
    public void onUploadDone(boolean result, String msg) {
        dismissLoadingDialog();
        if (result) {
            showToast(msg, Gravity.CENTER);
            Intent intent = new Intent();
            intent.putExtra("name", userInfo.getName());
            intent.putExtra("mobile", userInfo.getMobile());
            intent.putExtra("userId", userInfo.getPapersNo());
            intent.putExtra("address", userInfo.getUseGasAddress());
            setResult(RESULT_OK, intent);
            finish();
        } else {
            showToast(msg, Gravity.CENTER);
        }
    }


    /**
     * This and the lifecycle overrides below only wrap the superclass call with tracing hooks.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
