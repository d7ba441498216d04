/*
 * Renders each ReadRecordEntity into read_list_item_layout. It fills in the address, name, fee
 * codes, periods and reading time, a status line, and the last, current and usage meter figures.
 * Stored meter values are divided by 100 before display, and nulls are shown as empty text or
 * zero. The isGone flag, which defaults to false in the two-argument constructor, decides whether
 * the status line is shown.
 */
package com.syrirel.gasmanager.modules.reading.record.list.local;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.reading.entities.CustomerStatus;
import com.syrirel.gasmanager.modules.reading.entities.ReadRecordEntity;
import com.syrirel.gasmanager.modules.reading.entities.UnReadMeterStatus;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.StringFormatUtils;

import java.util.List;

public class ReadLocalListAdapter extends BaseQuickAdapter<ReadRecordEntity, BaseViewHolder> {
    private Context context;
    private boolean isGone;

    public ReadLocalListAdapter(Context context, List<ReadRecordEntity> systemMessageList) {
        super(R.layout.read_list_item_layout, systemMessageList);
        this.context = context;
    }

    public ReadLocalListAdapter(Context context, List<ReadRecordEntity> systemMessageList,boolean isGone) {
        super(R.layout.read_list_item_layout, systemMessageList);
        this.context = context;
        this.isGone = isGone;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadRecordEntity item) {
        helper.setText(R.id.address_tv, String.format(context.getString(R.string.check_address), item.getAdress()));
        helper.setText(R.id.name_tv, item.getCustomerName());
        helper.setText(R.id.pay_number_tv, String.format(context.getString(R.string.check_fee_code), item.getAccountCode()));
        helper.setText(R.id.account_code_three, String.format(context.getString(R.string.fee_code_three), StringFormatUtils.nullToString(item.getThirdPartyAccountNo())));
        // A null period shows nothing at all, not even the label.
        helper.setText(R.id.day_tv, item.getPeriods() == null ? "" : "抄表期数:" + item.getPeriods());
        helper.setText(R.id.read_time, "抄表时间:" + DateUtils.formatDateNull(item.getReadMeterTime(), "yyyy-MM-dd HH:mm:ss"));

        //状态
        if (item.getCustomerStatus() == null || item.getCustomerStatus().intValue() != CustomerStatus.Normal.getValue().intValue()) {
            helper.setText(R.id.status_tv, CustomerStatus.getCommentByValue(item.getCustomerStatus()));
        } else {
            helper.setText(R.id.status_tv, CustomerStatus.Normal.getComment() + "-" + UnReadMeterStatus.getCommentByValue(item.getUnReadStatus()));
        }

        //抄表
        Long lastNumber = item.getLastCycleTotal() == null ? 0 : item.getLastCycleTotal() / 100;
        Long nowNumber = item.getAmountTotal() == null ? 0 : item.getAmountTotal() / 100;
        Long addSubAmount = item.getAddSubAmount() == null ? 0 : item.getAddSubAmount() / 100;

        helper.setText(R.id.last_number, String.format(context.getString(R.string.last_read_number_tip), lastNumber + ""));
        helper.setText(R.id.now_number, String.format(context.getString(R.string.read_now_tip), nowNumber + ""));

        // Uses the already truncated values; for example, 15678, 12345 and 250 give 156 - 123 + 2
        // = 35.
        long dosage = nowNumber - lastNumber + addSubAmount;


        helper.setText(R.id.dosage, String.format(context.getString(R.string.read_dosage_tip), dosage + ""));

        // In this adapter library the boolean passed to setGone means visible, so reading_parent
        // is always shown.
        helper.setGone(R.id.reading_parent, true);

        //isGone 时隐藏状态
        helper.setGone(R.id.status_tv,!isGone);
    }
}
