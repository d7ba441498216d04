package com.syrirel.gasmanager.modules.safecheck.appointment.entity;

import com.syrirel.gasmanager.api.bean.page.RequestPage;

/** Appointment and appointment-customer query: search text, day, paging. */
public class AppointFilter extends RequestPage {
    private String query;
    private String appointmentTime;

    public void setQuery(String query) {
        this.query = query;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }
}
