/*
 * Plain data holder for one book record returned for a reader. It holds the book's organisation,
 * staff member and customer total, with create and update times as Long values.
 */
package com.syrirel.gasmanager.modules.devicemanage.distribution_book

class   QuaryBookByReaderBean(
    val orgName: String,
    val isEffect: Boolean,
    val chargeType: Int,
    val remark: String,
    val version: Int,
    val orgId: String,
    val meterModelType: Int,
    val createTime: Long,
    val name: String,
    val staffName: String,
    val lastUpdateUser: String,
    val createUser: String,
    val id: String,
    val customerTotal: Int,
    val free: Int,
    val staffId: String,
    val lastUpdateTime: Long
)
