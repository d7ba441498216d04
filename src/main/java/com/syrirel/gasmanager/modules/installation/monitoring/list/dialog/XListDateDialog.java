/*
 * A drop-down popup with four date fields: a start and end for the apply range and a start and end
 * for the solve range. Tapping a field opens a year-month-day wheel picker, which writes the
 * chosen date into that field. Confirming reads all four fields and turns placeholder text into an
 * empty string. It reorders a range when DateUtils.compareToDate rejects its pair, copies the
 * results into a shared bean and hands the bean to the registered listener. Cancelling resets the
 * fields first, so the listener gets four empty strings. setRecords refills the fields from an
 * earlier bean.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.list.dialog;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.modules.installation.monitoring.list.XlistDateBean;
import com.syrirel.gasmanager.utils.DateUtils;

public class XListDateDialog extends PartShadowPopupView {
    /**
     * Optional; setData skips the callback when it is null.
     */
    private OnChoiceSelectedListener listener;
    private TextView applyStartTime,applyEndTime,solveStartTime,solveEndTime,cancel,sure;
    /**
     * Last confirmed values; an empty string means no date was chosen for that end of the range.
     */
    private String applyStart,applyEnd,solveStart,solveEnd;
    /**
     * One instance is reused for every confirm or cancel, so each listener call receives the same
     * object with its fields overwritten.
     */
    private XlistDateBean dateBean = new XlistDateBean();//选择的

    /**
     * Cast to Activity whenever a date picker opens, so the dialog must be built with an Activity
     * context.
     */
    private Context context;

    public XListDateDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        cancel = findViewById(R.id.cancel);
        sure = findViewById(R.id.sure);
        applyStartTime = findViewById(com.syrirel.gasmanager.R.id.select_time_start_apply);
        applyEndTime = findViewById(com.syrirel.gasmanager.R.id.select_time_end_apply);
        solveStartTime = findViewById(com.syrirel.gasmanager.R.id.select_time_start_solve);
        solveEndTime = findViewById(com.syrirel.gasmanager.R.id.select_time_end_solve);
        // Resets the fields before setData, so cancelling reports all four values as empty strings
        // and clears the selection.
        cancel.setOnClickListener(view -> {
            initData();
            setData();
            dismiss();
        });
        sure.setOnClickListener(view -> {
            setData();
            dismiss();
        });
        applyStartTime.setOnClickListener(view -> onYearMonthDayPicker(applyStartTime));
        applyEndTime.setOnClickListener(view -> onYearMonthDayPicker(applyEndTime));
        solveStartTime.setOnClickListener(view -> onYearMonthDayPicker(solveStartTime));
        solveEndTime.setOnClickListener(view -> onYearMonthDayPicker(solveEndTime));
        // Fields start as placeholders each time onCreate runs.
        initData();
    }


    /**
     * Changes only what is shown; the stored strings and the bean keep their old values until
     * setData runs.
     */
    private void initData(){
        applyStartTime.setText("选择开始时间");
        applyStartTime.setTextColor(0x59000000);
        applyEndTime.setText("选择结束时间");
        applyEndTime.setTextColor(0x59000000);
        solveStartTime.setText("选择开始时间");
        solveStartTime.setTextColor(0x59000000);
        solveEndTime.setText("选择结束时间");
        solveEndTime.setTextColor(0x59000000);
    }

    private void setData(){
         // Placeholder text is compared literally, so it must stay identical to the strings
         // written by initData and setRecords. For example, an untouched apply start field gives
         // applyStart as an empty string, and the reordering below is then skipped for that range.
         applyStart = applyStartTime.getText().toString().equals("选择开始时间")?"":applyStartTime.getText().toString();
         applyEnd = applyEndTime.getText().toString().equals("选择结束时间")?"":applyEndTime.getText().toString();
        solveStart = solveStartTime.getText().toString().equals("选择开始时间")?"":solveStartTime.getText().toString();
        solveEnd = solveEndTime.getText().toString().equals("选择结束时间")?"":solveEndTime.getText().toString();

        // Swap start and end when they are in the wrong order
        if (!applyStart.equals("") && !applyEnd.equals("")){
            // The swap also rewrites both fields, so the dialog shows the same order that is
            // reported to the listener.
            if (!DateUtils.compareToDate(applyStart,applyEnd)) {
                String temp = applyStart;
                applyStart = applyEnd;
                applyEnd = temp;
                applyStartTime.setText(applyStart);
                applyEndTime.setText(applyEnd);
            }
        }
        if (!solveStart.equals("") && !solveEnd.equals("")){
            if (!DateUtils.compareToDate(solveStart,solveEnd)) {
                String temp = solveStart;
                solveStart = solveEnd;
                solveEnd = temp;
                solveStartTime.setText(solveStart);
                solveEndTime.setText(solveEnd);
            }
        }
        // The solve fields map to the bean's operate begin and end days.
        dateBean.setApplyBeginDay(applyStart);
        dateBean.setApplyEndDay(applyEnd);
        dateBean.setOperateBeginDay(solveStart);
        dateBean.setOperateEndDay(solveEnd);
        if (listener != null) {
            listener.onChoiceSelected(dateBean);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return com.syrirel.gasmanager.R.layout.dialog_xlist_date_choice;
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public XListDateDialog setOnChoiceSelectedListener(OnChoiceSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Uses the TextViews looked up in onCreate, so call it only after the popup has been created.
     * A null or empty value shows the placeholder in the fainter color instead.
     */
    public void setRecords(XlistDateBean dateBean) {
        if (dateBean.getApplyBeginDay()!=null && !dateBean.getApplyBeginDay().equals("")){
            applyStartTime.setText(dateBean.getApplyBeginDay());
            applyStartTime.setTextColor(0xB3000000);
        }else {
            applyStartTime.setText("选择开始时间");
            applyStartTime.setTextColor(0x59000000);
        }
        if (dateBean.getApplyEndDay()!=null && !dateBean.getApplyEndDay().equals("")){
            applyEndTime.setText(dateBean.getApplyEndDay());
            applyEndTime.setTextColor(0xB3000000);
        }else {
            applyEndTime.setText("选择结束时间");
            applyEndTime.setTextColor(0x59000000);
        }
         if (dateBean.getOperateBeginDay()!=null && !dateBean.getOperateBeginDay().equals("")){
             solveStartTime.setText(dateBean.getOperateBeginDay());
             solveStartTime.setTextColor(0xB3000000);
        }else {
             solveStartTime.setText("选择开始时间");
             solveStartTime.setTextColor(0x59000000);
         }
        if (dateBean.getOperateEndDay()!=null && !dateBean.getOperateEndDay().equals("")){
            solveEndTime.setText(dateBean.getOperateEndDay());
            solveEndTime.setTextColor(0xB3000000);
        }else {
            solveEndTime.setText("选择结束时间");
            solveEndTime.setTextColor(0x59000000);
        }
    }

    public interface OnChoiceSelectedListener {


        void onChoiceSelected(XlistDateBean xlistDateBean);
    }

    /**
     * Always opens at today's date from DateUtils.getNowDate(0), not at the date already in the
     * field. Choices are limited to 1900-01-01 through 3000-12-31.
     */
    public void onYearMonthDayPicker(TextView view) {
        DatePicker picker = new DatePicker((Activity) context);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(((Activity) context), 10));
        picker.setRangeEnd(3000, 12, 31);
        picker.setRangeStart(1900, 1, 1);
        String nowdate = DateUtils.getNowDate(0);
        String[] split = nowdate.split("-");
        // Expects today's date as three numeric parts separated by '-'; anything else makes
        // parseInt or the array index throw.
        picker.setSelectedItem(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
        picker.setResetWhileWheel(false);
        picker.setCycleDisable(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Joins the picker's strings with '-' and switches to the darker chosen-date
                // color, so setData no longer treats this field as a placeholder.
                view.setText(year + "-" + month + "-" + day);
                view.setTextColor(0xB3000000);
            }
        });
        picker.show();
    }
}
