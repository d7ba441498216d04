/*
 * Pairs an appointment time slot string with the count of appointments still available in it. Both
 * fields are nullable and have plain accessors.
 */
package com.syrirel.gasmanager.modules.safecheck.appointment.entity;

/**
 * 可预约时间段
 */

public class AppointmentTimeCountBean {
    private String appointmentTime;
    private Integer count;//可预约量

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
