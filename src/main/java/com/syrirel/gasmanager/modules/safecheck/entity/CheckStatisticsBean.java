/*
 * Groups the three parts of a check statistics result into one object: the count info, the problem
 * summary and the CheckResultInfo quality distribution. Each part starts as null and is set on its
 * own, and no part reads another.
 */
package com.syrirel.gasmanager.modules.safecheck.entity;

public class CheckStatisticsBean {
    private CheckCountInfo checkCountInfo;
    private CheckProblemSummary checkProblemSummary;
    private CheckResultInfo checkResultInfo;

    public CheckCountInfo getCheckCountInfo() {
        return checkCountInfo;
    }

    public void setCheckCountInfo(CheckCountInfo checkCountInfo) {
        this.checkCountInfo = checkCountInfo;
    }

    public CheckProblemSummary getCheckProblemSummary() {
        return checkProblemSummary;
    }

    public void setCheckProblemSummary(CheckProblemSummary checkProblemSummary) {
        this.checkProblemSummary = checkProblemSummary;
    }

    public CheckResultInfo getCheckResultInfo() {
        return checkResultInfo;
    }

    public void setCheckResultInfo(CheckResultInfo checkResultInfo) {
        this.checkResultInfo = checkResultInfo;
    }
}
