/*
 * One dated progress entry: a day string, the reported actual progress and its attached files.
 */
package com.syrirel.gasmanager.api.bean.installnew.common;

import java.util.List;

public class DealDetailInfo {
    /**
     * dayTime is kept as a raw string, with no parsing or format check.
     */
    private String dayTime;
    //实际工程进度
    private String actualProgress;
    private List<InstallFile> progressFiles;

    public String getDayTime() {
        return dayTime;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }

    public List<InstallFile> getProgressFiles() {
        return progressFiles;
    }

    public void setProgressFiles(List<InstallFile> progressFiles) {
        this.progressFiles = progressFiles;
    }

    public String getActualProgress() {
        return actualProgress;
    }

    public void setActualProgress(String actualProgress) {
        this.actualProgress = actualProgress;
    }

    @Override
    public String toString() {
        // progressFiles is left out to keep the string short; a null field prints as the text
        // null.
        return "actualProgress = "+actualProgress+" -- dayTime = "+dayTime;
    }
}
