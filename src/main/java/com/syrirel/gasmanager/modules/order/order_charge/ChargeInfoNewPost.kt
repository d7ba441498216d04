/*
 * Holds an orgId together with needCharge and needMaterial flags, all fixed at construction.
 */
package com.syrirel.gasmanager.modules.order.order_charge

class ChargeInfoNewPost (
    val orgId: String,
    val needCharge: Boolean,
    val needMaterial: Boolean
)
