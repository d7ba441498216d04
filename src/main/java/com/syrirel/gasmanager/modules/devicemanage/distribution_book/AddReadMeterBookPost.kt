/*
 * Request body carrying a book id, an org id and a list of ids.
 */
package com.syrirel.gasmanager.modules.devicemanage.distribution_book

class   AddReadMeterBookPost(
    val bookId: String?,
    val orgId: String?,
  val   ids:    List<String>
)
