/*
 * Holds one result of records, each owning a nested list of taps, plus a total count stored apart
 * from the list, so it need not equal data.size.
 */
package com.syrirel.gasmanager.modules.odorization_manometry.detail.bean

class TabInfosOtherBean(
    val data: List<TapOtherInfo>,
    val total: Int
) {

    /**
     * Fields typed Any are non-null but untyped, so callers must cast or convert them before use.
     */
    data class TapOtherInfo(
        val address: String,
        val createTime: Any,
        val createTimeStr: Any,
        val deleted: Any,
        val groupId: Any,
        val id: Any,
        val lastUpdateTime: Any,
        val lastUpdateTimeStr: Any,
        val name: String,
        val tapList: List<Tap>,
        val type: Any,
        val typeName: Any,
        val villageId: String,
        val villageName: String,
        val zoneId: String,
        val zoneName: String
    )

    /**
     * Only id, type and typeName carry concrete types here; every other field is Any.
     */
    data class Tap(
        val address: Any,
        val createTime: Any,
        val deleted: Any,
        val groupId: Any,
        val id: Long,
        val lastUpdateTime: Any,
        val name: Any,
        val orgId: Any,
        val type: Int,
        val typeName: String,
        val villageId: Any,
        val villageName: Any,
        val zoneId: Any,
        val zoneName: Any
    )


}
