/*
 * Holds a list of pay-type entries together with a total count.
 */
package com.syrirel.gasmanager.modules.order.order_charge

import java.util.ArrayList

class PayTypeBean(
    val total: Int,
    val data: ArrayList<DataBean>
)
