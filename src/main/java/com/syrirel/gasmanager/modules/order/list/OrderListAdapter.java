/*
 * Fills each row of the order list from an OrderListRspOItem. It shows the urgency flag, type
 * icon, customer fields, send date, the days left or overdue for the order's state, a selection
 * checkbox and the payment label. The row's day count uses two Calendar fields shared across rows:
 * convert sets endCalendar to the plan end day and calendar to today or the day the order was
 * handled, then isOnTime and formatDuring compare them. The caller controls selection through
 * setSelecting and setSelectedItems, and the rows only show those values when they are next
 * redrawn.
 */
package com.syrirel.gasmanager.modules.order.list;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.order.list.OrderListRspOItem;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.installation.workorder.MissionOrderStateEnum;
import com.syrirel.gasmanager.modules.order.MissionTypeInternalCodeEnum;
import com.syrirel.gasmanager.modules.order.UrgencyEnum;
import com.syrirel.gasmanager.modules.order.order_charge.OrderChargeAct;
import com.syrirel.gasmanager.utils.MarkTextViewUtils;
import com.syrirel.gasmanager.utils.StringFormatUtils;
import com.syrirel.gasmanager.widget.CallPhoneDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OrderListAdapter extends BaseQuickAdapter<OrderListRspOItem, BaseViewHolder> {
    //判断是否在选择状态
    boolean isSelecting;
    /**
     * Checked rows are those whose item this list contains, so OrderListRspOItem equality decides
     * the checkbox; a null list leaves every row unchecked.
     */
    List<OrderListRspOItem> selectedItems;
    /**
     * dateDecoder reads the server's yyyy-MM-dd HH:mm send time, and formatter renders it in the
     * yyyy年MM月dd日 display form.
     */
    private final SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日", Locale.US);
    private final SimpleDateFormat dateDecoder = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
    /**
     * Reused for every row instead of allocated per bind; each is truncated to midnight before
     * use, so comparisons count whole days.
     */
    private Calendar endCalendar = Calendar.getInstance();
    private Calendar calendar = Calendar.getInstance();
    /**
     * Milliseconds in one day, 86,400,000, used to turn a midnight-to-midnight difference into
     * days.
     */
    private Double base = 1000.0 * 3600.0 * 24.0;

    public OrderListAdapter(List<OrderListRspOItem> data) {
        super(R.layout.order_list_item, data);
    }

    public void setSelecting(boolean selecting) {
        isSelecting = selecting;
    }

    public void setSelectedItems(List<OrderListRspOItem> selectedItems) {
        this.selectedItems = selectedItems;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListRspOItem item) {
        int img;
        // Any urgency other than urgent or extra urgent gets the normal flag.
        switch (UrgencyEnum.getType(item.getUrgentLevel())) {
            case Urgent:
                img = R.drawable.tag_flag_jinji;
                break;
            case Extra_Urgent:
                img = R.drawable.tag_flag_teji;
                break;
            default:
                img = R.drawable.tag_flag_putong;
                break;
        }
        helper.setImageResource(R.id.order_level_image, img);
        helper.setVisible(R.id.tvFollow,item.isBlack());
        helper.setText(R.id.username, StringFormatUtils.nullToStringLine(item.getCustomerName()));
        helper.setText(R.id.phone, item.getCustomerPhone());
        helper.getView(R.id.phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                String phone = item.getCustomerPhone();
                makeCall(phone);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        helper.setText(R.id.address, item.getAddress());
        // Orders with system source 3 show orderContent and all others missionContent; the null
        // check keeps the Integer from being unboxed when it is absent.
        if (item.getSystemSource() != null && item.getSystemSource() == 3) {
            helper.setText(R.id.order_con, item.getOrderContent());
        } else {
            helper.setText(R.id.order_con, item.getMissionContent());
        }
        helper.setText(R.id.type_tv, item.getMissionTypeName());
        int orderImg;
        // Eight mission types share one icon; any type not listed gets the custom icon.
        switch (MissionTypeInternalCodeEnum.getType(item.getMissionType())) {
            case AJ:
                orderImg = R.drawable.icon_gongdan_anjian;
                break;
            case CNRZ:
                orderImg = R.drawable.icon_gongdan_cainuan;
                break;
            case BX:
                orderImg = R.drawable.icon_gongdan_baoxiu;
                break;
            case BGSG:
            case XZSG:
            case XZXK:
            case ZGSG:
            case ZGXK:
            case BGXK:
            case SNAZ:
            case QFTQ:
                orderImg = R.drawable.icon_gongdan_baozhuang;
                break;
            default:
                orderImg = R.drawable.icon_gongdan_zidingyi;
                break;
        }
        helper.setImageResource(R.id.order_type_image, orderImg);
        // "未知" stays when the send time is null or does not parse; a parse failure is only
        // printed.
        String create_date = "未知";
        if (item.getSendDayTime() != null) {
            try {
                Date data = dateDecoder.parse(item.getSendDayTime());
                create_date = formatter.format(data);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        helper.setText(R.id.create_date, create_date);
        Long endTimeLong = item.getPlanEndTime();
        // Rows with a null planEndTime hide the day text; the state image, checkbox and pay
        // state below are still set for them.
        boolean hasEndTime = null != endTimeLong;

        // Truncating the end time to midnight makes the comparison count calendar days, not hours.
        if (hasEndTime) {
            endCalendar.setTimeInMillis(endTimeLong);
            endCalendar.set(Calendar.HOUR_OF_DAY, 0);
            endCalendar.set(Calendar.MINUTE, 0);
            endCalendar.set(Calendar.SECOND, 0);
            endCalendar.set(Calendar.MILLISECOND, 0);
        }

        TextView dayTv = helper.getView(R.id.day_tv);
        ImageView stateImg = helper.getView(R.id.state_img);
        // A null order state is treated as 0, so it goes down the in-progress branch.
        switch (item.getOrderState() == null ? 0 : item.getOrderState()) {
            case 0:
                dayTv.setVisibility(hasEndTime ? View.VISIBLE : View.GONE);
                // For in-progress orders the end day is compared with today at midnight.
                calendar.setTimeInMillis(System.currentTimeMillis());
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                if (isOnTime()) {
                    Long day = formatDuring();
                    String string = mContext.getString(R.string.check_remain_day, day);//剩余4天
                    dayTv.setTextColor(ContextCompat.getColor(mContext, R.color.new_text_color_65));
                    MarkTextViewUtils.setMarkText(dayTv, string, day.toString(), "#6378A6");
                } else {
                    Long day = formatDuring();
                    String string = mContext.getString(R.string.check_overdue, day);//超期4天
                    dayTv.setTextColor(ContextCompat.getColor(mContext, R.color.new_text_color_65));
                    MarkTextViewUtils.setMarkText(dayTv, string, day.toString(), "#ff5e5f");
                }
                stateImg.setImageResource(R.drawable.tag_chulizhong);
                break;
            case 1:
                dayTv.setVisibility(hasEndTime ? View.VISIBLE : View.GONE);
                // For finished orders the comparison day becomes the day the order was handled,
                // when dealTime is present.
                Long endTime = item.getDealTime();
                if (endTime != null) {
                    calendar.setTimeInMillis(endTime);
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                }
                // A finished order counts as on time when its handled day is on or before the plan
                // end day.
                if (isOnTime()) {
                    helper.setText(R.id.day_tv, "按时完成");
                    dayTv.setTextColor(ContextCompat.getColor(mContext, R.color.new_text_color_65));
                } else {
                    Long day = formatDuring();
                    String string = mContext.getString(R.string.check_overdue, day);//超期4天
                    dayTv.setTextColor(ContextCompat.getColor(mContext, R.color.new_text_color_65));
                    MarkTextViewUtils.setMarkText(dayTv, string, day.toString(), "#ff5e5f");
                }
                stateImg.setImageResource(R.drawable.tag_yiwancheng);
                break;
            case 2:
                dayTv.setVisibility(View.GONE);
                stateImg.setImageResource(R.drawable.tag_yizuofei);
                break;
            case 3:
                dayTv.setVisibility(View.GONE);
                stateImg.setImageResource(R.drawable.tag_yibohui);
                break;
            default:
                dayTv.setVisibility(View.GONE);
                break;
        }
        // In selection mode the checkbox is visible only for orders in the UnderWorking state, and
        // the type icon is hidden to make room; outside selection mode the checkbox is hidden and
        // the icon shown.
        if (isSelecting) {
            if (item.getOrderState() != null && item.getOrderState().intValue() == MissionOrderStateEnum.UnderWorking.getValue()) {
                helper.setGone(R.id.check_box,true);
            } else {
                helper.setGone(R.id.check_box,false);
            }
            if (selectedItems != null && selectedItems.contains(item)) {
                helper.setChecked(R.id.check_box, true);
            } else {
                helper.setChecked(R.id.check_box, false);
            }
            helper.setGone(R.id.order_type_image, false);
        } else {
            helper.setGone(R.id.check_box,false);
            helper.setGone(R.id.order_type_image, true);
        }
        // A null pay state maps to -1 and hides the label; only 0 (unpaid, red) and 2 (paid, blue)
        // are shown.
        int payState = item.getPayState() == null ? -1 : item.getPayState();
        TextView payStateTv = helper.getView(R.id.pay_state);
        switch (payState) {
            case 0:
                payStateTv.setVisibility(View.VISIBLE);
                payStateTv.setText("未支付");
                payStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.new_text_red_color));
                Drawable drawable_1 = mContext.getResources().getDrawable(R.drawable.icon_more_red);
                // setCompoundDrawables draws with the drawable's own bounds, so they must be set;
                // here the icon is 42 by 42 pixels.
                drawable_1.setBounds(0, 0, 42, 42); //设置图标大小
                payStateTv.setCompoundDrawables(null, null, drawable_1, null);
                break;
            case 2:
                payStateTv.setVisibility(View.VISIBLE);
                payStateTv.setText("已支付");
                payStateTv.setTextColor(ContextCompat.getColor(mContext, R.color.new_text_blue_color));
                Drawable drawable_2 = mContext.getResources().getDrawable(R.drawable.icon_more_blue, null);
                drawable_2.setBounds(0, 0, 42, 42); //设置图标大小
                payStateTv.setCompoundDrawables(null, null, drawable_2, null);
                break;
            default:
                payStateTv.setVisibility(View.GONE);
                break;
        }
        // This listener is attached even when the label is hidden. It opens OrderChargeAct for
        // this order with request code 100, and the cast requires mContext to be a BaseActivity.
        payStateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                Intent intent = new Intent(mContext, OrderChargeAct.class);
                intent.putExtra("orderId", item.getOrderId());
                ((BaseActivity)mContext).startActivityForResult(intent, 100);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Returns the whole-day gap between the two midnights. When on time it adds one, so the end
     * day itself counts: an end day two days after today gives 2 + 1 = 3, and the same day gives
     * 1. When overdue there is no addition, so three days past the end gives 3. Math.round absorbs
     * days that are an hour short or long.
     */
    private Long formatDuring() {
        if (isOnTime()) {
            return Math.round((endCalendar.getTimeInMillis() - calendar.getTimeInMillis()) / base) + 1;
        } else {
            return Math.round((calendar.getTimeInMillis() - endCalendar.getTimeInMillis()) / base);
        }
    }

    /**
     * True when the end day is the same as or later than the comparison day held in calendar.
     */
    private boolean isOnTime() {
        return endCalendar.compareTo(calendar) == 0 || endCalendar.compareTo(calendar) == 1;
    }

    /**
     * A null or empty number does nothing; otherwise a dialog offering to call the number is
     * shown.
     */
    protected void makeCall(String phoneNum) {
        if (TextUtils.isEmpty(phoneNum)) {
            return;
        }
        new CallPhoneDialog(mContext, phoneNum).show();
    }
}
