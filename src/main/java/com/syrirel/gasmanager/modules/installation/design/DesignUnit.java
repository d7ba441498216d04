package com.syrirel.gasmanager.modules.installation.design;

import java.io.Serializable;

/** A design organisation. */
public class DesignUnit implements Serializable {
    private Long id;
    private String unitName;

    public Long getId() {
        return id;
    }

    public String getUnitName() {
        return unitName;
    }
}
