/*
 * Carries a list of TapInfo entries alongside a separate total count.
 */
package com.syrirel.gasmanager.modules.odorization_manometry.detail.bean

class TapInfosBean(
    val data: List<TapInfo>,
    val total: Int
)
