/*
 * Wraps one nullable String in the field t; nothing here trims or checks it.
 */
package com.syrirel.gasmanager.modules.material.common.entity;

/**
 * Request body holding one search text as its field "t".
 */
public class FindPostString {
    private String t;

    public String getT() {
        return t;
    }

    public void setT(String t) {
        this.t = t;
    }
}
