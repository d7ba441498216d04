/*
 * Paged customer search request. It extends RequestPage for paging and adds two write-only fields
 * that are null until set.
 */
package com.syrirel.gasmanager.modules.installation.search.user;

import com.syrirel.gasmanager.api.bean.page.RequestPage;

/** Customer search: the text to match and whether to query customers. */
public class CustomerFilter extends RequestPage {
    private Boolean queryCustomer;
    private String queryField;

    public void setQueryCustomer(Boolean queryCustomer) {
        this.queryCustomer = queryCustomer;
    }

    public void setQueryField(String queryField) {
        this.queryField = queryField;
    }
}
