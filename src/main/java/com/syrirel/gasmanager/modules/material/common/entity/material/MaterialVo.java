/*
 * Holds one material's id, name, specification and unit with getters and setters. No field is
 * validated, and each one stays null until it is set.
 */
package com.syrirel.gasmanager.modules.material.common.entity.material;

/**
 * A material: id, name, specification and unit.
 */
public class MaterialVo {
    private Long id;
    private String name;
    private String specification;
    /**
     * The unit is plain text; no conversion between units happens here.
     */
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

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
