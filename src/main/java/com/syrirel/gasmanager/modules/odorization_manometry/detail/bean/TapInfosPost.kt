/*
 * Optional filter values for a time range, tap type and record id, each null by default.
 */
package com.syrirel.gasmanager.modules.odorization_manometry.detail.bean

class TapInfosPost(
    val maxTimeStrAPP: String? = null,//时间区间上限
    val minTimeStrAPP: String? = null,//	时间区间下限
    val tapType: Int? = null,
    val recordId: String? = null,
)
