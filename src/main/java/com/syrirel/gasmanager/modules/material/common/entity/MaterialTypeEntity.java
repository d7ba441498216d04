/*
 * Holds one material type as an id with its name and specification text. It has getters and
 * setters only, and every field is nullable and unchecked.
 */
package com.syrirel.gasmanager.modules.material.common.entity;

/**
 * One material type (name and specification) from the material list.
 */
public class MaterialTypeEntity {
    private Long id;
    private String name;
    /**
     * The specification is free text kept beside the name and is not parsed here.
     */
    private String specification;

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
}
