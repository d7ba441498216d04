/*
 * Shows a list of FeeStages, one install_pay_ways_item row per stage; BaseQuickAdapter calls
 * convert for each row it binds, passing the item at that position.
 */
package com.syrirel.gasmanager.modules.installation.contract.paywas;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.installation.PayStateEnum;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.money.FeeStages;
import com.syrirel.gasmanager.utils.NumberUtils;

import java.util.List;

public class PayWaysContractAdapter extends BaseQuickAdapter<FeeStages, BaseViewHolder> {
    public PayWaysContractAdapter(List<FeeStages> data) {
        super(R.layout.install_pay_ways_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeeStages item) {
        // A null ratio shows as a bare "%" and a null stage name as empty text. The money is
        // formatted by NumberUtils from its long value, and the state label is the comment of the
        // PayStateEnum found for the pay state.
        helper.setText(R.id.radio, (item.getPlanRatio() == null ? "" : item.getPlanRatio()) + "%")
                .setText(com.syrirel.gasmanager.lc.R.id.money, NumberUtils.longToString(item.getPlanMoney().longValue()))
                .setText(R.id.process, (item.getPlanEvolveName() != null ? item.getPlanEvolveName() : ""))
                .setText(R.id.pay_state, PayStateEnum.getType(item.getPayState()).getComment());
    }
}
