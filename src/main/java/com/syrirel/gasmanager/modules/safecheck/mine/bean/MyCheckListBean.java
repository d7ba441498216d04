/*
 * Carries one row of a user's own safety-check records: ids, customer contact and address, check
 * time and several integer codes, each with a plain getter and setter. Every field is a boxed
 * type, so a value the source never supplied stays null rather than zero.
 */
package com.syrirel.gasmanager.modules.safecheck.mine.bean;

import java.io.Serializable;

/**
 * Being Serializable lets it travel in an Intent extra or Bundle; with no serialVersionUID
 * declared, the JVM derives one from the class shape, so adding or changing fields changes it.
 */
public class MyCheckListBean implements Serializable {
    private Long checkResultId;
    private String accountCode;
    private String customerName;
    private String address;
    private Long checkTime;
    private String customerMobile;
    private String thirdPartyAccountNo;
    private Integer useGasType2;
    private Integer showContinuousVisits;
    private Integer checkResultValue;

    /**
     * Returns the Integer as stored; unboxing a null result into an int throws
     * NullPointerException.
     */
    public Integer getCheckResultValue() {
        return checkResultValue;
    }

    public void setCheckResultValue(Integer checkResultValue) {
        this.checkResultValue = checkResultValue;
    }

    public Integer getUseGasType2() {
        return useGasType2;
    }

    public void setUseGasType2(Integer useGasType2) {
        this.useGasType2 = useGasType2;
    }

    public Long getCheckResultId() {
        return checkResultId;
    }

    public void setCheckResultId(Long checkResultId) {
        this.checkResultId = checkResultId;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Long getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(Long checkTime) {
        this.checkTime = checkTime;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public String getThirdPartyAccountNo() {
        return thirdPartyAccountNo;
    }

    public void setThirdPartyAccountNo(String thirdPartyAccountNo) {
        this.thirdPartyAccountNo = thirdPartyAccountNo;
    }

    public Integer getShowContinuousVisits() {
        return showContinuousVisits;
    }

    public void setShowContinuousVisits(Integer showContinuousVisits) {
        this.showContinuousVisits = showContinuousVisits;
    }
}
