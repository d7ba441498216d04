package com.syrirel.gasmanager.modules.material.common.entity;

/** A material with its specification. */
public class MaterialTypeEntity {
    private Long id;
    private String name;
    private String specification;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSpecification() {
        return specification;
    }
}
