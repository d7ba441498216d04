/*
 * Approval data for pre-applications: a result with remarks for one id or a list of ids, plus two
 * Boolean flags and a self-audit status. It is a plain holder with getters and setters. Unlike
 * BeforeApplyItem it is not Serializable, so it cannot be put into a Bundle as a Serializable.
 */
package com.syrirel.gasmanager.modules.netapply.common.entity;

import java.util.List;

public class BeforeApproval {
    private Long beforeApplyId;
    private Integer result;
    private String resultRemarks;
    /**
     * Boolean wrappers allow null as a third state besides true and false.
     */
    private Boolean isSubmitApply;
    private Boolean isBeforeCustomer;
    /**
     * The setter stores the caller's list itself, so later changes to that list show through
     * getBeforeApplyIds.
     */
    private List<Long> beforeApplyIds;
    private  Integer readingSelfAuditStatus;

    public Integer getReadingSelfAuditStatus() {
        return readingSelfAuditStatus;
    }

    public void setReadingSelfAuditStatus(Integer readingSelfAuditStatus) {
        this.readingSelfAuditStatus = readingSelfAuditStatus;
    }

    public Long getBeforeApplyId() {
        return beforeApplyId;
    }

    public void setBeforeApplyId(Long beforeApplyId) {
        this.beforeApplyId = beforeApplyId;
    }

    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public String getResultRemarks() {
        return resultRemarks;
    }

    public void setResultRemarks(String resultRemarks) {
        this.resultRemarks = resultRemarks;
    }

    public Boolean getIsSubmitApply() {
        return isSubmitApply;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no this prefix.
     */
    public void setIsSubmitApply(Boolean submitApply) {
        isSubmitApply = submitApply;
    }

    public Boolean getIsBeforeCustomer() {
        return isBeforeCustomer;
    }

    public void setIsBeforeCustomer(Boolean beforeCustomer) {
        isBeforeCustomer = beforeCustomer;
    }

    public List<Long> getBeforeApplyIds() {
        return beforeApplyIds;
    }

    public void setBeforeApplyIds(List<Long> beforeApplyIds) {
        this.beforeApplyIds = beforeApplyIds;
    }
}
