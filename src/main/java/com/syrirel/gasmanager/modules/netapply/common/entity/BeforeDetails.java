/*
 * Holds one record's details as a plain mutable bean: customer and address strings, several
 * Integer and Long codes, gas figures, a state and result with remarks, five lists of InstallFile
 * items and a list of BeforeDealRecord entries. It has no logic: every getter returns the field as
 * last set and every setter overwrites it without checks. All fields use boxed types, so a field
 * that was never set reads as null rather than 0, and callers must check before unboxing.
 */
package com.syrirel.gasmanager.modules.netapply.common.entity;

import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.modules.netapply.business.checkdetails.entity.BeforeDealRecord;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until the
 * setters fill it.
 */
public class BeforeDetails {
    /**
     * The value is stored as a Long with no unit fixed here, so the code that writes it and the
     * code that reads it must agree on its meaning.
     */
    private Long applyTime;
    private String accountCode;
    private String customerName;
    private String customerMobile;
    private String customerPapersNo;
    private String customerCreditCode;
    private String useGasAddress;
    private String useGasRemarks;
    /**
     * Integer code whose allowed values are not checked anywhere in this class.
     */
    private Integer areaType;
    private String projectName;
    private String remarks;
    /**
     * Kept as a single Integer, while FindBeforePage filters on the same name and also on a list,
     * applyTypes.
     */
    private Integer beforeApplyType;
    /**
     * useGasType and serviceType are Long, matching FindBeforePage's fields of the same names, so
     * values can be copied between the two without conversion.
     */
    private Long useGasType;
    private Long serviceType;
    /**
     * These three flags are Integer rather than Boolean, so any integer, or null, is accepted; the
     * meaning of each value is left to the callers.
     */
    private Integer isOutBuy;
    private Integer contractAgree;
    private Integer safeAgreementAgree;
    /**
     * Kept as a String, so no numeric parsing or range check happens here, unlike
     * contractMeterCount, which is an Integer.
     */
    private String contractConsumption;
    private String contractMeterName;
    private Integer contractMeterCount;
    /**
     * Like applyTime, this is a bare Long whose unit is not set by this class.
     */
    private Long overTime;
    /**
     * No relation between lastReadGas, totalGas and gas is computed or enforced; each is stored
     * exactly as given.
     */
    private Long lastReadGas;
    private Long totalGas;
    private Long gas;
    /**
     * state and result are separate fields, and setting one never changes the other or
     * resultRemarks.
     */
    private Integer state;
    private Integer result;
    private String resultRemarks;
    /**
     * Each list field keeps the caller's list reference as it is, so later changes to that list
     * show here, and a null list stays null rather than becoming empty.
     */
    private List<InstallFile> attachment;
    private List<InstallFile> licenseImage;
    private List<InstallFile> signatureImage;
    private List<InstallFile> customerPapers;
    private List<InstallFile> housePapers;
    /**
     * Held by reference like the file lists, so the record list is shared with whoever set it.
     */
    private List<BeforeDealRecord> dealRecords;

    /**
     * Returns the stored reference, so a caller that adds to this list changes this object's
     * records too.
     */
    public List<BeforeDealRecord> getDealRecords() {
        return dealRecords;
    }

    public void setDealRecords(List<BeforeDealRecord> dealRecords) {
        this.dealRecords = dealRecords;
    }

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

    public List<InstallFile> getLicenseImage() {
        return licenseImage;
    }

    public void setLicenseImage(List<InstallFile> licenseImage) {
        this.licenseImage = licenseImage;
    }

    public List<InstallFile> getAttachment() {
        return attachment;
    }

    public void setAttachment(List<InstallFile> attachment) {
        this.attachment = attachment;
    }

    public List<InstallFile> getSignatureImage() {
        return signatureImage;
    }

    public void setSignatureImage(List<InstallFile> signatureImage) {
        this.signatureImage = signatureImage;
    }

    public List<InstallFile> getHousePapers() {
        return housePapers;
    }

    public void setHousePapers(List<InstallFile> housePapers) {
        this.housePapers = housePapers;
    }

    public List<InstallFile> getCustomerPapers() {
        return customerPapers;
    }

    public void setCustomerPapers(List<InstallFile> customerPapers) {
        this.customerPapers = customerPapers;
    }

    public Long getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(Long applyTime) {
        this.applyTime = applyTime;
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

    public Integer getIsOutBuy() {
        return isOutBuy;
    }

    public void setIsOutBuy(Integer isOutBuy) {
        this.isOutBuy = isOutBuy;
    }

    public Integer getContractAgree() {
        return contractAgree;
    }

    public void setContractAgree(Integer contractAgree) {
        this.contractAgree = contractAgree;
    }

    public Integer getSafeAgreementAgree() {
        return safeAgreementAgree;
    }

    public void setSafeAgreementAgree(Integer safeAgreementAgree) {
        this.safeAgreementAgree = safeAgreementAgree;
    }

    public String getContractConsumption() {
        return contractConsumption;
    }

    public void setContractConsumption(String contractConsumption) {
        this.contractConsumption = contractConsumption;
    }

    public String getContractMeterName() {
        return contractMeterName;
    }

    public void setContractMeterName(String contractMeterName) {
        this.contractMeterName = contractMeterName;
    }

    public Integer getContractMeterCount() {
        return contractMeterCount;
    }

    public void setContractMeterCount(Integer contractMeterCount) {
        this.contractMeterCount = contractMeterCount;
    }

    public Long getOverTime() {
        return overTime;
    }

    public void setOverTime(Long overTime) {
        this.overTime = overTime;
    }

    public Long getLastReadGas() {
        return lastReadGas;
    }

    public void setLastReadGas(Long lastReadGas) {
        this.lastReadGas = lastReadGas;
    }

    public Long getTotalGas() {
        return totalGas;
    }

    public void setTotalGas(Long totalGas) {
        this.totalGas = totalGas;
    }

    public Long getGas() {
        return gas;
    }

    public void setGas(Long gas) {
        this.gas = gas;
    }
}
