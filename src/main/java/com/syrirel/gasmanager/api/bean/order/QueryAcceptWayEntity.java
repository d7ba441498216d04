/*
 * Set-only request holder. page and pageSize are primitives and go out as 0 if never set, while
 * typeName and type stay null when unset.
 */
package com.syrirel.gasmanager.api.bean.order;

/**
 * Request body of the accept-way list.
 */
public class QueryAcceptWayEntity {
    private int page;
    private int pageSize;
    private String typeName;
    private Long type;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setType(Long type) {
        this.type = type;
    }
}
