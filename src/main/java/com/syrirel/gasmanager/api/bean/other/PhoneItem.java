/*
 * Mutable holder of one phone string. The no-argument constructor leaves it null, the other sets
 * it, and no format check is made.
 */
package com.syrirel.gasmanager.api.bean.other;

import java.io.Serializable;

/**
 * One phone number of a list of phone rows.
 */
public class PhoneItem implements Serializable {
    private String phone;

    public PhoneItem() {
    }

    public PhoneItem(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
