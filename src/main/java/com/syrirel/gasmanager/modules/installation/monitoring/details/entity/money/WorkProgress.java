/*
 * Records one step of work progress: an id, a progress description, the day it finished, and the
 * InstallFile items attached to it.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.details.entity.money;

import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;

import java.util.List;

/**
 * 工程进度表
 *
 */
public class WorkProgress {
    private Long progressId;
    /**
     * Free text rather than a code, so no value is rejected. finishDay is likewise an unparsed
     * string.
     */
    private String actualProgress;
    private String finishDay;
    /**
     * The setter keeps the caller's list and the getter returns that same object, so edits on
     * either side are shared. An unset list reads null, not empty.
     */
    private List<InstallFile> progressFiles;

    public Long getProgressId() {
        return progressId;
    }

    public void setProgressId(Long progressId) {
        this.progressId = progressId;
    }

    public String getActualProgress() {
        return actualProgress;
    }

    public void setActualProgress(String actualProgress) {
        this.actualProgress = actualProgress;
    }

    public String getFinishDay() {
        return finishDay;
    }

    public void setFinishDay(String finishDay) {
        this.finishDay = finishDay;
    }

    public List<InstallFile> getProgressFiles() {
        return progressFiles;
    }

    public void setProgressFiles(List<InstallFile> progressFiles) {
        this.progressFiles = progressFiles;
    }
}
