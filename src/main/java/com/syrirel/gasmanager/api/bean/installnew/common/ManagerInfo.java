/*
 * Plain mutable pair of staff id and name; both are nullable wrappers and stay null until set or
 * deserialized.
 */
package com.syrirel.gasmanager.api.bean.installnew.common;

import java.io.Serializable;

/**
 * A staff member recorded on an order (creator, last editor, manager).
 */
public class ManagerInfo implements Serializable {
    private Long id;
    private String name;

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
}
