/*
 * Mutable row model that WorkCaseProgressAdapter reads and writes while editing. It holds the
 * progress text, the finish date and the attached photos for one project-progress entry, plus the
 * task identifiers it belongs to.
 */
package com.syrirel.gasmanager.modules.installation.workcase.entity;

import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;

import java.util.List;

public class AddOrUpdateWorkProgressBean {
    /**
     * A null id marks a new entry. The adapter then keeps the existing fileTitle instead of
     * deriving one from the id.
     */
    private Long id;//工程进度ID(新增时传null或空)
    private Long taskId;//任务ID
    private String taskNo;//任务No
    private Long taskDetailId;//任务明细ID
    private String taskDetailNo;//任务明细No
    private Long bussinessId;//业务ID
    private String actualProgress;//实际进度
    /**
     * The adapter stores it as the string from DateUtils.getFormatDataString.
     */
    private String finishDay;//完成日期
    /**
     * The adapter sets this on every bind and copies it onto each newly picked photo so they can
     * be matched to this entry.
     */
    private String fileTitle;//附件标题（用工程进度的id标识）
    private List<InstallFile> progressFiles;//工程进度的照片

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public Long getTaskDetailId() {
        return taskDetailId;
    }

    public void setTaskDetailId(Long taskDetailId) {
        this.taskDetailId = taskDetailId;
    }

    public String getTaskDetailNo() {
        return taskDetailNo;
    }

    public void setTaskDetailNo(String taskDetailNo) {
        this.taskDetailNo = taskDetailNo;
    }

    public Long getBussinessId() {
        return bussinessId;
    }

    public void setBussinessId(Long bussinessId) {
        this.bussinessId = bussinessId;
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

    /**
     * May return null. The adapter creates and stores a list only when the first photo is added.
     */
    public List<InstallFile> getProgressFiles() {
        return progressFiles;
    }

    public String getFileTitle() {
        return fileTitle;
    }

    public void setFileTitle(String fileTitle) {
        this.fileTitle = fileTitle;
    }

    public void setProgressFiles(List<InstallFile> progressFiles) {
        this.progressFiles = progressFiles;
    }
}
