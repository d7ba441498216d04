/*
 * Mutable holder for account id, remark, address and Attachment files; every field starts null
 * until set.
 */
package com.syrirel.gasmanager.modules.odorization_manometry.detail.bean

import com.syrirel.gasmanager.dao.table.Attachment

class ValvePost (
    var accountId : String? = null,
    var remark : String? = null,
    var address: String? = null,
    var files: List<Attachment>? = null
)
