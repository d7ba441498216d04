package com.syrirel.gasmanager.modules.odorization_manometry.record.entity

/**
 * 所属小区
 */
class OdorizationVillages {
    /**
     * 小区ID
     */
    var villageId: String? = null
    /**
     * 小区名称
     */
    var villageName: String? = null
}
