/*
 * Fills one list row per StatisticsData: the item label and the civil, business and sum counts as
 * text. Each count is drawn blue when above zero and black otherwise. The three count cells are
 * registered as child click targets, so the hosting screen can react to a tap on a specific count
 * instead of the whole row.
 */
package com.syrirel.gasmanager.modules.safecheck.statistics;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.R;

import java.util.List;

/**
 * -Classes 统计页面数据适配器
 */
public class StatisticsAdapter extends BaseQuickAdapter<StatisticsData, BaseViewHolder> {

    /**
     * The layout must contain item_tv, civil_tv, business_tv and sum_tv, because convert writes to
     * all four ids.
     */
    public StatisticsAdapter(int layoutResId, List<StatisticsData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatisticsData item) {
        // The counts must be non-null, since they are both turned to text and unboxed for the > 0
        // test. For example, civil 3, business 0 and sum 3 gives a blue "3", a black "0" and a
        // blue "3". Each call to addOnClickListener reports taps on that cell to the adapter's
        // child click listener.
        helper.setText(R.id.item_tv, item.getItem())
                .setText(R.id.civil_tv, item.getCivilCount().toString())
                .setText(R.id.business_tv, item.getBusinessCount().toString())
                .setText(R.id.sum_tv, item.getSumCount().toString())
                .setTextColor(R.id.civil_tv, item.getCivilCount() > 0 ? ContextCompat.getColor(mContext, R.color.blue_color) : ContextCompat.getColor(mContext, R.color.text_black_color))
                .setTextColor(R.id.business_tv, item.getBusinessCount() > 0 ? ContextCompat.getColor(mContext, R.color.blue_color) : ContextCompat.getColor(mContext, R.color.text_black_color))
                .setTextColor(R.id.sum_tv, item.getSumCount() > 0 ? ContextCompat.getColor(mContext, R.color.blue_color) : ContextCompat.getColor(mContext, R.color.text_black_color))
                .addOnClickListener(R.id.civil_tv)
                .addOnClickListener(R.id.business_tv)
                .addOnClickListener(R.id.sum_tv);
    }
}
