package com.syrirel.gasmanager.modules.installation.search.user;

import java.io.Serializable;

/** Filter of the customer search: one text matched against the customer's fields. */
public class CustomerFilter implements Serializable {
    private int page;
    private int pageSize;
    private String queryField;
    private boolean queryCustomer;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setQueryField(String queryField) {
        this.queryField = queryField;
    }

    public void setQueryCustomer(boolean queryCustomer) {
        this.queryCustomer = queryCustomer;
    }
}
