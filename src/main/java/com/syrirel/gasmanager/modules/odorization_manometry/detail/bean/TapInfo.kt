/*
 * Holds one tap record where every field is nullable and defaults to null, so an instance can be
 * built with any subset of values, including none.
 */
package com.syrirel.gasmanager.modules.odorization_manometry.detail.bean

class TapInfo(

    val address: String? = null,
    val createTime: Long? = null,
    val createTimeStr: String? = null,
    val deleted: Long? = null,
    val id: String? = null,
    val lastUpdateTime: Long? = null,
    val lastUpdateTimeStr: String? = null,
    val name: String? = null,
    val type: Int? = null,
    val typeName: String? = null,
    val villageId: String? = null,
    val villageName: String? = null,
    val zoneId: String? = null,
    val zoneName: String? = null
)
