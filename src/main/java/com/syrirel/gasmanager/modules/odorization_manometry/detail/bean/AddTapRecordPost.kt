/*
 * Request body for one tap: concentration, leak and pressure readings as strings, plus
 * attachments, all defaulting to null.
 */
package com.syrirel.gasmanager.modules.odorization_manometry.detail.bean

import com.syrirel.gasmanager.dao.table.Attachment

class AddTapRecordPost(
    val tapId: String? = null,
    val concentrationValue: String? = null,
    val leakValue: String? = null,
    val pressureValue: String? = null,
    val attachments: List<Attachment>? = null,
)
