/*
 * A mutable request bean that callers fill with staff, organisation, account number, lastQueryTime
 * and paging values before sending it. Only page and pageSize can be read back here; the other
 * four fields have setters alone, so the class itself never reads them.
 */
package com.syrirel.gasmanager.modules.reading.entities;

import java.io.Serializable;

/** Query for the reading list, statistics and meter books (paged). */
public class ReadListReqO implements Serializable {
    private Long staffId;
    private Long orgId;
    private String accountNo;
    /**
     * Boxed, so it stays null when never set, where a primitive long would default to zero.
     */
    private Long lastQueryTime;
    /**
     * page and pageSize are boxed too; nothing here checks their range or that both are set.
     */
    private Integer page;
    private Integer pageSize;

    public void setStaffId(Long staffId) {
        this.staffId = staffId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setLastQueryTime(Long lastQueryTime) {
        this.lastQueryTime = lastQueryTime;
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
