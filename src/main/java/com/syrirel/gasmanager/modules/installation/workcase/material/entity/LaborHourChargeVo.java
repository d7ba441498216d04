/*
 * Mutable holder for a labour-hour charge type: id, name, and the unit in which a MaterialFinishVo
 * counts its amount. The id may be null.
 */
package com.syrirel.gasmanager.modules.installation.workcase.material.entity;

/** A labour-hour charge type (name and unit). */
public class LaborHourChargeVo {
    private Long id;
    private String name;
    private String unit;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
