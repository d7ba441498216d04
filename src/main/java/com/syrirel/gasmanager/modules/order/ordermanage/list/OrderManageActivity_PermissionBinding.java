/*
 * Sets the activity's add and filter permission flags according to whether the handler enables
 * each of two permission codes.
 */
package com.syrirel.gasmanager.modules.order.ordermanage.list;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

/**
 * 工单管理 业务工单   userpermission绑定
 */
public class OrderManageActivity_PermissionBinding {

    public  OrderManageActivity_PermissionBinding(OrderManageActivity activity, IPermissionHandler handler) {

        activity.haveAdd=handler.isEnabled("A10120");
        activity.haveFilter=handler.isEnabled("A10186");

    }
}
