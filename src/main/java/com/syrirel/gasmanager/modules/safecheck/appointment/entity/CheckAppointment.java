package com.syrirel.gasmanager.modules.safecheck.appointment.entity;

import java.io.Serializable;

public class CheckAppointment implements Serializable {
    private Long id;
    private Long customerId;
    private Long checkBookId;
    private Long checkUserId;
    private String applyTime;
    private String appointmentTime;
    private String remark;

    public void setId(Long id) {
        this.id = id;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public void setCheckBookId(Long checkBookId) {
        this.checkBookId = checkBookId;
    }

    public void setCheckUserId(Long checkUserId) {
        this.checkUserId = checkUserId;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
