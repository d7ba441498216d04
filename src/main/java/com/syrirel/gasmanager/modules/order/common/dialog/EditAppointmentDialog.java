/*
 * Lets the user edit an order's appointment name, phone and time in a bottom sheet 55% of the
 * display's height. Fields start from the OrderEntity, blank when null, and tapping the time opens
 * a date-time picker that writes "year-month-day hour:minute". Sure builds a PostAppointment from
 * the trimmed inputs and sends it, showing a loading dialog until the reply. On success the same
 * OrderEntity is updated in place and the dialog closes; on failure the message is toasted and the
 * dialog stays open with its inputs. The context must be an Activity, because the picker casts it.
 */
package com.syrirel.gasmanager.modules.order.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.qqtheme.framework.picker.DateTimePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.order.detail.OrderEntity;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.ToastUtils;
import com.syrirel.gasmanager.widget.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 功能:修改预约信息
 */
public class EditAppointmentDialog extends AlertDialog {

    private Context context;
    /**
     * No code shown assigns this, so it stays 0 and getHeight subtracts nothing.
     */
    private int topOffset = 0;
    private OrderEntity orderEntity;
    private LoadingDialog mLoadingDialog;

    public EditAppointmentDialog(Context context, OrderEntity orderEntity) {
        super(context, R.style.dialog);
        this.context = context;
        this.orderEntity = orderEntity;
        // One loading dialog is created per edit dialog and reused for every save attempt.
        mLoadingDialog = new LoadingDialog(context, "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_appointment_edit, null, false);

        setContentView(rootView);

        init(rootView);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Zero padding and a transparent decor background let the layout reach the window's edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        android.view.WindowManager.LayoutParams attributes = window.getAttributes();
        Display display = window.getWindowManager().getDefaultDisplay();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height is 55% of the display height; for example, a 1920px display gives (int)(1920
        // * 0.55) = 1056px.
        attributes.height = (int) ((display.getHeight()) * 0.55);
        window.setAttributes(attributes);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        // 允许弹出软键盘
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    /**
     * 初始化数据
     *
     * @param rootView
     */
    private void init(View rootView) {
        EditText name = (EditText) rootView.findViewById(R.id.name);
        EditText phone = (EditText) rootView.findViewById(R.id.phone);
        TextView time = (TextView) rootView.findViewById(R.id.time);
        Button sure = (Button) rootView.findViewById(com.syrirel.gasmanager.lc.R.id.sure);
        TextView cancel = (TextView) rootView.findViewById(com.syrirel.gasmanager.lc.R.id.cancel);

        name.setText(orderEntity.getAppointmentUsername() == null ? "" : orderEntity.getAppointmentUsername());
        phone.setText(orderEntity.getAppointmentTel() == null ? "" : orderEntity.getAppointmentTel());
        time.setText(orderEntity.getAppointmentTime() != null ? orderEntity.getAppointmentTime() : "");

        // The picker writes into the same TextView that sure reads, so the picked value is what
        // gets submitted.
        time.setOnClickListener(v -> onYearMonthDayPicker(time));

        // Values are read from the views at click time, and only the id comes from the entity.
        // Empty inputs are sent as empty strings, since nothing is checked here.
        sure.setOnClickListener(v -> {
            PostAppointment postAppointment = new PostAppointment();
            postAppointment.setId(orderEntity.getId());
            postAppointment.setAppointmentUsername(name.getText().toString().trim());
            postAppointment.setAppointmentTel(phone.getText().toString().trim());
            postAppointment.setAppointmentTime(time.getText().toString().trim());
            sendAppointment(postAppointment);
        });

        cancel.setOnClickListener(v -> dismiss());

    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * 获取屏幕高度
     *
     * @return
     */
    private int getHeight() {
        // Falls back to 1920 when there is no context or window manager. Otherwise it is the
        // display height minus topOffset, e.g. 2340 - 0 = 2340.
        int screenHeight = 1920;//默认一个值
        if (getContext() != null) {
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            Point point = new Point();
            if (wm != null) {
                wm.getDefaultDisplay().getSize(point);
                screenHeight = point.y - getTopOffset();
            }
        }
        return screenHeight;
    }


    /**
     * 距离顶部的偏移量
     */
    public int getTopOffset() {
        return topOffset;
    }

    /**
     * 保存预约信息
     *
     * @param postAppointment 预约信息
     */
    private void sendAppointment(PostAppointment postAppointment) {
        // The loading dialog is shown before the request, and both the success and failure
        // callbacks dismiss it.
        mLoadingDialog.show();
        RetrofitService.getInstance(getContext()).saveOrderAppointment(postAppointment)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultSubscriber<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        mLoadingDialog.dismiss();
                        // The entity changes only after the server confirms, so a failed save
                        // leaves the caller's OrderEntity untouched.
                        orderEntity.setAppointmentUsername(postAppointment.getAppointmentUsername());
                        orderEntity.setAppointmentTel(postAppointment.getAppointmentTel());
                        orderEntity.setAppointmentTime(postAppointment.getAppointmentTime());
                        dismiss();
                        ToastUtils.showToast("保存预约信息成功!");
                    }

                    @Override
                    public void onFailed(String errorNo) {
                        // The failure text is shown as received, and the dialog stays open so the
                        // user can retry without retyping.
                        ToastUtils.showToast(errorNo);
                        mLoadingDialog.dismiss();
                    }
                });
    }

    /**
     * 选择时间的Picker
     *
     * @param textView 需要设置的TextView
     */
    public void onYearMonthDayPicker(final TextView textView) {
        DateTimePicker picker = new DateTimePicker((Activity) context, 3);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(context, 10));
        String nowDate = DateUtils.getNowDate(0);
        // This needs the date string to split on "-" into at least three numeric parts (year,
        // month, day); otherwise an index or parseInt call throws.
        String[] split = nowDate.split("-");
        String time = DateUtils.getNowDateFormat("HH:mm");
        String[] splitTime = time.split(":");
        // The selectable range runs from January 1 of the current year minus 100 to December 31 of
        // the current year plus 100.
        picker.setDateRangeStart(Integer.parseInt(split[0]) - 100, 1, 1);
        picker.setDateRangeEnd(Integer.parseInt(split[0]) + 100, 12, 31);
        // The initial selection is the current date with the hour and minute from the "HH:mm" time
        // string.
        picker.setSelectedItem(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]), Integer.parseInt(splitTime[0]), Integer.parseInt(splitTime[1]));
        picker.setResetWhileWheel(false);
        picker.setCycleDisable(false);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // The picker's strings are joined as "year-month-day hour:minute", the same text
                // later sent as appointmentTime.
                textView.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute);
            }
        });
        picker.show();
    }
}
