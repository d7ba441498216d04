/*
 * Serializable charge line that can travel in intent extras. It forms a two-level tree in which
 * rank 1 parents hold rank 2 children in childList, linked by parentCode matching code.
 */
package com.syrirel.gasmanager.modules.order.order_charge

import java.io.Serializable

class ChargeInfoBean(
    val name: String? = null,
    val price: String? = null,
    val unit: String? = null,
    val count: String? = null,
    val totalPrice: String? = null,
    val code: String? = null,
    var materialCode: String? = null,
    val rank: Int? = null,
    val parentCode:String? = null,
    var childList: java.util.ArrayList<ChargeInfoBean>? = null,
    val supplierId: String? = null,
    val supplierName: String? = null
) : Serializable
