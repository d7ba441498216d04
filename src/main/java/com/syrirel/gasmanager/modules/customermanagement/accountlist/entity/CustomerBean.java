package com.syrirel.gasmanager.modules.customermanagement.accountlist.entity;

import java.io.Serializable;

/** The customer an account belongs to. */
public class CustomerBean implements Serializable {
    /**
     * Holds the customer behind an account as plain String fields, any of which may be null; being
     * Serializable, the object can be written out whole by Java serialization.
     */
    private String name;
    private String mobilePhone;
    /**
     * archivesNo has a getter but no setter, so only code that fills fields directly, such as a
     * deserializer, can give it a value.
     */
    private String archivesNo;
    /**
     * papersNo and creditCode sit side by side; nothing here ties either one to a kind of
     * customer.
     */
    private String papersNo;
    private String creditCode;
    private String address;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getArchivesNo() {
        return archivesNo;
    }

    public String getPapersNo() {
        return papersNo;
    }

    public void setPapersNo(String papersNo) {
        this.papersNo = papersNo;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
