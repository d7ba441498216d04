/*
 * Read-only pair of step id and name; with private fields and no setters, values are filled only
 * by serialization or reflection.
 */
package com.syrirel.gasmanager.api.bean.installnew.common;

import java.io.Serializable;

/**
 * A step an application can be sent back to.
 */
public class BackStepEntity implements Serializable {
    private Integer stepId;
    private String stepName;

    public Integer getStepId() {
        return stepId;
    }

    public String getStepName() {
        return stepName;
    }
}
