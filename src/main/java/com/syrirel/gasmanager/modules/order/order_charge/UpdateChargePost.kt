/*
 * Request body updating an order's charge items for one organization.
 */
package com.syrirel.gasmanager.modules.order.order_charge

class UpdateChargePost(
    val orderId: Long,
    val orgId: Long,
    val orderChargeInfoTree: List<ChargeInfoBean>
)
