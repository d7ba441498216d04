package com.syrirel.gasmanager.modules.installation.unseal.entity;

/** A gas appliance (its name) of an unseal application. */
public class RangeBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
