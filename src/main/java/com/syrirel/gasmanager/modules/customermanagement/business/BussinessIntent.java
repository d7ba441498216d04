/*
 * Carries one account between screens as a single Serializable object: id, customer, account and
 * meter numbers identify it, while reason, remark and signImgUrl are filled only when a record is
 * passed. Every field is a plain getter and setter pair and nothing checks that any is set, so
 * callers must fill whatever the receiving screen reads.
 */
package com.syrirel.gasmanager.modules.customermanagement.business;

import java.io.Serializable;

/** The account (and for a record, its reason, remark and signature) handed to the add-gas screen. */
public class BussinessIntent implements Serializable {
    /**
     * id is a boxed Long, so it can be null when only the numbers and names are set.
     */
    private Long id;
    private String customerName;
    private String accountNo;
    private String meterNo;
    private String meterClass;
    private String reason;
    private String remark;
    /**
     * A String naming where the signature picture is, not the picture itself.
     */
    private String signImgUrl;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getCustomerName() { return customerName; }
    public void setCustomerName(String customerName) { this.customerName = customerName; }
    public String getAccountNo() { return accountNo; }
    public void setAccountNo(String accountNo) { this.accountNo = accountNo; }
    public String getMeterNo() { return meterNo; }
    public void setMeterNo(String meterNo) { this.meterNo = meterNo; }
    public String getMeterClass() { return meterClass; }
    public void setMeterClass(String meterClass) { this.meterClass = meterClass; }
    public String getReason() { return reason; }
    public void setReason(String reason) { this.reason = reason; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    public String getSignImgUrl() { return signImgUrl; }
    public void setSignImgUrl(String signImgUrl) { this.signImgUrl = signImgUrl; }
}
