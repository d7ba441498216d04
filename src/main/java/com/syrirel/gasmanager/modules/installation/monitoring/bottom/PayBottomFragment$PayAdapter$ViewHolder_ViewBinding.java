/*
 * Fills the six text-view fields of a pay-record row holder from the row view, and empties them
 * again on unbind. ButterKnife finds this class by the holder's binary name when the holder's
 * constructor calls ButterKnife.bind. Each lookup fails at bind time, with the field name in the
 * message, if the id is absent or the view is not a TextView.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.bottom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirel.gasmanager.R;

public class PayBottomFragment$PayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayBottomFragment.PayAdapter.ViewHolder target;

  public PayBottomFragment$PayAdapter$ViewHolder_ViewBinding(PayBottomFragment.PayAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.payMoney = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.pay_money, "field 'payMoney'", TextView.class);
    target.payWays = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.pay_ways, "field 'payWays'", TextView.class);
    target.payMan = Utils.findRequiredViewAsType(source, R.id.pay_man, "field 'payMan'", TextView.class);
    target.collectMan = Utils.findRequiredViewAsType(source, R.id.collect_man, "field 'collectMan'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
  }

  @Override
  public void unbind() {
    PayBottomFragment.PayAdapter.ViewHolder target = this.target;
    // A null target marks the bindings as already released, so a second unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.payMoney = null;
    target.payWays = null;
    target.payMan = null;
    target.collectMan = null;
    target.remark = null;
  }
}
