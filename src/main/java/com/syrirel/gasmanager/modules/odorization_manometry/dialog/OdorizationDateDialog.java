/*
 * Shows a shadowed drop-down popup for picking a start and end date, either as full dates or as
 * year and month only, and reports the choice to a listener as an XlistDateBean. The views are
 * found and wired in onCreate. The day and month buttons switch the mode held in type, and the
 * date fields open a wheel picker in that mode. The sure and cancel buttons both call setData
 * before dismissing. setData reads the two fields, orders them, writes them with the mode into the
 * single bean the dialog holds, and hands that bean to the listener; setRecords restores the field
 * texts and mode from a bean.
 */
package com.syrirel.gasmanager.modules.odorization_manometry.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.modules.installation.monitoring.list.XlistDateBean;
import com.syrirel.gasmanager.utils.DateUtils;

public class OdorizationDateDialog extends PartShadowPopupView {

    /**
     * Empty string when its field still shows placeholder text; only setData assigns it.
     */
    private String applyStart ;
    private String applyEnd;
    private OnChoiceSelectedListener listener;
    private TextView applyStartTime ;
    private TextView applyEndTime ;
    private TextView choseDayDtn ;
    private TextView choseMouthBtn ;
    private TextView cancel ;
    private TextView sure ;
    private Context context;
    /**
     * Picker mode: 0 picks year-month-day and any other value picks year-month; onDatePicker and
     * setData both branch on it.
     */
    private int type = 0;
    /**
     * One bean is reused for every report, so the listener receives the same object each time, and
     * a later confirm overwrites what it holds.
     */
    private XlistDateBean dateBean = new XlistDateBean();


    public OdorizationDateDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        cancel=(TextView)findViewById(R.id.cancel);
        sure=(TextView)findViewById(R.id.sure);

        applyStartTime = (TextView) findViewById(com.syrirel.gasmanager.R.id.select_time_start);
        applyEndTime = (TextView)findViewById(com.syrirel.gasmanager.R.id.select_time_end);
        choseDayDtn = (TextView)findViewById(com.syrirel.gasmanager.R.id.chose_day_btn);
        choseMouthBtn = (TextView)findViewById(com.syrirel.gasmanager.R.id.chose_mouth_btn);

        // Switching to day mode restyles the two buttons and clears both date fields back to their
        // placeholders.
        choseDayDtn.setOnClickListener(v -> {
            choseDayDtn.setBackgroundResource(com.syrirel.gasmanager.R.drawable.bg_text_round_16);
            choseMouthBtn.setBackgroundColor(Color.TRANSPARENT);
            choseDayDtn.setTextColor(Color.WHITE);
            choseMouthBtn.setTextColor(0xff6378a6);
            initData();
            type = 0;
        });
        // initData both clears the fields and sets type to 0, so type = 1 has to come after it or
        // month mode could never be selected.
        choseMouthBtn.setOnClickListener(v -> {
            choseMouthBtn.setBackgroundResource(com.syrirel.gasmanager.R.drawable.bg_text_round_16);
            choseDayDtn.setBackgroundColor(Color.TRANSPARENT);
            choseMouthBtn.setTextColor(Color.WHITE);
            choseDayDtn.setTextColor(0xff6378a6);
            initData();
            type = 1;
        });

        // Cancel does not restore an earlier range: it clears the fields and still reports through
        // setData, so the listener receives an empty range with type 0.
        cancel.setOnClickListener(v -> {
            initData();
            setData();
            dismiss();
        });

        sure.setOnClickListener(v -> {
            setData();
            dismiss();
        });

        // type is read at click time, so each field opens the picker in the mode that is current
        // when it is tapped.
        applyStartTime.setOnClickListener(v -> onDatePicker(applyStartTime,type));
        applyEndTime.setOnClickListener(v -> onDatePicker(applyEndTime,type));
        // Starts in day mode with both fields showing the placeholder text.
        initData();
    }

    /**
     * 初始化Data
     */
    private void initData(){
        applyStartTime.setText("选择开始日期");
        applyStartTime.setTextColor(0x59000000);
        applyEndTime.setText("选择结束日期");
        applyEndTime.setTextColor(0x59000000);
        type = 0;
    }

    private void setData(){
        // Placeholder text counts as no date.
        applyStart = applyStartTime.getText().toString().equals("选择开始日期")?"": applyStartTime.getText().toString();
        applyEnd = applyEndTime.getText().toString().equals("选择结束日期")?"": applyEndTime.getText().toString();
        if (!applyStart.equals("") && !applyEnd.equals("")){
            // Order is checked only when both ends are set, using compareToDate in day mode and
            // compareToDateYM in month mode. If the pair fails, both the values and the field
            // texts are swapped, e.g. a month-mode start of 2023-9 and end of 2023-2 that
            // compareToDateYM rejects are reported as 2023-2 to 2023-9.
            if (type == 0?!DateUtils.compareToDate(applyStart,applyEnd):!DateUtils.compareToDateYM(applyStart,applyEnd)){
                String temp = applyStart ;
                applyStart = applyEnd ;
                applyEnd = temp ;
                applyStartTime.setText(applyStart);
                applyEndTime.setText(applyEnd);
            }
        }
        dateBean.setApplyBeginDay(applyStart);
        dateBean.setApplyEndDay(applyEnd);
        dateBean.setType(type);
        // With no listener the choice is kept only in the bean and the fields.
        if(listener!=null){
            listener.onChoiceSelected(dateBean);
        }

    }

    /**
     * 结果回调监听器
     */
    public interface OnChoiceSelectedListener {
        void onChoiceSelected( XlistDateBean dateBean);
    }


    public OdorizationDateDialog setOnChoiceSelectedListener(OnChoiceSelectedListener listener){
        this.listener=listener;
        return this ;
    }

    /**
     * Needs the views found in onCreate, so it must be called after the popup has been created. A
     * null or empty day resets its field to the placeholder, and any type other than 0 selects
     * month mode.
     */
    public void setRecords(XlistDateBean dateBeans) {
        if (dateBeans.getApplyBeginDay() != null && !dateBeans.getApplyBeginDay().isEmpty()) {
            applyStartTime.setText(dateBeans.getApplyBeginDay());
            applyStartTime.setTextColor(0xb3000000);
        } else {
            applyStartTime.setText("选择开始日期");
            applyStartTime.setTextColor(0x59000000);
        }
        if (dateBeans.getApplyEndDay() != null && !dateBeans.getApplyEndDay().isEmpty()) {
            applyEndTime.setText(dateBeans.getApplyEndDay());
            applyEndTime.setTextColor(0xb3000000);
        } else {
            applyEndTime.setText("选择结束日期");
            applyEndTime.setTextColor(0x59000000);
        }
        if (dateBeans.getType() == 0) {
            choseDayDtn.setBackgroundResource(com.syrirel.gasmanager.R.drawable.bg_text_round_16);
            choseMouthBtn.setBackgroundColor(Color.TRANSPARENT);
            type = 0;
            choseDayDtn.setTextColor(Color.WHITE);
            choseMouthBtn.setTextColor(0xff6378a6);
        } else {
            choseMouthBtn.setBackgroundResource(com.syrirel.gasmanager.R.drawable.bg_text_round_16);
            choseDayDtn.setBackgroundColor(Color.TRANSPARENT);
            type = 1;
            choseMouthBtn.setTextColor(Color.WHITE);
            choseDayDtn.setTextColor(0xff6378a6);
        }
    }

    /**
     * 年月日或者年月
     */
    public void onDatePicker(TextView textView,int type) {
        // type is passed straight to the picker as its mode, and the range, preselection and
        // callback below follow the same branch.
        DatePicker picker = new DatePicker((Activity) context,type);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx((Activity) context, 10));
        if (type == 0){
            picker.setRangeEnd(3000, 12, 31);
            picker.setRangeStart(1900, 1, 1);
        }else {
            picker.setRangeEnd(3000, 12);
            picker.setRangeStart(1900, 1);
        }
        // Preselects today from getNowDate(0) split on '-'; month mode uses only the first two
        // parts.
        String[] dateList = DateUtils.getNowDate(0).split("-");
        if (type == 0){
            picker.setSelectedItem(Integer.parseInt(dateList[0]), Integer.parseInt(dateList[1]), Integer.parseInt(dateList[2]));
        }else {
            picker.setSelectedItem(Integer.parseInt(dateList[0]), Integer.parseInt(dateList[1]));
        }
        picker.setResetWhileWheel(false);
        picker.setCycleDisable(false);
        if(type == 0){
            // The cast picks the callback interface that matches the picker mode; setData later
            // tells a picked value from the placeholder by its text, not by the colour set here.
            picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year, month, day) -> {
                textView.setText(year + "-" +month  + "-" + day);
                textView.setTextColor(0xb3000000);
            });
        }else {
            picker.setOnDatePickListener( (DatePicker.OnYearMonthPickListener) (year, month) -> {
                textView.setText(year + "-" +month);
                textView.setTextColor(0xb3000000);
            });
        }
        picker.show();
    }

    @Override
    protected int getImplLayoutId() {
        // Supplies the layout the popup inflates, whose ids onCreate looks up.
        return com.syrirel.gasmanager.R.layout.dialog_odorization_date_choice;
    }

}
