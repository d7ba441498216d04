package com.syrirel.gasmanager.modules.safecheck.appointment.entity;

import java.io.Serializable;

public class AppointFilter implements Serializable {
    private String appointmentTime;
    private String query;
    private int page;
    private int pageSize;

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
