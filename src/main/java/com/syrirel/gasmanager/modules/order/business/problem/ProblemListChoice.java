package com.syrirel.gasmanager.modules.order.business.problem;

/** A problem cause to choose from; valueType 0 asks for a free-text remark. */
public class ProblemListChoice {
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
