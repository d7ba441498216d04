/*
 * Holds one name and has only a getter, so it is read-only here.
 */
package com.syrirel.gasmanager.modules.installation.design;

/** A design unit. */
public class DesignUnit {
    private String unitName;

    public String getUnitName() {
        return unitName;
    }
}
