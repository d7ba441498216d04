/*
 * Mutable pick-list choice. The no-argument constructor leaves id and name null, the two-argument
 * one sets both, and check always starts false.
 */
package com.syrirel.gasmanager.api.bean.other;

import java.io.Serializable;

/**
 * A choice of a pick list: id, shown name and whether it is checked.
 */
public class CheckItem implements Serializable {
    private String id;
    private String name;
    private boolean check;

    public CheckItem() {
    }

    public CheckItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * Returns the same flag as isCheck; both accessors read the one check field.
     */
    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
