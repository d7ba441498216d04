/*
 * Gathers one complete fee record for a task and its task detail. It holds the task identifiers,
 * the three totals, a list of per-line fee details and a list of payment stages, plus a
 * confirmation flag. Callers fill it through the setters and read it back through the getters.
 */
package com.syrirel.gasmanager.modules.installation.finalcharge.entity;

import java.util.List;

public class AddFeeBean {
    private Long feeId;
    private Long taskId;
    private String taskNo;
    private Long taskDetailId;
    private String taskDetailNo;
    /**
     * The totals are stored, not computed, so adding or editing entries in feeDetails does not
     * change them; callers must keep them in step with the detail lines.
     */
    private Long totalBudgetMoney;
    private Long totalDiscountMoney;
    private Long totalFinalMoney;
    /**
     * Both lists are held by the reference passed in, so later changes to the caller's list show
     * through here, and either list may be null.
     */
    private List<AddCheckFeeDetailBean> feeDetails;
    private List<FeeStagesBean> stages;
    /**
     * The accessors are getConfirm and setConfirm, so tools that name properties from accessors
     * see "confirm", while tools reading fields see "isConfirm".
     */
    private Boolean isConfirm;

    public Long getFeeId() {
        return feeId;
    }

    public void setFeeId(Long feeId) {
        this.feeId = feeId;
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

    public Long getTotalBudgetMoney() {
        return totalBudgetMoney;
    }

    public void setTotalBudgetMoney(Long totalBudgetMoney) {
        this.totalBudgetMoney = totalBudgetMoney;
    }

    public Long getTotalDiscountMoney() {
        return totalDiscountMoney;
    }

    public void setTotalDiscountMoney(Long totalDiscountMoney) {
        this.totalDiscountMoney = totalDiscountMoney;
    }

    public Long getTotalFinalMoney() {
        return totalFinalMoney;
    }

    public void setTotalFinalMoney(Long totalFinalMoney) {
        this.totalFinalMoney = totalFinalMoney;
    }

    public List<AddCheckFeeDetailBean> getFeeDetails() {
        return feeDetails;
    }

    public void setFeeDetails(List<AddCheckFeeDetailBean> feeDetails) {
        this.feeDetails = feeDetails;
    }

    public List<FeeStagesBean> getStages() {
        return stages;
    }

    public void setStages(List<FeeStagesBean> stages) {
        this.stages = stages;
    }

    /**
     * Returns a Boolean that is null until set, so unboxing it directly in a condition throws
     * NullPointerException.
     */
    public Boolean getConfirm() {
        return isConfirm;
    }

    public void setConfirm(Boolean confirm) {
        isConfirm = confirm;
    }
}
