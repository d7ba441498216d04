/*
 * Serializable record for one problem entry. BusinessProblemActivity receives a list of these in
 * an Intent extra, edits them in place and returns the same list. All fields are nullable
 * wrappers.
 */
package com.syrirel.gasmanager.modules.order.business.problem;

import java.io.Serializable;

public class BusinessProblem implements Serializable {
    private Long id;

    private Long missionId;

    private Long missionOrderId;

    private Long checkProblemId;

    /**
     * Shown as the title of this entry's row in the problem screen.
     */
    private String checkProblemName;

    /**
     * Holds the single cause chosen for this entry. The screen compares it with equals, because ==
     * on two Long objects compares references, not values.
     */
    private Long problemCauseId;

    /**
     * Text typed for the chosen cause when that cause has value type 0; written only while that
     * cause's checkbox is checked.
     */
    private String problemCauseRemark;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMissionId() {
        return missionId;
    }

    public void setMissionId(Long missionId) {
        this.missionId = missionId;
    }

    public Long getMissionOrderId() {
        return missionOrderId;
    }

    public void setMissionOrderId(Long missionOrderId) {
        this.missionOrderId = missionOrderId;
    }

    public Long getCheckProblemId() {
        return checkProblemId;
    }

    public void setCheckProblemId(Long checkProblemId) {
        this.checkProblemId = checkProblemId;
    }

    public String getCheckProblemName() {
        return checkProblemName;
    }

    public void setCheckProblemName(String checkProblemName) {
        this.checkProblemName = checkProblemName;
    }

    public Long getProblemCauseId() {
        return problemCauseId;
    }

    public void setProblemCauseId(Long problemCauseId) {
        this.problemCauseId = problemCauseId;
    }

    public String getProblemCauseRemark() {
        return problemCauseRemark;
    }

    public void setProblemCauseRemark(String problemCauseRemark) {
        this.problemCauseRemark = problemCauseRemark;
    }
}
