/*
 * Supplies the heating-order data calls. The model's uploadAttachment must come from
 * BaseOrderModel, because this class declares none.
 */
package com.syrirel.gasmanager.modules.order.order_heating;

import android.content.Context;

import com.syrirel.gasmanager.modules.order.BaseOrderModel;

public class OrderHeatingModel extends BaseOrderModel implements OrderHeatingContract.Model {
  private Context context;

  public OrderHeatingModel(Context context) {
    super(context);
    this.context = context;
  }
}
