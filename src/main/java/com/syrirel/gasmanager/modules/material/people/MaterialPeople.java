package com.syrirel.gasmanager.modules.material.people;

/** A person who can receive materials. */
public class MaterialPeople {
    private Long userId;
    private String name;

    public Long getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }
}
