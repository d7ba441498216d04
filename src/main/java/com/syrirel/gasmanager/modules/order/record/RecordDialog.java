/*
 * Shows a work order's processing history in a dialog. The constructors copy the given records.
 * onCreate inflates the dialog layout, binds its views and then appends one item row per record to
 * the content container, in list order. Each row maps the record's deal type to an action label
 * and formats its receive and deal times. getIntervalMinutes turns those two formatted times into
 * a coarse duration label, and the close button cancels the dialog.
 */
package com.syrirel.gasmanager.modules.order.record;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.order.detail.RecordEntity;
import com.syrirel.gasmanager.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RecordDialog extends AlertDialog {

    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.close)
    ImageView close;

    /**
     * This is the dialog's own list, filled once in a constructor and read only in onCreate. Later
     * changes to the caller's list do not change which rows are shown.
     */
    private List<RecordEntity> records = new ArrayList<>();
    /**
     * Kept to inflate one item row per record.
     */
    private Context mContext;

    public RecordDialog(Context context, int themeResId, List<RecordEntity> list) {
        super(context, themeResId);
        this.mContext = context;
        // addAll throws NullPointerException on a null list. An empty list gives a dialog with no
        // rows.
        this.records.addAll(list);
    }

    public RecordDialog(Context context, List<RecordEntity> list) {
        super(context);
        this.mContext = context;
        this.records.addAll(list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Clearing FLAG_ALT_FOCUSABLE_IM before the dialog is set up lets the window work with the
        // soft input method.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_order_record);
        // Binding has to follow setContentView so the views exist, and it has to come before the
        // loop, because dynamicLoadingLayout adds every row to the bound content field.
        ButterKnife.bind(this);
        for (RecordEntity entity : records) {
            dynamicLoadingLayout(entity);
        }
    }

    @OnClick(R.id.close)
    public void onViewClicked() {
        // cancel() dismisses the dialog and also notifies any cancel listener.
        cancel();
    }

    /**
     * 动态加载布局
     */
    private void dynamicLoadingLayout(RecordEntity item) {
        // With a null root the item's own root layout params are ignored, and addView later gives
        // it default LinearLayout params.
        LinearLayout layout = (LinearLayout) LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_order_record_item, null);
        TextView timeTotal = layout.findViewById(R.id.time_total);
        ImageView headImage = layout.findViewById(R.id.head_image);
        TextView name = layout.findViewById(R.id.name);
        TextView department = layout.findViewById(R.id.department);
        TextView remark = layout.findViewById(R.id.remark);
        TextView action = layout.findViewById(R.id.action);
        TextView getTimeText = layout.findViewById(R.id.get_time_text);
        TextView getTime = layout.findViewById(R.id.get_time);
        View line = layout.findViewById(R.id.line);
        RelativeLayout relativeLayout = layout.findViewById(R.id.end_time_parent);
        TextView endTimeText = layout.findViewById(R.id.end_time_text);
        TextView endTime = layout.findViewById(R.id.end_time);
        //设置属性
        name.setText(item.getLastOperateUsername());
        department.setText(item.getWorkGroupName());
        remark.setText(item.getDescribe());
        // A null type, or one outside 0 to 7 such as 8, leaves the label at "--".
        Integer dealType = item.getDealType();
        String actionContent = "--";
        if (dealType != null) {
            switch (dealType) {
                case 0:
                    actionContent = "派工";
                    break;
                case 1:
                    actionContent = "完结工单";
                    break;
                case 2:
                    actionContent = "流转";
                    break;
                case 3:
                    actionContent = "上传进度";
                    break;
                case 4:
                    actionContent = "作废";
                    break;
                case 5:
                    actionContent = "驳回";
                    break;
                case 6:
                    actionContent = "审批驳回";
                    break;
                case 7:
                    actionContent = "修订";
                    break;
            }
        }
        action.setText(actionContent);
        // A null or zero receive time leaves get_time with its layout text, which the "--" check
        // below reads as "no time".
        if (item.getGetOrderTime() != null && item.getGetOrderTime() != 0) {
            getTime.setText(DateUtils.formatDate(item.getGetOrderTime(), "yyyy-MM-dd HH:mm:ss"));
        }
        if (dealType != null && dealType != 0) {
            if (item.getDealTime() != null && item.getDealTime() != 0) {
                endTime.setText(DateUtils.formatDate(item.getDealTime(), "yyyy-MM-dd HH:mm:ss"));
            }
            // Either label still reading "--" means one time is missing, so the row shows 处理中 (in
            // progress) instead of a duration.
            if (TextUtils.equals(getTime.getText().toString(), "--") || TextUtils.equals(endTime.getText().toString(), "--")) {
                timeTotal.setText("处理中");
            } else {
                // The duration comes from the formatted strings, so it is accurate only to the
                // second.
                timeTotal.setText(getIntervalMinutes(getTime.getText().toString(), endTime.getText().toString()));
            }

            // For a revision (type 7) the end label becomes "revision time" and no duration is
            // shown, replacing the value set above.
            if (dealType != null && dealType == 7) {
                endTimeText.setText("修订时间:");
                timeTotal.setText("--");
            }
        } else {
            // A null or 0 deal type is treated as a dispatch. The row hides the end-time block and
            // its divider and shows no duration, though the receive time set above stays.
            action.setText("派工");
            line.setVisibility(View.GONE);
            relativeLayout.setVisibility(View.GONE);
            timeTotal.setText("--");
        }
        //加载
        content.addView(layout);
    }

    /**
     * 返回两个时间之间的间隔时间，以天，小时，分钟，秒表示
     */
    public static String getIntervalMinutes(String start, String end) {
        // A missing start or end yields "0秒".
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            return "0秒";
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            //返回某个时间的总时间内的毫秒数
            Date beginTime = formatter.parse(start);
            Calendar beginCalendar = Calendar.getInstance();
            beginCalendar.clear();
            beginCalendar.setTime(beginTime);
            Date endTime = formatter.parse(end);
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.clear();
            endCalendar.setTime(endTime);
            long beginTimeInMillis = beginCalendar.getTimeInMillis();
            long intervalTime = endCalendar.getTimeInMillis() - beginTimeInMillis;
            // An end time before the start time also yields "0秒".
            if (intervalTime < 0) {
                return "0秒";
            }
            // 要获取的间隔时间,1 天 = 86400000 毫秒;1 秒 = 1000毫秒
            int second = 1000;
            int minute = second * 60;
            int hour = minute * 60;
            int day = hour * 24;

            // Only the largest unit that is non-zero is shown. For example, 90061000 ms gives "1天"
            // and drops the leftover 1 hour, 1 minute and 1 second.
            long dayDescribe = intervalTime / day;
            String dayDescribeStr = "";
            if (dayDescribe > 0) {
                dayDescribeStr = dayDescribe + "天";
                return dayDescribeStr;
            }
            long hourDescribe = intervalTime / hour;
            if (hourDescribe > 0) {
                String hourDescribeStr = "";
                //还得到时间除于（60*60*1000）的余数，因为我们的单位是小时，60分钟，1分钟 = 60*1000毫秒,余数直接是分钟单位
                int alltime = (int) (intervalTime / hour);
                //要存在的毫秒数
                int minSecond = alltime * hour;
                // This is the remainder in whole minutes. For 5400000 ms, alltime is 1 and
                // minSecond is 3600000, so minScond is 30 and the result is "1时30分".
                int minScond = (int) ((intervalTime - minSecond) / minute);

                hourDescribeStr = hourDescribe + "时" + minScond + "分";
                return hourDescribeStr;
            }
            long minDescribe = intervalTime / minute;
            String minDescribeStr = "";
            if (minDescribe > 0) {
                //还得到时间除于（60*1000）的余数，因为我们的单位是分钟，1分钟 = 60*1000毫秒，所以余数直接是秒单位
                int minScond = (int) ((intervalTime - 60 * minDescribe * second) / second);
                minDescribeStr = minDescribe + "分" + minScond + "秒";
                return minDescribeStr;
            }

            // Intervals under one second fall through to the final "0秒".
            long secondDescribe = intervalTime / second;
            if (secondDescribe > 0) {
                return secondDescribe + "秒";
            }
        } catch (ParseException e) {
            // A string that does not match yyyy-MM-dd HH:mm:ss is logged and yields "0秒".
            e.printStackTrace();
        }

        return "0秒";
    }

}
