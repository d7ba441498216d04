/*
 * Request body for saving an appointment: the order id plus name, phone and time strings.
 * EditAppointmentDialog fills it from the entity's id and the trimmed inputs, and after a
 * successful save copies the three string values back into the OrderEntity.
 */
package com.syrirel.gasmanager.modules.order.common.dialog;

public class PostAppointment {
    /**
     * Copied from OrderEntity.getId() with no null check.
     */
    private Long id;//订单ID
    private String appointmentUsername;//预约人
    private String appointmentTel;//预约人电话
    /**
     * Free text taken from the time view: either the entity's original value or a picker result
     * like "year-month-day hour:minute". It is not parsed here.
     */
    private String appointmentTime;//预约时间

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAppointmentUsername() {
        return appointmentUsername;
    }

    public void setAppointmentUsername(String appointmentUsername) {
        this.appointmentUsername = appointmentUsername;
    }

    public String getAppointmentTel() {
        return appointmentTel;
    }

    public void setAppointmentTel(String appointmentTel) {
        this.appointmentTel = appointmentTel;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }
}
