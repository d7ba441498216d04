/*
 * Shows an order's appointment name, phone and time as a full-width sheet at the bottom of the
 * screen, each value blank when null. Tapping the phone opens a CallPhoneDialog for that number.
 * Edit closes this dialog and opens EditAppointmentDialog on the same OrderEntity object, so
 * values saved there are written into the entity this dialog read. The views used here are looked
 * up directly in initData.
 */
package com.syrirel.gasmanager.modules.order.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;

import com.syrirel.gasmanager.api.bean.order.detail.OrderEntity;
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.widget.CallPhoneDialog;

/**
 * 功能:客户预约弹框
 */
public class AppointmentDialog extends Dialog {
    private Context mContext;
    private OrderEntity orderEntity;
    /**
     * These fields are filled by AppointmentDialog_ViewBinding and cleared by its unbind.
     */
    @BindView(com.syrirel.gasmanager.R.id.call_phone)
    Button callPhone;
    @BindView(com.syrirel.gasmanager.R.id.copy_phone)
    Button copyPhone;
    @BindView(R.id.btn_cancel)
    Button btnCancel;

    public AppointmentDialog(Context context, OrderEntity orderEntity) {
        super(context, com.syrirel.gasmanager.R.style.callPhoneDialogStyle);
        this.mContext = context;
        this.orderEntity = orderEntity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flag is cleared before super.onCreate, ahead of setting the content view.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        super.onCreate(savedInstanceState);

        View rootView = LayoutInflater.from(getContext())
                .inflate(com.syrirel.gasmanager.R.layout.dialog_appointment, null, false);

        setContentView(rootView);

        initData(rootView);

        Window window = this.getWindow();
        // If there is no window, the content is already set and only the bottom placement and full
        // width are skipped.
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Bottom gravity plus MATCH_PARENT width makes the dialog span the screen's bottom edge.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
    }

    /**
     * 初始化数据
     *
     * @param rootView
     */
    private void initData(View rootView) {
        Button tvName = (Button) rootView.findViewById(com.syrirel.gasmanager.R.id.name);
        Button tvPhone = (Button) rootView.findViewById(com.syrirel.gasmanager.R.id.phone);
        Button tvTime = (Button) rootView.findViewById(com.syrirel.gasmanager.R.id.time);
        Button btnEdit = (Button) rootView.findViewById(com.syrirel.gasmanager.R.id.btn_edit);

        // Each null value becomes an empty string, so a label like "预约人:" never shows "null".
        tvName.setText("预约人:" + (orderEntity.getAppointmentUsername() == null ? "" : orderEntity.getAppointmentUsername()));
        tvPhone.setText("联系电话:" + (orderEntity.getAppointmentTel() == null ? "" : orderEntity.getAppointmentTel()));
        tvTime.setText("预约时间:" + (orderEntity.getAppointmentTime() != null ? orderEntity.getAppointmentTime() : ""));

        //联系电话Dialog
        tvPhone.setOnClickListener(v -> {
            // The number is passed as stored, even when it is null.
            CallPhoneDialog callPhoneDialog = new CallPhoneDialog(mContext, orderEntity.getAppointmentTel());
            callPhoneDialog.show();
        });

        btnEdit.setOnClickListener(v -> {
            // This dialog is dismissed first so only the edit dialog stays visible; the new dialog
            // reuses the context stored at construction.
            dismiss();
            EditAppointmentDialog editAppointmentDialog = new EditAppointmentDialog(mContext, orderEntity);
            editAppointmentDialog.show();
        });
    }
}
