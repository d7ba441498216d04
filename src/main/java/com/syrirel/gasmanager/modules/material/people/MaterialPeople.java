/*
 * Pairs a person's user id with a display name through plain getters and setters; either one may
 * be null.
 */
package com.syrirel.gasmanager.modules.material.people;

/**
 * A person who may receive or return materials.
 */
public class MaterialPeople {
    private Long userId;
    private String name;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
