package com.syrirel.gasmanager.modules.material.common.entity;

/** A request body holding one id in the field t. */
public class FindPost {
    private Long t;

    public void setT(Long t) {
        this.t = t;
    }
}
