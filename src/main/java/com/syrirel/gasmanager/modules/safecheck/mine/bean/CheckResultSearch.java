package com.syrirel.gasmanager.modules.safecheck.mine.bean;

/** A check result to filter by. */
public class CheckResultSearch {
    private Long checkResultId;
    private String checkResultName;

    public Long getCheckResultId() {
        return checkResultId;
    }

    public String getCheckResultName() {
        return checkResultName;
    }
}
