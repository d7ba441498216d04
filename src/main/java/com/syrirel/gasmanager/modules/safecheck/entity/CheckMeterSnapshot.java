/*
 * Serializable holder of one nullable direction value, exposed through a getter only.
 */
package com.syrirel.gasmanager.modules.safecheck.entity;

import java.io.Serializable;

public class CheckMeterSnapshot implements Serializable {
    private Integer direction;

    public Integer getDirection() {
        return direction;
    }
}
