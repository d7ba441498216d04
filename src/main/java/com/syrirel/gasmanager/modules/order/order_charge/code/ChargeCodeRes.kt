/*
 * Payment query result; every field may be null, and it travels in intents.
 */
package com.syrirel.gasmanager.modules.order.order_charge.code

import java.io.Serializable

class ChargeCodeRes(
    val payTimeStr: String?,
    val payMethodName: String?,
    val payMoney: String?,
    val payState: Int?,
    val payName: String?
) : Serializable
