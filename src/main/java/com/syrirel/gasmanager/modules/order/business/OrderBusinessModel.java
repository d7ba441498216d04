/*
 * Fills the contract's model role by extending BaseOrderModel, adding only a stored Context and
 * declaring no methods of its own.
 */
package com.syrirel.gasmanager.modules.order.business;

import android.content.Context;

import com.syrirel.gasmanager.modules.order.BaseOrderModel;

public class OrderBusinessModel extends BaseOrderModel implements OrderBusinessContract.Model {

	private Context context;

	public OrderBusinessModel(Context context) {
		super(context);
		this.context = context;
	}

}
