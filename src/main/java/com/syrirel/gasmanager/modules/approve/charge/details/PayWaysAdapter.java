/*
 * Shows each Stages entry of a charge as one charge_details_pay_item row with three cells: the
 * plan ratio followed by a percent sign, the plan money as formatted text, and the progress name.
 */
package com.syrirel.gasmanager.modules.approve.charge.details;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.installnew.money.Stages;
import com.syrirel.gasmanager.utils.NumberUtils;

import java.util.List;

public class PayWaysAdapter extends BaseQuickAdapter<Stages, BaseViewHolder> {

  public PayWaysAdapter(List<Stages> data) {
    super(R.layout.charge_details_pay_item, data);
  }

  @Override
  protected void convert(BaseViewHolder baseViewHolder, Stages item) {
    // A null ratio shows as "%" alone, and a null progress name shows as empty. The money is cast
    // to long and formatted by NumberUtils, and its cell id comes from the lc R class.
    baseViewHolder.setText(R.id.radio, (item.getPlanRatio() == null ? "" : item.getPlanRatio()) + "%")
        .setText(com.syrirel.gasmanager.lc.R.id.money, NumberUtils.longToString(Long.valueOf((long) item.getPlanMoney())))
        .setText(R.id.process, item.getPlanEvolveName() != null ? item.getPlanEvolveName() : "");
  }
}
