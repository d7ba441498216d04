package com.syrirel.gasmanager.modules.order.order_charge

/**
 * 根据订单编号查询收费信息返回的data参数
 */
class ChargeByOrderIdBean(
    val payState: Int,
    val payChannel: Int,
    val payMethod: Int,
    val orderTypeAPP: String,
    val payStateName: String,
    val payMethodName: String,
    val payChannelStr: String,
    val orderChargeInfoTree: List<ChargeInfoBean>
)
