/*
 * Request body for preparing an order charge, with its charge items and client details.
 */
package com.syrirel.gasmanager.modules.order.order_charge

class OrderChargePrePost(
    val channelType: Int,
    val orderId: Long, //订单ID
    val payChannel: String, //支付方式code
    val orderType: String, //订单类型
    val orderChargeInfoTree: List<ChargeInfoBean>,
    val platform: String, //支付平台
    val orderCreateIp: String, //客户端IP
)
