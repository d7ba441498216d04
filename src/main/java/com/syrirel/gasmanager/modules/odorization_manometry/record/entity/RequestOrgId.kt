/*
 * Paged request whose only added field is an optional organization id.
 */
package com.syrirel.gasmanager.modules.odorization_manometry.record.entity

import com.syrirel.gasmanager.api.bean.page.RequestPage

class RequestOrgId : RequestPage(){
    var orgId:String?=null
}
