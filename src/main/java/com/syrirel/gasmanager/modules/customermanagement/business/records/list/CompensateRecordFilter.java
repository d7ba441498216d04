/*
 * Carries the criteria for listing compensation records, adding meter, type, status, operator,
 * date-range and scope fields to the paging fields inherited from RequestPage. Every field added
 * here is a nullable wrapper, String or list with a plain getter and setter, so an unset criterion
 * is null. Nothing here parses, validates or defaults a criterion, so how null is treated is up to
 * the code that reads the filter.
 */
package com.syrirel.gasmanager.modules.customermanagement.business.records.list;

import com.syrirel.gasmanager.api.bean.page.RequestPage;

import java.util.List;

/**
 * Description: 补偿记录 查询条件
 */
public class CompensateRecordFilter extends RequestPage {
    /**
     * A single free-text String held as given, separate from the meterNo field below.
     */
    private String fuzzyField;

    private String meterNo;

    private Integer compensateType;

    private Integer compensateStatus;

    private String meterBrand;

    private String meterClass;

    private String operateName;

    /**
     * Sits beside the single compensateType; both can be set at once, and the class does not merge
     * or reconcile them.
     */
    private List<Integer> compensateTypeList;

    /**
     * beginDay and endDay are kept as unparsed Strings, so their format is not checked and a begin
     * day after the end day is not rejected here.
     */
    private String beginDay;

    private String endDay;

    private Long accountId;

    private Long orgId;

    /**
     * currentUserId, orgId and accountId are independent Long values, with no check that they
     * belong together.
     */
    private Long currentUserId;
    public String getFuzzyField() {
        return fuzzyField;
    }

    public void setFuzzyField(String fuzzyField) {
        this.fuzzyField = fuzzyField;
    }

    public String getMeterNo() {
        return meterNo;
    }

    public void setMeterNo(String meterNo) {
        this.meterNo = meterNo;
    }

    public Integer getCompensateType() {
        return compensateType;
    }

    public void setCompensateType(Integer compensateType) {
        this.compensateType = compensateType;
    }

    public Integer getCompensateStatus() {
        return compensateStatus;
    }

    public void setCompensateStatus(Integer compensateStatus) {
        this.compensateStatus = compensateStatus;
    }

    public String getMeterBrand() {
        return meterBrand;
    }

    public void setMeterBrand(String meterBrand) {
        this.meterBrand = meterBrand;
    }

    public String getMeterClass() {
        return meterClass;
    }

    public void setMeterClass(String meterClass) {
        this.meterClass = meterClass;
    }

    public String getOperateName() {
        return operateName;
    }

    public void setOperateName(String operateName) {
        this.operateName = operateName;
    }

    public String getBeginDay() {
        return beginDay;
    }

    public void setBeginDay(String beginDay) {
        this.beginDay = beginDay;
    }

    public String getEndDay() {
        return endDay;
    }

    public void setEndDay(String endDay) {
        this.endDay = endDay;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public List<Integer> getCompensateTypeList() {
        return compensateTypeList;
    }

    /**
     * Stores the caller's list reference, so later changes to that list change the filter's
     * criteria too.
     */
    public void setCompensateTypeList(List<Integer> compensateTypeList) {
        this.compensateTypeList = compensateTypeList;
    }

    public Long getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(Long currentUserId) {
        this.currentUserId = currentUserId;
    }
}
