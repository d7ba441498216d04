/*
 * Carries the request data for marking a problem record as solved: the record id, free-text
 * remarks, the solve mode, the solve time and the id of the user who solved it. The problem detail
 * screen fills it and hands it to its presenter.
 */
package com.syrirel.gasmanager.modules.safecheck.problem.bean;

public class SolveEntity {
    private String remarks;
    private Integer solveMode;
    /**
     * Epoch milliseconds; the detail screen fills it from System.currentTimeMillis() when the user
     * confirms a solve.
     */
    private Long solveTime;
    /**
     * Set from the id of the current session user at confirm time.
     */
    private Long solveUserId;

    private Long id;

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Integer getSolveMode() {
        return solveMode;
    }

    public void setSolveMode(Integer solveMode) {
        this.solveMode = solveMode;
    }

    public Long getSolveTime() {
        return solveTime;
    }

    public void setSolveTime(Long solveTime) {
        this.solveTime = solveTime;
    }

    public Long getSolveUserId() {
        return solveUserId;
    }

    public void setSolveUserId(Long solveUserId) {
        this.solveUserId = solveUserId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
