/*
 * Request body that asks for the pay types of one channel type.
 */
package com.syrirel.gasmanager.modules.order.order_charge

class PayTypePost(
    val channelType: Int
)
