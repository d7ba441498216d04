/*
 * Mutable request for one page of work orders. page and pageSize are primitives, so both are 0
 * until set, and page is the only field readable back. Filter lists are stored by reference, and
 * every search field is a nullable wrapper or string, so an unset filter stays null.
 */
package com.syrirel.gasmanager.api.bean.order.list;

import java.io.Serializable;
import java.util.List;

/**
 * Work order list request: paging, filters and search fields.
 */
public class OrderListReqO implements Serializable {
    private int page;
    private int pageSize;
    /**
     * missionTypes, orderStates and urgentLevels are kept exactly as given; a null list and an
     * empty list remain different values here.
     */
    private List<Long> missionTypes;
    private List<Integer> orderStates;
    private List<Integer> urgentLevels;
    /**
     * sortRule is a nullable Integer, and no default rule is chosen in this class.
     */
    private Integer sortRule;
    private String customerName;
    private String customerPhone;
    private String address;
    private String customerPapersNo;
    private String accountCode;
    private String thirdPartyAccountNo;
    /**
     * workerId is a nullable Long, unlike the primitive paging fields, so leaving it unset sends
     * no worker filter value.
     */
    private Long workerId;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setMissionTypes(List<Long> missionTypes) {
        this.missionTypes = missionTypes;
    }

    public void setOrderStates(List<Integer> orderStates) {
        this.orderStates = orderStates;
    }

    public void setUrgentLevels(List<Integer> urgentLevels) {
        this.urgentLevels = urgentLevels;
    }

    public void setSortRule(Integer sortRule) {
        this.sortRule = sortRule;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCustomerPapersNo(String customerPapersNo) {
        this.customerPapersNo = customerPapersNo;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public void setThirdPartyAccountNo(String thirdPartyAccountNo) {
        this.thirdPartyAccountNo = thirdPartyAccountNo;
    }

    public void setWorkerId(Long workerId) {
        this.workerId = workerId;
    }
}
