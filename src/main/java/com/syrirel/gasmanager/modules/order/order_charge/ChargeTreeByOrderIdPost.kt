/*
 * Holds an orgId and an orderId, both fixed at construction and read-only.
 */
package com.syrirel.gasmanager.modules.order.order_charge

class ChargeTreeByOrderIdPost (
    val orgId: String,
    val orderId: String
)
