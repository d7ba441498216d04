/*
 * Fills each install_pay_ways_item row from one Stages payment stage. It sets the plan ratio with
 * a percent sign, the plan money formatted by NumberUtils.longToString, the progress name, and the
 * payment-state label that PayStateEnum gives for the stage's pay state.
 */
package com.syrirel.gasmanager.modules.installation.workcase.paywas;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.installnew.money.Stages;
import com.syrirel.gasmanager.modules.installation.PayStateEnum;
import com.syrirel.gasmanager.utils.NumberUtils;

import java.util.List;

public class PayWaysWorkCaseAdapter extends BaseQuickAdapter<Stages, BaseViewHolder> {

    public PayWaysWorkCaseAdapter(List<Stages> entities) {
        super(R.layout.install_pay_ways_item, entities);
    }

    @Override
    protected void convert(BaseViewHolder helper, Stages item) {

        // A null ratio still gets the suffix, so the row reads "%" alone; a ratio of "30" reads
        // "30%". The money is cast to long before formatting, and a null progress name shows as
        // empty text.
        helper.setText(R.id.radio, (item.getPlanRatio() == null ? "" : item.getPlanRatio()) + "%")
                .setText(com.syrirel.gasmanager.lc.R.id.money, NumberUtils.longToString(Long.valueOf((long) item.getPlanMoney()))
                )
                .setText(R.id.process, item.getPlanEvolveName() != null ? item.getPlanEvolveName() : "")
                .setText(R.id.pay_state, PayStateEnum.getType(item.getPayState()).getComment());
    }
}
