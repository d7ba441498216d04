package com.syrirel.gasmanager.modules.safecheck.appointment.entity;

import java.io.Serializable;

/** A customer that can be given a safety check appointment. */
public class AppointmentCustomerVO implements Serializable {
    private Long customerId;
    private Long checkBookId;
    private String checkBookName;
    private String accountCode;
    private String customerName;
    private String customerMobile;
    private String address;
    private String villageName;
    private Integer useGasType;
    private Integer areaType;

    public Long getCustomerId() {
        return customerId;
    }

    public Long getCheckBookId() {
        return checkBookId;
    }

    public String getCheckBookName() {
        return checkBookName;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public String getAddress() {
        return address;
    }

    public String getVillageName() {
        return villageName;
    }

    public Integer getUseGasType() {
        return useGasType;
    }

    public Integer getAreaType() {
        return areaType;
    }
}
