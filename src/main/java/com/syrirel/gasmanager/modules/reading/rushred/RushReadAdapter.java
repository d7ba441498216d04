/*
 * Fills each rush_red_item row with one ReshRedBillInfos entry, showing its financial period and
 * four amounts.
 */
package com.syrirel.gasmanager.modules.reading.rushred;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.reading.rushred.entity.ReshRedBillInfos;
import com.syrirel.gasmanager.utils.NumberUtils;

import java.util.List;

public class RushReadAdapter extends BaseQuickAdapter<ReshRedBillInfos, BaseViewHolder> {

    public RushReadAdapter(@Nullable List<ReshRedBillInfos> data) {
        super(R.layout.rush_red_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ReshRedBillInfos item) {
        // A null financial period is shown as an empty string, and appending "" turns a non-null
        // period into text. The four amounts go through NumberUtils.longToStringNull, which
        // decides how a null amount is shown.
        helper.setText(R.id.process,item.getFinancePeriods()!=null ? item.getFinancePeriods() + "":"")
                .setText(R.id.pay_state, NumberUtils.longToStringNull(item.getLastAmountTotal()))
                .setText(R.id.money,NumberUtils.longToStringNull(item.getAmountTotal()))
                .setText(R.id.radio,NumberUtils.longToStringNull(item.getAmount()))
                .setText(R.id.gas_money,NumberUtils.longToStringNull(item.getMoney()));
    }
}
