/*
 * Paged request carrying a contact channel, a task number and an organization id.
 */
package com.syrirel.gasmanager.modules.odorization_manometry.record.entity

import com.syrirel.gasmanager.api.bean.page.RequestPage

class RequestContractPage:RequestPage(){
    var contactChannel:Int?= null
    var taskNo:String?=null
    var orgId:String?=null
}
