package com.syrirel.gasmanager.modules.material.common.entity;

/** A request body holding one text in the field t. */
public class FindPostString {
    private String t;

    public void setT(String t) {
        this.t = t;
    }
}
