/*
 * Read-only and Serializable, with getters only. valueType is a boxed Integer, so a null must be
 * handled before unboxing it to compare with 0.
 */
package com.syrirel.gasmanager.modules.order.business.problem;

import java.io.Serializable;

/**
 * One cause a problem can be put down to (getProblemChoiceList); valueType 0 asks for a remark.
 */
public class ProblemListChoice implements Serializable {

    private Long id;
    private String customName;
    private Integer valueType;

    public Long getId() {
        return id;
    }

    public String getCustomName() {
        return customName;
    }

    public Integer getValueType() {
        return valueType;
    }
}
