/*
 * Carries one prepared charge for an order between screens as a Serializable intent extra.
 */
package com.syrirel.gasmanager.modules.order.order_charge

import java.io.Serializable

class OrderChargePreBean(
    val orderId: String, //订单ID
    val price: String, //订单金额
    val qrCode: String? = null, //收款码
    val mchntOrderNo: String, //商家订单号
    val orderType: String, //订单类型
    val payChannel: String//支付方式code
) : Serializable
