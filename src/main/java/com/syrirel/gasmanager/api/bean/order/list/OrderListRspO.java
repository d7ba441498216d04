package com.syrirel.gasmanager.api.bean.order.list;

import com.syrirel.gasmanager.api.bean.page.ResponsePage;

/**
 * 订单列表
 **/
public class OrderListRspO extends ResponsePage<OrderListRspOItem> {
}
