/*
 * Paging request with a page number and the number of items per page.
 */
package com.syrirel.gasmanager.modules.devicemanage.distribution_book

class   InfoPost(
    val page: Int,
    val pageSize: Int
)
