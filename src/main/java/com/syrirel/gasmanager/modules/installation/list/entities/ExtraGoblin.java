package com.syrirel.gasmanager.modules.installation.list.entities;

import com.syrirel.gasmanager.modules.installation.InstallStepType;
import java.io.Serializable;

/** What a list hands to a step screen (extra EXTRA_GOBLIN, also posted as the load request): the task and its ids. */
public class ExtraGoblin implements Serializable {
    private Long taskId;
    private Long taskDetailId;
    private String applyNo;
    private InstallStepType stepType;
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
