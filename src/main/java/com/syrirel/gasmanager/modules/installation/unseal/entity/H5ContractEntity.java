/*
 * Carries the data for a contract: customer details, applicant details, sign day, consumption,
 * meter name and count, two signature strings, a gas-use type and a list of range entries. It
 * holds no logic of its own, only field-by-field getters and setters. The customer and applicant
 * fields form two parallel sets of name, mobile and papers number, and each set is read and
 * written independently.
 */
package com.syrirel.gasmanager.modules.installation.unseal.entity;

import java.util.List;

public class H5ContractEntity {

    private String customerName;
    private String customerMobile;
    private String customerPapersNo;
    private String customerAddress;
    private String applyUserName;
    private String applyUserMobile;
    private String applyUserPapersNo;
    /**
     * The sign day, like the other contract values here, is held as a String, so any formatting or
     * parsing happens outside this class.
     */
    private String contractSignDay;
    private String contractConsumption;
    private String contractMeterName;
    /**
     * Boxed, so an absent count stays null, unlike useGasType, which cannot be null.
     */
    private Integer contractMeterCount;
    private String residentSign;
    private String notResidentSign;
    /**
     * A primitive int, so it reads 0 when never set rather than null.
     */
    private int useGasType;
    /**
     * The list is stored and returned by reference with no copy, so later changes to the caller's
     * list show up here.
     */
    private List<RangeBean> rangeDtos;

    public List<RangeBean> getRangeDtos() {
        return rangeDtos;
    }

    public void setRangeDtos(List<RangeBean> rangeDtos) {
        this.rangeDtos = rangeDtos;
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

    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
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

    public String getApplyUserPapersNo() {
        return applyUserPapersNo;
    }

    public void setApplyUserPapersNo(String applyUserPapersNo) {
        this.applyUserPapersNo = applyUserPapersNo;
    }

    public String getContractSignDay() {
        return contractSignDay;
    }

    public void setContractSignDay(String contractSignDay) {
        this.contractSignDay = contractSignDay;
    }

    public String getResidentSign() {
        return residentSign;
    }

    public void setResidentSign(String residentSign) {
        this.residentSign = residentSign;
    }

    public String getNotResidentSign() {
        return notResidentSign;
    }

    public void setNotResidentSign(String notResidentSign) {
        this.notResidentSign = notResidentSign;
    }

    public int getUseGasType() {
        return useGasType;
    }

    public void setUseGasType(int useGasType) {
        this.useGasType = useGasType;
    }
}
