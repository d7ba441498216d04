package com.syrirel.gasmanager.modules.safecheck.appointment.entity;

import java.io.Serializable;

/** A safety check appointment with its customer, as the appointment list returns it. */
public class CheckAppointmentBean implements Serializable {
    private Long id;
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
    private String appointmentTime;
    private String remark;
    private Integer state;

    public Long getId() {
        return id;
    }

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

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getState() {
        return state;
    }
}
