package com.syrirel.gasmanager.modules.safecheck.mine.bean;

import java.io.Serializable;

public class CheckResultSearch implements Serializable {
    private Long checkResultId;
    private String checkResultName;

    public Long getCheckResultId() {
        return checkResultId;
    }

    public String getCheckResultName() {
        return checkResultName;
    }
}
