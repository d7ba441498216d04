/*
 * Holds two customer reading-list entries, a current one and a previous one, with plain getters
 * and setters and no other logic; both start as null.
 */
package com.syrirel.gasmanager.modules.reading.list.search;

import com.syrirel.gasmanager.modules.reading.entities.CustomerReadListEntity;

public class ReadSearchInfo {
    private CustomerReadListEntity detail;
    private CustomerReadListEntity lastDetail;

    public CustomerReadListEntity getLastDetail() {
        return lastDetail;
    }

    public void setLastDetail(CustomerReadListEntity lastDetail) {
        this.lastDetail = lastDetail;
    }

    public CustomerReadListEntity getDetail() {
        return detail;
    }

    public void setDetail(CustomerReadListEntity detail) {
        this.detail = detail;
    }
}
