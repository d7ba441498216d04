/*
 * Shows a centered, full-width dialog with the project header taken from an InstallBase: task
 * number, apply date, customer and applicant fields, project and gas-use types, and area. For
 * unseal projects it also shows the account code and payment status. The constructor stores the
 * context and entity; onCreate inflates the layout, binds the views, sizes the window and then
 * calls initData. Tapping either phone number opens a CallPhoneDialog for that number, and tapping
 * more_checkbox cancels this dialog.
 */
package com.syrirel.gasmanager.modules.installation.common.head;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.installnew.common.HeadInfo;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallBase;
import com.syrirel.gasmanager.modules.installation.AreaTypeEnum;
import com.syrirel.gasmanager.modules.installation.ProjectTypeEnum;
import com.syrirel.gasmanager.modules.installation.UseGasTypeEnum;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.widget.CallPhoneDialog;

public class HeadInfoDialog extends Dialog {
    private Context mContext;
    /**
     * The caller's own object, rendered once in onCreate, so changes the caller makes to it before
     * the dialog is first shown still appear.
     */
    private InstallBase entity;

    ///申请编号
    @BindView(R.id.applyId_text)
    TextView applyIdText;
    //申请编号
    @BindView(R.id.applyId)
    TextView applyId;
    /*用户性质*/
    @BindView(R.id.user_nature)
    TextView userNature;
    /*服务类型*/
    @BindView(R.id.service_type)
    TextView serviceType;
    /*地区*/
    @BindView(R.id.area_tv)
    TextView areaTv;
    /*用户地址*/
    @BindView(R.id.user_address)
    TextView userAddress;
    /*用户编号*/
    @BindView(R.id.pay_fee_tv)
    TextView payFeeTv;
    @BindView(R.id.pay_fee_view)
    RelativeLayout payFeeView;

    @BindView(R.id.pay_condition_tv)
    TextView payConditionTv;
    @BindView(R.id.pay_condition_view)
    RelativeLayout payConditionView;
    /*用户姓名*/
    @BindView(R.id.user_name)
    TextView userName;
    /*用户证件ID*/
    @BindView(R.id.user_id)
    TextView userId;
    @BindView(R.id.user_phone)
    TextView userPhone;
    /*报装人姓名*/
    @BindView(R.id.apply_name_tv)
    TextView applyNameTv;
    /*报装人电话*/
    @BindView(R.id.apply_mobile_tv)
    TextView applyMobileTv;
    /*申请日期*/
    @BindView(R.id.apply_date)
    TextView applyDate;
    @BindView(R.id.more_linear)
    LinearLayout moreLinear;
    @BindView(R.id.more_checkbox)
    ImageView moreCheckbox;
    /*工程类型*/
    @BindView(R.id.engineering_type)
    TextView engineeringType;

    public HeadInfoDialog(Context context,InstallBase info) {
        super(context, R.style.callPhoneDialogStyle);
        this.mContext = context;
        entity=info;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Cleared before super.onCreate and before the content is set, so the window's
        // input-method behaviour follows its normal focusability instead of being inverted by
        // FLAG_ALT_FOCUSABLE_IM.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_head_info);
        ButterKnife.bind(this);
        Window window = getWindow();
        // When there is no window, both the sizing and initData are skipped, and the inflated
        // layout keeps its default texts.
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Only the width is forced to MATCH_PARENT; the height keeps whatever the theme or layout
        // gives it.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
       initData(entity);
    }

    /**
     * Needs the views that onCreate binds, because calling it earlier would hit null fields. It
     * returns early, leaving every view as inflated, when entity or its project info is null.
     */
    public void initData(InstallBase entity) {
        if (entity == null) return;
        HeadInfo info = entity.getProjectInfo();
        if (info == null) return;
        applyId.setText(info.getTaskNo());
        // A missing apply date shows "--"; otherwise DateUtils formats it with the year-month-day
        // pattern.
        applyDate.setText(info.getApplyDate() == null ? "--" : DateUtils.formatDate(info.getApplyDate(), "yyyy-MM-dd"));
        userName.setText(info.getCustomerName());
        // A null or empty papers number leaves user_id with its layout text rather than blanking
        // it.
        if(!TextUtils.isEmpty(info.getCustomerPapersNo())){
            userId.setText(info.getCustomerPapersNo());
        }
        userAddress.setText(info.getUseGasAddress());
        userPhone.setText(info.getCustomerMobile());
        engineeringType.setText(ProjectTypeEnum.getType(info.getProjectType()).getDesc());
        // The null check comes first because getProjectType() is a boxed value that would throw
        // when unboxed. Only unseal projects reveal the two payment rows, which otherwise keep
        // their layout visibility.
        if (info.getProjectType() != null && info.getProjectType() == ProjectTypeEnum.UNSEAL.getCode()) {
            payFeeView.setVisibility(View.VISIBLE);
            payConditionView.setVisibility(View.VISIBLE);
            payFeeTv.setText(info.getAccountCode());

            if (entity.getPayState() != null) {
                // Payment states 0 to 4 each map to a fixed label, and any other value shows an
                // empty string; for example, 5 yields "".
                String state = entity.getPayState() == 0 ? "未支付" : entity.getPayState() == 1 ? "支付部分" : entity.getPayState() == 2
                        ? "已支付" : entity.getPayState() == 3 ? "未知" : entity.getPayState() == 4 ? "超额支付" : "";
                payConditionTv.setText(state);
            }
        }
        // Set only when an area type exists; otherwise area_tv keeps its layout text.
        if(entity.getAreaType()!=null){
            areaTv.setText(AreaTypeEnum.getAreaType(entity.getAreaType()));
        }
        applyNameTv.setText(info.getApplyUserName());
        applyMobileTv.setText(info.getApplyUserMobile());
        userNature.setText(UseGasTypeEnum.getType(info.getUseGasType()).getDesc());
    }


    /**
     * One handler serves three views, dispatched by view id; the number passed to CallPhoneDialog
     * is whatever text the phone view currently shows.
     */
    @OnClick({R.id.user_phone, R.id.apply_mobile_tv, R.id.more_checkbox})
    public void onViewClicked(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.user_phone:
                CallPhoneDialog dialog = new CallPhoneDialog(mContext, userPhone.getText().toString());
                dialog.show();
                break;
            case R.id.apply_mobile_tv:
                CallPhoneDialog dialog1 = new CallPhoneDialog(mContext, applyMobileTv.getText().toString());
                dialog1.show();
                break;
            case R.id.more_checkbox:
                // cancel() dismisses the dialog and also notifies any cancel listener.
                cancel();
                break;
        }
    }
}
