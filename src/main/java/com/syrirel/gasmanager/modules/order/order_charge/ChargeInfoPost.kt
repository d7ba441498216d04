/*
 * Holds a single orgId string, set once at construction and read-only.
 */
package com.syrirel.gasmanager.modules.order.order_charge

class ChargeInfoPost (
    val orgId: String
)
