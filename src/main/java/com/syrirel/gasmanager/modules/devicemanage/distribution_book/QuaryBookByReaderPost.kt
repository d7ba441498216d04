/*
 * Request body holding the user id and org id to query books by.
 */
package com.syrirel.gasmanager.modules.devicemanage.distribution_book

class   QuaryBookByReaderPost(
    val userId: String?,
    val orgId: String?
)
