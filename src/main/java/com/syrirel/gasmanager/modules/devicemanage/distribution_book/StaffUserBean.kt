/*
 * Plain data holder for a staff user, with ids for department, organisation and parent.
 */
package com.syrirel.gasmanager.modules.devicemanage.distribution_book

class   StaffUserBean(
    val deleted: Int,
    val userStatus: Int,
    val type: Int,
    val deptId: String,
    val name: String,
    val id: String,
    val orgId: String,
    val parentId: String
)
