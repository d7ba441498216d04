/*
 * Repairs order model that adds only a stored context to BaseOrderModel, which supplies the
 * detail, upload and submit calls.
 */
package com.syrirel.gasmanager.modules.order.order_repairs;

import android.content.Context;

import com.syrirel.gasmanager.modules.order.BaseOrderModel;

public class OrderRepairsModel extends BaseOrderModel implements OrderRepairsContract.Model {
    private Context context;

    public OrderRepairsModel(Context context) {
        super(context);
        this.context = context;
    }
}
