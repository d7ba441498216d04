/*
 * Carries the header of a work order: task number, type codes, the current customer and address,
 * the applicant, and a second set of new-prefixed customer, address and region fields plus a
 * reason. Every field has a plain getter and setter with no validation or conversion, so values
 * come back exactly as stored. Fields that were never set read as null. The type codes are boxed
 * Integers, so an absent code is null rather than 0.
 */
package com.syrirel.gasmanager.api.bean.installnew.common;

import java.io.Serializable;

/**
 * Serialization works because each field is a String, an Integer or a Long.
 */
public class HeadInfo implements Serializable {
    private String taskNo;
    private Integer projectType;  // 验收5；排查7；拆除8
    private Integer useGasType;   // 0居民，1非居民
    private Integer serviceType;    // 0用气，1计量，2客服，3表改造，4迁改，5验收
    /**
     * No codes are listed for gasChangeType; its values come from whatever fills the bean.
     */
    private Integer gasChangeType;
    private String customerName;      // 客户名
    private String customerPapersNo;   // 证件号
    private String useGasAddress;      // 用气地址
    private String customerPhone;      // 客户电话
    private String customerMobile;      // 手机号码
    /**
     * applyDate is a Long whose unit this class does not fix; convert it only with the unit its
     * source uses.
     */
    private Long applyDate;   // 工单申请日期
    private String applyUserName;
    private String applyUserMobile;
    /**
     * accountCode and creditCode are free strings with no format check.
     */
    private String accountCode;
    private String creditCode;
    /**
     * customerId is a Long, so a missing id reads as null, not 0.
     */
    private Long customerId;

    /**
     * remarks has no length limit here.
     */
    private String remarks;
    /**
     * The new-prefixed fields form a separate copy of the customer and address data; setting one
     * never changes its unprefixed counterpart, so callers must read whichever set they need.
     */
    private String newCustomerName;
    private String newCustomerMobile;
    private Integer newCustomerPapersType;
    private String newCustomerPapersNo;
    private String newCustomerCreditCode;
    private String newUseGasAddress;
    /**
     * Each region level keeps an id and a display name that are set independently, so they can
     * disagree if only one of them is updated.
     */
    private Long newAreaId;
    private String newAreaName;
    private String newContacts;
    private Long newStreetId;
    private String newStreetName;
    private Long newVillageId;
    private String newVillageName;
    private String reason;
    /**
     * newUseGasType is kept apart from useGasType, whose 0/1 codes are noted above; the class does
     * not check that either holds 0 or 1.
     */
    private Integer newUseGasType;

    /**
     * The accessors are not in field order; newContacts comes first but is an ordinary getter.
     */
    public String getNewContacts() {
        return newContacts;
    }

    public void setNewContacts(String newContacts) {
        this.newContacts = newContacts;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    /**
     * Returns the raw code; turning 5, 7 or 8 into a label is left to callers.
     */
    public Integer getProjectType() {
        return projectType;
    }

    public void setProjectType(Integer projectType) {
        this.projectType = projectType;
    }

    public Integer getUseGasType() {
        return useGasType;
    }

    public void setUseGasType(Integer useGasType) {
        this.useGasType = useGasType;
    }

    public Integer getServiceType() {
        return serviceType;
    }

    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
    }

    public Integer getGasChangeType() {
        return gasChangeType;
    }

    public void setGasChangeType(Integer gasChangeType) {
        this.gasChangeType = gasChangeType;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPapersNo() {
        return customerPapersNo;
    }

    public void setCustomerPapersNo(String customerPapersNo) {
        this.customerPapersNo = customerPapersNo;
    }

    public String getUseGasAddress() {
        return useGasAddress;
    }

    public void setUseGasAddress(String useGasAddress) {
        this.useGasAddress = useGasAddress;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    /**
     * Returns null when no date was supplied; unboxing that to long throws.
     */
    public Long getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(Long applyDate) {
        this.applyDate = applyDate;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public String getApplyUserMobile() {
        return applyUserMobile;
    }

    public void setApplyUserMobile(String applyUserMobile) {
        this.applyUserMobile = applyUserMobile;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getNewCustomerName() {
        return newCustomerName;
    }

    public void setNewCustomerName(String newCustomerName) {
        this.newCustomerName = newCustomerName;
    }

    public String getNewCustomerMobile() {
        return newCustomerMobile;
    }

    public void setNewCustomerMobile(String newCustomerMobile) {
        this.newCustomerMobile = newCustomerMobile;
    }

    public Integer getNewCustomerPapersType() {
        return newCustomerPapersType;
    }

    /**
     * Stores the papers type code as given; the class defines no values for it.
     */
    public void setNewCustomerPapersType(Integer newCustomerPapersType) {
        this.newCustomerPapersType = newCustomerPapersType;
    }

    public String getNewCustomerPapersNo() {
        return newCustomerPapersNo;
    }

    public void setNewCustomerPapersNo(String newCustomerPapersNo) {
        this.newCustomerPapersNo = newCustomerPapersNo;
    }

    public String getNewCustomerCreditCode() {
        return newCustomerCreditCode;
    }

    public void setNewCustomerCreditCode(String newCustomerCreditCode) {
        this.newCustomerCreditCode = newCustomerCreditCode;
    }

    public String getNewUseGasAddress() {
        return newUseGasAddress;
    }

    public void setNewUseGasAddress(String newUseGasAddress) {
        this.newUseGasAddress = newUseGasAddress;
    }

    public Long getNewAreaId() {
        return newAreaId;
    }

    public void setNewAreaId(Long newAreaId) {
        this.newAreaId = newAreaId;
    }

    public String getNewAreaName() {
        return newAreaName;
    }

    public void setNewAreaName(String newAreaName) {
        this.newAreaName = newAreaName;
    }

    public Long getNewStreetId() {
        return newStreetId;
    }

    public void setNewStreetId(Long newStreetId) {
        this.newStreetId = newStreetId;
    }

    public String getNewStreetName() {
        return newStreetName;
    }

    public void setNewStreetName(String newStreetName) {
        this.newStreetName = newStreetName;
    }

    public Long getNewVillageId() {
        return newVillageId;
    }

    /**
     * Like the other id setters, this accepts null and any Long, including negative ones.
     */
    public void setNewVillageId(Long newVillageId) {
        this.newVillageId = newVillageId;
    }

    public String getNewVillageName() {
        return newVillageName;
    }

    public void setNewVillageName(String newVillageName) {
        this.newVillageName = newVillageName;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Integer getNewUseGasType() {
        return newUseGasType;
    }

    /**
     * Setting null clears the value, and nothing falls back to useGasType.
     */
    public void setNewUseGasType(Integer newUseGasType) {
        this.newUseGasType = newUseGasType;
    }
}
