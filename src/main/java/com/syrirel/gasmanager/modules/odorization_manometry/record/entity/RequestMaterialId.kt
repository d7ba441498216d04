/*
 * Paged request carrying a single material id that is never null.
 */
package com.syrirel.gasmanager.modules.odorization_manometry.record.entity

import com.syrirel.gasmanager.api.bean.page.RequestPage

class RequestMaterialId : RequestPage(){
    var materialId: String = ""
}
