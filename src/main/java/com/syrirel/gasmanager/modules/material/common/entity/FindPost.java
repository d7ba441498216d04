/*
 * Wraps one nullable Long in the field t, with a plain getter and setter.
 */
package com.syrirel.gasmanager.modules.material.common.entity;

/**
 * Request body holding one id as its field "t".
 */
public class FindPost {
    private Long t;

    public Long getT() {
        return t;
    }

    public void setT(Long t) {
        this.t = t;
    }
}
