/*
 * Holds two warning thresholds as a plain bean. civil is a Long and commercial an Integer, so
 * either can be null and must be checked before unboxing.
 */
package com.syrirel.gasmanager.modules.reading.entities;

public class ReadWarningConfig {

    private Long civil;
    private Integer commercial;

    public Long getCivil() {
        return civil;
    }

    public void setCivil(Long civil) {
        this.civil = civil;
    }

    public Integer getCommercial() {
        return commercial;
    }

    public void setCommercial(Integer commercial) {
        this.commercial = commercial;
    }
}
