/*
 * Serializable bundle that carries task id, task detail id, apply number, step type and open
 * sub-task count to a step screen. applyNo and stepType can only be set here, not read.
 */
package com.syrirel.gasmanager.modules.installation.list.entities;

import com.syrirel.gasmanager.modules.installation.InstallStepType;
import java.io.Serializable;

/** What an installation step screen is opened with ("EXTRA_GOBLIN"): the task, its detail, the step and how many sub tasks are still open. */
public class ExtraGoblin implements Serializable {
    private Long taskId;
    private Long taskDetailId;
    private String applyNo;
    private InstallStepType stepType;
    /**
     * Primitive int, so it defaults to 0 when never set, unlike the boxed ids, which default to
     * null.
     */
    private int unDoneCount;

    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public Long getTaskDetailId() {
        return taskDetailId;
    }

    public void setTaskDetailId(Long taskDetailId) {
        this.taskDetailId = taskDetailId;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public void setStepType(InstallStepType stepType) {
        this.stepType = stepType;
    }

    public int getUnDoneCount() {
        return unDoneCount;
    }

    public void setUnDoneCount(int unDoneCount) {
        this.unDoneCount = unDoneCount;
    }
}
