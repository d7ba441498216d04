/*
 * Fills each row of the change-record list from one ChangeRecordEntity, showing a labelled
 * address, the name and the date.
 */
package com.syrirel.gasmanager.modules.changing.records;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ChangeRecordListAdapter extends BaseQuickAdapter<ChangeRecordEntity, BaseViewHolder> {
    /**
     * One formatter serves every row, because convert runs once for each row that is shown.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    public ChangeRecordListAdapter(List<ChangeRecordEntity> data) {
        super(R.layout.change_record_list_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeRecordEntity item) {
        helper.setText(R.id.tv_address, String.format("地址：%s", item.getAddress()));
        helper.setText(R.id.tv_name, item.getName());
        // getDate is read as epoch milliseconds and shown as year-month-day in the device's
        // default time zone.
        helper.setText(R.id.tv_date, dateFormat.format(new Date(item.getDate())));
    }
}
