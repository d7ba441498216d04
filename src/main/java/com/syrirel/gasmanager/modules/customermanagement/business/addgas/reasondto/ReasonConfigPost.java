/*
 * Holds a business-type string and a nullable Integer usable flag, set and read only through plain
 * getters and setters.
 */
package com.syrirel.gasmanager.modules.customermanagement.business.addgas.reasondto;

public class ReasonConfigPost {
    private String bizType;
    private Integer usable;

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public Integer getUsable() {
        return usable;
    }

    public void setUsable(Integer usable) {
        this.usable = usable;
    }
}
