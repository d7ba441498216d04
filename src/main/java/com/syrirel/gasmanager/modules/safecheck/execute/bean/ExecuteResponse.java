/*
 * Holds a check result id and a situation id as boxed Longs, so either one reads null until its
 * setter has been called.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.bean;

public class ExecuteResponse {
    private Long checkResultId;
    private Long situationId;

    public Long getCheckResultId() {
        return checkResultId;
    }

    public void setCheckResultId(Long checkResultId) {
        this.checkResultId = checkResultId;
    }

    public Long getSituationId() {
        return situationId;
    }

    public void setSituationId(Long situationId) {
        this.situationId = situationId;
    }
}
