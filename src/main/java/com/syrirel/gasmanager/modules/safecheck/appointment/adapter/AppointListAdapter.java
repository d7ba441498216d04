/*
 * Binds each CheckAppointmentBean to a list row showing the customer name, a status label taken
 * from the integer state, and the end of the appointment time. State 0 means overdue and draws
 * both the status and the time in the over_color resource. Any other state uses fixed dark and
 * grey colours. The row layout must contain name_tv, status_tv and time_tv.
 */
package com.syrirel.gasmanager.modules.safecheck.appointment.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.safecheck.appointment.entity.CheckAppointmentBean;

import java.util.List;

/**
 * <p><b>描述：</b></p> 预约列表
 */


public class AppointListAdapter extends BaseQuickAdapter<CheckAppointmentBean, BaseViewHolder> {

    public AppointListAdapter(int layoutResId, List<CheckAppointmentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckAppointmentBean item) {
        String tim = item.getAppointmentTime();
        Integer state = item.getState();

        // A null state shows no status text and the normal colours.
        if (state == null) {
            helper.setText(R.id.status_tv, "");
            // Setting -1 lets the int comparisons below run without unboxing a null Integer.
            state = -1;
        }

        if (state == 0) {
            helper.setText(R.id.status_tv, "已超期");
        } else if (state == 1) {
            helper.setText(R.id.status_tv, "已预约");
        }else if (state == 2) {
            helper.setText(R.id.status_tv, "已完成");
        }
        // The time keeps only its last 8 characters, so a value ending in 09:30:00 shows as
        // 09:30:00. It must be non-null and at least 8 characters long.
        helper
                .setText(R.id.name_tv, item.getCustomerName())
                .setTextColor(R.id.status_tv, state == 0? mContext.getResources().getColor(R.color.over_color) : Color.parseColor("#181818"))
                .setText(R.id.time_tv, tim.substring(tim.length()-8))
                .setTextColor(R.id.time_tv, state  == 0? mContext.getResources().getColor(R.color.over_color) : Color.parseColor("#8d8d8d"))
        ;
    }
}
