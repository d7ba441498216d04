package com.syrirel.gasmanager.modules.installation.apply.step.serviceconfig;

import java.io.Serializable;

/** An organisation's setting for one service type of the application (status 1: offered). */
public class ServiceTypeConfig implements Serializable {
    private Integer serviceType;
    private String serviceTypeName;
    private Integer status;

    public Integer getServiceType() {
        return serviceType;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public Integer getStatus() {
        return status;
    }
}
