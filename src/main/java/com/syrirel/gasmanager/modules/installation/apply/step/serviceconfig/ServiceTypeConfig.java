/*
 * Carries one service type's number, name and on/off status as delivered; nothing here sets the
 * fields, so each stays null if absent.
 */
package com.syrirel.gasmanager.modules.installation.apply.step.serviceconfig;

/** A service type switched on or off for the company (status 1 = on). */
public class ServiceTypeConfig {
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
