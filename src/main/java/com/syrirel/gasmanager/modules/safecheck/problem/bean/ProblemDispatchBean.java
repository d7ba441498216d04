/*
 * Serializable row model for one dispatchable problem. It holds ids linking it to its check
 * result, mission and problem info, a handling state and period, two handling-mode codes, the
 * people and times involved, and two client-side boolean flags. ProblemListDispatchAdapter reads
 * handleState to choose the status label and whether the row can be ticked. It reads sloveModeNew
 * for the handling-way label and writes checked when the user toggles the box.
 */
package com.syrirel.gasmanager.modules.safecheck.problem.bean;

import java.io.Serializable;

public class ProblemDispatchBean implements Serializable {

    private Long id;
    /**
     * In the dispatch adapter, codes 1 to 4 have fixed labels and only 2 makes the row selectable.
     * A null value skips the status switch.
     */
    private Integer handleState;
    private Long checkProblemId;
    private String checkProblemName;
    private Long checkResultId;
    private Long checkUserId;
    private Integer handlePeriod;
    /**
     * Kept as a String and displayed through showNullString; no date parsing happens in this bean.
     */
    private String handleTime;
    private Long missionId;
    private Long missionOrderId;
    private Long problemInfoId;
    private Long situationId;
    /**
     * The dispatch adapter reads sloveModeNew, not this field, for its handling-way label.
     */
    private Integer solveMode;
    private Integer urgentLevel;
    /**
     * Handling-way code. In the dispatch adapter, 1 to 4 map to fixed labels and any other
     * non-null value maps to a placeholder.
     */
    private Integer sloveModeNew;

    private Long solveUserId;
    private String solveUsername;//处理人
    private String checkUsername;//质检人
    private String dispatchUsername;//派指人
    /**
     * Like handleTime, this is a String that the adapter passes through showNullString before
     * display.
     */
    private String dispatchTime;

    /**
     * Local selection flag, false by default. The adapter restores the checkbox from it, and the
     * checkbox listener writes the user's choice back.
     */
    private boolean checked;
    /**
     * A separate boolean, false by default, exposed as isChoice and setChoice.
     */
    private boolean isChoice;

    public Integer getUrgentLevel() {
        return urgentLevel;
    }

    public void setUrgentLevel(Integer urgentLevel) {
        this.urgentLevel = urgentLevel;
    }

    public Integer getSloveModeNew() {
        return sloveModeNew;
    }

    public void setSloveModeNew(Integer sloveModeNew) {
        this.sloveModeNew = sloveModeNew;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getHandleState() {
        return handleState;
    }

    public void setHandleState(Integer handleState) {
        this.handleState = handleState;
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

    public Long getCheckResultId() {
        return checkResultId;
    }

    public void setCheckResultId(Long checkResultId) {
        this.checkResultId = checkResultId;
    }

    public Long getCheckUserId() {
        return checkUserId;
    }

    public void setCheckUserId(Long checkUserId) {
        this.checkUserId = checkUserId;
    }

    public Integer getHandlePeriod() {
        return handlePeriod;
    }

    public void setHandlePeriod(Integer handlePeriod) {
        this.handlePeriod = handlePeriod;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public void setHandleTime(String handleTime) {
        this.handleTime = handleTime;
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

    public Long getProblemInfoId() {
        return problemInfoId;
    }

    public void setProblemInfoId(Long problemInfoId) {
        this.problemInfoId = problemInfoId;
    }

    public Long getSituationId() {
        return situationId;
    }

    public void setSituationId(Long situationId) {
        this.situationId = situationId;
    }

    public Integer getSolveMode() {
        return solveMode;
    }

    public void setSolveMode(Integer solveMode) {
        this.solveMode = solveMode;
    }

    public Long getSolveUserId() {
        return solveUserId;
    }

    public void setSolveUserId(Long solveUserId) {
        this.solveUserId = solveUserId;
    }

    public String getSolveUsername() {
        return solveUsername;
    }

    public void setSolveUsername(String solveUsername) {
        this.solveUsername = solveUsername;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isChoice() {
        return isChoice;
    }

    /**
     * The parameter is named choice, so the field can be assigned without this.
     */
    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    public String getCheckUsername() {
        return checkUsername;
    }

    public void setCheckUsername(String checkUsername) {
        this.checkUsername = checkUsername;
    }

    public String getDispatchUsername() {
        return dispatchUsername;
    }

    public void setDispatchUsername(String dispatchUsername) {
        this.dispatchUsername = dispatchUsername;
    }

    public String getDispatchTime() {
        return dispatchTime;
    }

    public void setDispatchTime(String dispatchTime) {
        this.dispatchTime = dispatchTime;
    }
}
