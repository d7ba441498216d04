/*
 * Holds one month that has appointments, as the string appointmentMonth with a plain getter and
 * setter.
 */
package com.syrirel.gasmanager.modules.safecheck.appointment.entity;

/**
 * <p><b>描述：</b></p> 有预约的月份
 */

public class AppointNumEntity {
  private String appointmentMonth;//预约月份


    public String getAppointmentMonth() {
        return appointmentMonth;
    }

    public void setAppointmentMonth(String appointmentMonth) {
        this.appointmentMonth = appointmentMonth;
    }
}
