/*
 * Paged request keyed by a check result type and a customer id.
 */
package com.syrirel.gasmanager.modules.odorization_manometry.record.entity

import com.syrirel.gasmanager.api.bean.page.RequestPage

class RequestLastResult: RequestPage(){
    var checkResultType:String?= null
    var customerId:String?=null
}
