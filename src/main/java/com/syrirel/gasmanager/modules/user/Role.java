/*
 * Serializable holder of a single role name, which is read and written only through its getter and
 * setter.
 */
package com.syrirel.gasmanager.modules.user;

import java.io.Serializable;

/**
 * 用户角色
 */
public class Role implements Serializable {

    private static final long serialVersionUID = -3370532407651286815L;

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
