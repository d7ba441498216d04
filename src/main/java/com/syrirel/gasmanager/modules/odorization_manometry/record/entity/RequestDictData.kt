/*
 * Paged request for dictionary entries of one type within an organization.
 */
package com.syrirel.gasmanager.modules.odorization_manometry.record.entity

import com.syrirel.gasmanager.api.bean.page.RequestPage

class RequestDictData:RequestPage() {
    var orgId:Long?=null
    var dicType:String?=null
}
