/*
 * Data holder for a meter-reading task: its key, a list of org-area query groups, a begin and end
 * time, a status, and total and done execution counts. Every field is a wrapper type or a list, so
 * any of them can be null when unset, and callers must check before unboxing.
 */
package com.syrirel.gasmanager.api.bean.readmeter;

import java.util.List;

public class ReadTaskApi {
    private Long taskId;//任务主键
    private List<OrgAreaReadDataApi> OrgAreaData;//查询组
    private Long beginTime;//开始时间
    private Long endTime;//结束时间
    private Integer verifyStatus;//任务状态
    private Long executionTotalNum;// 总任务
    private Long executionDoneNum;// 完成任务

    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public List<OrgAreaReadDataApi> getOrgAreaData() {
        return OrgAreaData;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so this plain
     * assignment writes the field without needing this.
     */
    public void setOrgAreaData(List<OrgAreaReadDataApi> orgAreaData) {
        OrgAreaData = orgAreaData;
    }

    public Long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(Long beginTime) {
        this.beginTime = beginTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public Integer getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(Integer verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public Long getExecutionTotalNum() {
        return executionTotalNum;
    }

    public void setExecutionTotalNum(Long executionTotalNum) {
        this.executionTotalNum = executionTotalNum;
    }

    public Long getExecutionDoneNum() {
        return executionDoneNum;
    }

    public void setExecutionDoneNum(Long executionDoneNum) {
        this.executionDoneNum = executionDoneNum;
    }
}
