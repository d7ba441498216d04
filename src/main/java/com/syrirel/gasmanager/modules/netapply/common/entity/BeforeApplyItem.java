/*
 * Data holder for one pre-application record: customer details, gas use, project information,
 * handling state and meter readings, all in private fields behind plain getters and setters. It is
 * Serializable, so it can be put in a Bundle or Intent extra. No serialVersionUID is declared, so
 * adding, removing or retyping a field changes the computed one, and previously serialized forms
 * will no longer read back. Every field is a wrapper type, so an unset value is null rather than 0
 * or false.
 */
package com.syrirel.gasmanager.modules.netapply.common.entity;

import java.io.Serializable;

public class BeforeApplyItem implements Serializable {

    /**
     * beforeApplyNo is a String, separate from the Long id further down; the two are not
     * interchangeable.
     */
    private String beforeApplyNo;
    private Long operateUserId;
    private Long operateTime;

    public String getBeforeApplyNo() {
        return beforeApplyNo;
    }

    public void setBeforeApplyNo(String beforeApplyNo) {
        this.beforeApplyNo = beforeApplyNo;
    }

    public Long getOperateUserId() {
        return operateUserId;
    }

    public void setOperateUserId(Long operateUserId) {
        this.operateUserId = operateUserId;
    }

    public Long getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(Long operateTime) {
        this.operateTime = operateTime;
    }

    /**
     * The remaining fields come after the first accessors but are serialized the same way; field
     * order in the file has no effect.
     */
    private Integer state;
    private Integer result;
    private String resultRemarks;
    private  Long taskId;
    private Long applyTime;
    /**
     * acceptWay and acceptType are two separate Integer fields; setting one leaves the other null.
     */
    private Integer acceptWay;
    private  String accountCode;
    private String customerName;
    private String customerMobile;
    private String customerPapersNo;
    private String customerCreditCode;
    private String useGasAddress;
    private String useGasRemarks;
    private Integer areaType;
    private String projectName;
    private String projectRemarks;
    private String remarks;
    /**
     * beforeApplyType is an Integer, while useGasType and serviceType below are Long. Values for
     * them need matching boxed types, e.g. 3L for a Long setter.
     */
    private Integer beforeApplyType;
    private Long useGasType;
    private Long serviceType;
    private Integer acceptType;
    private Integer jumpState;
    private Long id;
    /**
     * The reading fields are all Long, so values beyond int range are kept.
     */
    private Long lastReadGas;
    private Long lastReadTime;
    private Long totalGas;
    private Long readTime;
    private Long gas;

    /**
     * Getters return the boxed value as stored. Assigning a null result to an int or long unboxes
     * it and throws NullPointerException, so check for null first.
     */
    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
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

    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public Long getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(Long applyTime) {
        this.applyTime = applyTime;
    }

    public Integer getAcceptWay() {
        return acceptWay;
    }

    public void setAcceptWay(Integer acceptWay) {
        this.acceptWay = acceptWay;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public String getCustomerPapersNo() {
        return customerPapersNo;
    }

    public void setCustomerPapersNo(String customerPapersNo) {
        this.customerPapersNo = customerPapersNo;
    }

    public String getCustomerCreditCode() {
        return customerCreditCode;
    }

    public void setCustomerCreditCode(String customerCreditCode) {
        this.customerCreditCode = customerCreditCode;
    }

    public String getUseGasAddress() {
        return useGasAddress;
    }

    public void setUseGasAddress(String useGasAddress) {
        this.useGasAddress = useGasAddress;
    }

    public String getUseGasRemarks() {
        return useGasRemarks;
    }

    public void setUseGasRemarks(String useGasRemarks) {
        this.useGasRemarks = useGasRemarks;
    }

    public Integer getAreaType() {
        return areaType;
    }

    public void setAreaType(Integer areaType) {
        this.areaType = areaType;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectRemarks() {
        return projectRemarks;
    }

    public void setProjectRemarks(String projectRemarks) {
        this.projectRemarks = projectRemarks;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Integer getBeforeApplyType() {
        return beforeApplyType;
    }

    public void setBeforeApplyType(Integer beforeApplyType) {
        this.beforeApplyType = beforeApplyType;
    }

    public Long getUseGasType() {
        return useGasType;
    }

    public void setUseGasType(Long useGasType) {
        this.useGasType = useGasType;
    }

    public Long getServiceType() {
        return serviceType;
    }

    public void setServiceType(Long serviceType) {
        this.serviceType = serviceType;
    }

    public Integer getAcceptType() {
        return acceptType;
    }

    public void setAcceptType(Integer acceptType) {
        this.acceptType = acceptType;
    }

    public Integer getJumpState() {
        return jumpState;
    }

    public void setJumpState(Integer jumpState) {
        this.jumpState = jumpState;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getLastReadGas() {
        return lastReadGas;
    }

    public void setLastReadGas(Long lastReadGas) {
        this.lastReadGas = lastReadGas;
    }

    public Long getLastReadTime() {
        return lastReadTime;
    }

    public void setLastReadTime(Long lastReadTime) {
        this.lastReadTime = lastReadTime;
    }

    public Long getTotalGas() {
        return totalGas;
    }

    public void setTotalGas(Long totalGas) {
        this.totalGas = totalGas;
    }

    public Long getReadTime() {
        return readTime;
    }

    public void setReadTime(Long readTime) {
        this.readTime = readTime;
    }

    public Long getGas() {
        return gas;
    }

    public void setGas(Long gas) {
        this.gas = gas;
    }
}
