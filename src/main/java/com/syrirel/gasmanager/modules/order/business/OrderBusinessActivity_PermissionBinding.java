/*
 * Sets three boolean permission flags on OrderBusinessActivity, each from the handler's isEnabled
 * answer for one permission code, once when constructed.
 */
package com.syrirel.gasmanager.modules.order.business;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class OrderBusinessActivity_PermissionBinding {

	/**
	 * 权限绑定
	 *
	 * @param target 目标对象
	 * @param provider 权限获取提供者
	 */
	public OrderBusinessActivity_PermissionBinding(OrderBusinessActivity target, IPermissionHandler provider) {
		target.revise = provider.isEnabled("A10210");
		target.contract = provider.isEnabled("A10238");
		target.changeInfo = provider.isEnabled("A10265");
	}

}
