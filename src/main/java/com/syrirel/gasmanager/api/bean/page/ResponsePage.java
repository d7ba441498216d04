/*
 * Both fields may be null. The data list is stored and returned by reference without copying, and
 * nothing here checks total against data.size().
 */
package com.syrirel.gasmanager.api.bean.page;

import java.util.List;

/**
 * One page of a list reply: the page's items and the total count of items.
 */
public class ResponsePage<T> {
    private List<T> data;
    private Long total;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public Long getTotal() {
        return total;
    }

    public void setTotal(Long total) {
        this.total = total;
    }
}
