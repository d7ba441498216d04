/*
 * Paging pair held as nullable Integers. The no-argument constructor leaves both null, while the
 * int constructor boxes its arguments, so new RequestPage(1, 20) holds 1 and 20.
 */
package com.syrirel.gasmanager.api.bean.page;

/**
 * Paging part of a list request: the page number and the page size.
 */
public class RequestPage {
    private Integer page;
    private Integer pageSize;

    public RequestPage() {
    }

    public RequestPage(int page, int pageSize) {
        this.page = page;
        this.pageSize = pageSize;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
