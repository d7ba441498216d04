/*
 * A dialog with the same order-transition layout as OrderFlowActivity, taking the picker's request
 * code and the order model from whoever creates it. Tapping the operator label launches
 * SelectPeopleActivity with the single-choice flag through the owning activity. The picker result
 * is therefore delivered to that activity's onActivityResult, not to the dialog. A lazily created
 * LoadingDialog is wrapped in show and dismiss helpers that tolerate repeated calls.
 */
package com.syrirel.gasmanager.modules.order.transition;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.order.BaseOrderModel;
import com.syrirel.gasmanager.modules.selectpeople.activity.SelectPeopleActivity;
import com.syrirel.gasmanager.widget.LoadingDialog;

public class OrderTransitionDialog extends Dialog {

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
     * Request code the owning activity uses when it launches the person picker for this dialog.
     */
    private int selectOperatorRequestCode;
    private BaseOrderModel orderModel;

    /**
     * Created on the first showLoading and reused afterwards; dismissLoading does nothing before
     * then.
     */
    private LoadingDialog mLoadingDialog;

    public OrderTransitionDialog(Context context, int selectOperatorRequestCode, BaseOrderModel orderModel) {
        super(context);
        this.selectOperatorRequestCode = selectOperatorRequestCode;
        this.orderModel = orderModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_transition);
        ButterKnife.bind(this);
    }

    private void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getContext(), null);
        }
        // The isShowing checks make repeated show or dismiss calls harmless.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    private void dismissLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @OnClick({R.id.operator_tv, R.id.cancel_btn, R.id.confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.operator_tv:
                Intent intent = new Intent(getContext(), SelectPeopleActivity.class);
                intent.putExtra("signalChoose", true);
                // getOwnerActivity is null unless the dialog was built with an Activity context or
                // given an owner; the picker is started from that activity so the result returns
                // there.
                getOwnerActivity().startActivityForResult(intent, selectOperatorRequestCode);
                break;
            case R.id.cancel_btn:
                break;
            case R.id.confirm_btn:
                break;
        }
    }

    /**
     * Returns false for every request code, result code and intent.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
