/*
 * Read-only record of a channel: ids, name, type and code numbers, remark, creation time and
 * internal flag.
 */
package com.syrirel.gasmanager.modules.order.order_charge

class DataBean (
    val isInternal: Boolean,
    val createTime :Long ,
    val channelType :Int  ,
    val channelName :String  ,
    val remark :String ,
    val id :String   ,
    val orgId :String ,
    val channelCode :Int
)
