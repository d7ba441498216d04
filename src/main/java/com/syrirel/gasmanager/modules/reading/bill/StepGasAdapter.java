/*
 * Fills one step_gas_details_item row per StepGasFreeModel with its step number, price, amount and
 * money. The price and the money are shown after a ￥ sign, and the amount with an m³ suffix.
 */
package com.syrirel.gasmanager.modules.reading.bill;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.utils.NumberUtils;

import java.util.List;

/**
 * @description 阶梯气费adapter
 */
public class StepGasAdapter extends BaseQuickAdapter<StepGasFreeModel, BaseViewHolder> {

    public StepGasAdapter(@Nullable List<StepGasFreeModel> data) {
        super(R.layout.step_gas_details_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StepGasFreeModel item) {
        // Any null field shows an empty string instead of "null". The price is shown raw, while
        // the amount and the money go through NumberUtils.longToString.
        helper.setText(R.id.step, item.getStep() == null ? "" : item.getStep() + "")
                .setText(R.id.step_price, item.getPrice() == null ? "" : "￥" + item.getPrice())
                .setText(R.id.step_dosage, item.getAmount() == null ? "" : NumberUtils.longToString(item.getAmount()) + "m³")
                .setText(R.id.step_money, item.getMoney() == null ? "" : "￥" + NumberUtils.longToString(item.getMoney()));
    }
}
