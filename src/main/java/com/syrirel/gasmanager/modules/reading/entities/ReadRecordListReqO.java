package com.syrirel.gasmanager.modules.reading.entities;

import java.io.Serializable;
import java.util.List;

/** Query for the online reading records (paged). */
public class ReadRecordListReqO implements Serializable {
    private Long staffId;
    private Integer customerStatus;
    private String whereKey;
    private List<Long> bookIds;
    private List<Long> villageIds;
    private List<String> periodss;
    private Integer page;
    private Integer pageSize;

    public void setStaffId(Long staffId) {
        this.staffId = staffId;
    }

    public void setCustomerStatus(Integer customerStatus) {
        this.customerStatus = customerStatus;
    }

    public void setWhereKey(String whereKey) {
        this.whereKey = whereKey;
    }

    public void setBookIds(List<Long> bookIds) {
        this.bookIds = bookIds;
    }

    public void setVillageIds(List<Long> villageIds) {
        this.villageIds = villageIds;
    }

    public void setPeriodss(List<String> periodss) {
        this.periodss = periodss;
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
