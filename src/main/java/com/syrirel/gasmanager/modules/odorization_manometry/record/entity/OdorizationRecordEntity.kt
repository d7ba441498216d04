/*
 * Serializable record of one check at a point, as listed by the record adapter. It carries all
 * three measured values as strings, and the adapter shows only the one that matches its mode.
 */
package com.syrirel.gasmanager.modules.odorization_manometry.record.entity

import com.syrirel.gasmanager.dao.table.Attachment

import java.io.Serializable

class OdorizationRecordEntity : Serializable {

    var id: Long? = null
    var name: String? = null
    var tapId: String? = null
    var villageId: String? = null
    var villageName: String? = null
    var zoneId: String? = null
    var zoneName: String? = null
    var concentrationValue: String? = null
    var pressureValue: String? = null
    var leakValue: String? = null
    var excuteTime: String? = null// 时间
    var excuteTimeStr: String? = null// 时间字符串
    var checkResult: String? = null
    var handleMethod: String? = null
    var excuteUserName: String? = null
    var address: String? = null
    // 0-黑色 1-红色 -1-黄色
    var valuePrewarningState: Int? = null
    /**
     * Java serialization of this entity also needs every Attachment in this list to be
     * serializable.
     */
    var fileList: List<Attachment>? = null
    var type: Int? = null
    var typeName: String? = null
}
