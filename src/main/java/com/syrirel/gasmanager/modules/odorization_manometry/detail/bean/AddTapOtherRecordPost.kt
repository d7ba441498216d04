/*
 * Request body holding a list of tap records, each with tap and org ids, check result, handling
 * method and attachments.
 */
package com.syrirel.gasmanager.modules.odorization_manometry.detail.bean

import com.syrirel.gasmanager.dao.table.Attachment

class AddTapOtherRecordPost(
    val data: List<AddTapOtherRecord>,
) {
    class AddTapOtherRecord(
        val tapId: String? = null,
        val orgId: String? = null,
        var checkResult: String? = null,
        var handleMethod: String? = null,
        var fileList: MutableList<Attachment>? = null,
    )
}
