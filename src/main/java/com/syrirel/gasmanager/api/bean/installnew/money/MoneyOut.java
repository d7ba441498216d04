/*
 * Groups the money data of one task detail: its fee id, the task and task-detail ids and numbers,
 * a list of Budget fee lines, a list of payment Stages and a confirmation flag.
 */
package com.syrirel.gasmanager.api.bean.installnew.money;

import java.util.List;

public class MoneyOut
{
    private Long feeId;
    private Long taskId;
    private String taskNo;
    private Long taskDetailId;
    private String taskDetailNo;
    /**
     * Both list setters store the caller's list reference as given, so changes made through a
     * getter's result show up in this object, and each list is null until set.
     */
    private List<Budget> feeDetails;
    private List<Stages> stages;
    /**
     * Boxed Boolean, so it stays null until set; its accessors getConfirm and setConfirm name the
     * property confirm.
     */
    private Boolean isConfirm;

    public Long getFeeId()
    {
        return feeId;
    }

    public void setFeeId(Long feeId)
    {
        this.feeId = feeId;
    }

    public Long getTaskId()
    {
        return taskId;
    }

    public void setTaskId(Long taskId)
    {
        this.taskId = taskId;
    }

    public String getTaskNo()
    {
        return taskNo;
    }

    public void setTaskNo(String taskNo)
    {
        this.taskNo = taskNo;
    }

    public Long getTaskDetailId()
    {
        return taskDetailId;
    }

    public void setTaskDetailId(Long taskDetailId)
    {
        this.taskDetailId = taskDetailId;
    }

    public String getTaskDetailNo()
    {
        return taskDetailNo;
    }

    public void setTaskDetailNo(String taskDetailNo)
    {
        this.taskDetailNo = taskDetailNo;
    }

    public List<Budget> getFeeDetails()
    {
        return feeDetails;
    }

    public void setFeeDetails(List<Budget> feeDetails)
    {
        this.feeDetails = feeDetails;
    }

    public List<Stages> getStages()
    {
        return stages;
    }

    public void setStages(List<Stages> stages)
    {
        this.stages = stages;
    }

    public Boolean getConfirm()
    {
        return isConfirm;
    }

    public void setConfirm(Boolean confirm)
    {
        isConfirm = confirm;
    }
}
