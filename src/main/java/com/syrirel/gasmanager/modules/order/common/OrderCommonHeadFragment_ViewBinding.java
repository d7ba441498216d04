/*
 * Binds OrderCommonHeadFragment's banner field to the required R.id.banner view in the fragment's
 * inflated layout. unbind clears that field and may run only once per binding.
 */
package com.syrirel.gasmanager.modules.order.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.syrirel.gasmanager.R;

public class OrderCommonHeadFragment_ViewBinding implements Unbinder {
  private OrderCommonHeadFragment target;

  public OrderCommonHeadFragment_ViewBinding(OrderCommonHeadFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    OrderCommonHeadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
