/*
 * Paged query filter for records. Bounds come as min/max string pairs for concentration, pressure,
 * time and leak prewarning, along with name, type, village ids and the executing user; unset
 * fields stay null.
 */
package com.syrirel.gasmanager.modules.odorization_manometry.record.entity

import com.syrirel.gasmanager.api.bean.page.RequestPage

class OdorizationRecordPost : RequestPage() {
    var maxConcentrationValue :String?=null
    var maxPressureValue:String?= null
    var maxTimeStrAPP:String?=null
    var minConcentrationValue:String?=null
    var minPressureValue:String?=null
    var minTimeStrAPP:String?=null
    var leakPrewarningMin:String?=null
    var leakPrewarningMax:String?=null
    var name:String?=null
    var type:String?=null
    var app:Int?=null
    var villageIds:MutableList<String>? = null
    var excuteUserId: Long? = null
}
