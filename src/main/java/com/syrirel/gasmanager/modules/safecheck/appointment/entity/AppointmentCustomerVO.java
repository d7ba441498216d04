package com.syrirel.gasmanager.modules.safecheck.appointment.entity;

import java.io.Serializable;

public class AppointmentCustomerVO implements Serializable {
    private Long customerId;
    private String customerName;
    private String customerMobile;
    private String accountCode;
    private String address;
    private Integer areaType;
    private Integer useGasType;
    private Long checkBookId;
    private String checkBookName;
    private String villageName;

    public Long getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public String getAddress() {
        return address;
    }

    public Integer getAreaType() {
        return areaType;
    }

    public Integer getUseGasType() {
        return useGasType;
    }

    public Long getCheckBookId() {
        return checkBookId;
    }

    public String getCheckBookName() {
        return checkBookName;
    }

    public String getVillageName() {
        return villageName;
    }
}
