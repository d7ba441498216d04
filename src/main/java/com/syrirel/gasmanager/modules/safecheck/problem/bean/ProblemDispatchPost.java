/*
 * Request holder with a single nullable checkResultId and its getter and setter.
 */
package com.syrirel.gasmanager.modules.safecheck.problem.bean;

public class ProblemDispatchPost {

    private Long checkResultId;

    public Long getCheckResultId() {
        return checkResultId;
    }

    public void setCheckResultId(Long checkResultId) {
        this.checkResultId = checkResultId;
    }
}
