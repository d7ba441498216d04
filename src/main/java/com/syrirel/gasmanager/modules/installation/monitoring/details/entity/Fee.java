/*
 * Holds the fee summary for one task detail as a mutable bean. It carries the task and detail
 * identifiers, the money totals, state codes, the users and days for budget, confirmation and
 * finalisation, and four child lists from the money package: line items, stage nodes, payment
 * records and progress entries. It has no logic of its own. Every value is set and read through
 * plain accessors, so the code that fills it decides how the totals relate to the child lists.
 * Every field is a wrapper or reference type and is null until set.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.details.entity;

import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.money.FeeDetail;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.money.FeeStages;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.money.PayRecord;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.money.WorkProgress;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null. Code that
 * unboxes the Long, Integer or Boolean values must check for null first.
 */
public class Fee {
    private Long id;
    /**
     * The task and the task detail are each kept as a numeric id plus a separate number string.
     * Nothing here keeps the id and the string of a pair consistent.
     */
    private Long taskId;
    private String taskNo;
    private Long taskDetailId;
    private String taskDetailNo;
    /**
     * The money totals are independent fields. Nothing here derives contractMoney from budgetMoney
     * and discountMoney, or leftUnpay from contractMoney and totalPay. If they are meant to agree,
     * the caller that changes one has to set the others too.
     */
    private Long budgetMoney;
    private Long discountMoney;
    private Long contractMoney;
    private Long totalPay;
    private Long leftUnpay;
    /**
     * Boxed Boolean, so it has three states: true, false, and null when never set. Two accessor
     * pairs reach it, getIsFinal/setIsFinal and getFinal/setFinal.
     */
    private Boolean isFinal;
    private Long finalMoney;
    /**
     * feeState, payState, chargeType and finalState are plain integer codes. Their meanings are
     * not defined in this class, so any value an Integer can hold is accepted.
     */
    private Integer feeState;
    /**
     * The four lists are stored by reference: the setter keeps the caller's list and the getter
     * hands back that same object. Changes made through either side are therefore visible to the
     * other, and a list never set stays null rather than empty.
     */
    private List<FeeDetail>feeDetails;
    private List<FeeStages>stages;
    private List<PayRecord>payInfos;
    private List<WorkProgress>progressInfos;
    private Long finalBalance;
    /**
     * Days and times are kept as strings with no parsing or format check here. Their format is
     * whatever the code that fills the bean writes.
     */
    private String lastChargeDayTime;
    /**
     * lastChargeMoney and lastChargeDayTime are not picked out of payInfos here, so they hold
     * whatever was last set, even if that disagrees with the list.
     */
    private Long lastChargeMoney;
    private Integer chargeType;
    private Integer payState;
    /**
     * Each person is recorded as an id plus a name held in its own field. The two are set
     * separately, and nothing keeps the name in step with the id.
     */
    private Long operateUserId;
    private String operateUserName;
    private Long orderLeaderId;
    private String orderLeaderName;
    private Integer finalState;
    private Long budgetUserId;
    private String budgetUserName;
    private String budgetDay;
    private Long confirmUserId;
    private String confirmUserName;
    private String confirmtDay;
    private Long finalUserId;
    private String finalUserName;
    private String finalDay;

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

    public Long getBudgetMoney() {
        return budgetMoney;
    }

    public void setBudgetMoney(Long budgetMoney) {
        this.budgetMoney = budgetMoney;
    }

    public Long getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(Long discountMoney) {
        this.discountMoney = discountMoney;
    }

    public Long getContractMoney() {
        return contractMoney;
    }

    public void setContractMoney(Long contractMoney) {
        this.contractMoney = contractMoney;
    }

    public Long getTotalPay() {
        return totalPay;
    }

    public void setTotalPay(Long totalPay) {
        this.totalPay = totalPay;
    }

    public Long getLeftUnpay() {
        return leftUnpay;
    }

    public void setLeftUnpay(Long leftUnpay) {
        this.leftUnpay = leftUnpay;
    }

    /**
     * Bean introspection derives a property named isFinal from this pair and one named final from
     * the getFinal pair. Both pairs read and write the same field.
     */
    public Boolean getIsFinal() {
        return isFinal;
    }

    public void setIsFinal(Boolean aFinal) {
        isFinal = aFinal;
    }

    public Long getFinalMoney() {
        return finalMoney;
    }

    public void setFinalMoney(Long finalMoney) {
        this.finalMoney = finalMoney;
    }

    public Integer getFeeState() {
        return feeState;
    }

    public void setFeeState(Integer feeState) {
        this.feeState = feeState;
    }

    public List<FeeDetail> getFeeDetails() {
        return feeDetails;
    }

    public void setFeeDetails(List<FeeDetail> feeDetails) {
        this.feeDetails = feeDetails;
    }

    public List<FeeStages> getStages() {
        return stages;
    }

    public void setStages(List<FeeStages> stages) {
        this.stages = stages;
    }

    public List<PayRecord> getPayInfos() {
        return payInfos;
    }

    public void setPayInfos(List<PayRecord> payInfos) {
        this.payInfos = payInfos;
    }

    public List<WorkProgress> getProgressInfos() {
        return progressInfos;
    }

    public void setProgressInfos(List<WorkProgress> progressInfos) {
        this.progressInfos = progressInfos;
    }

    /**
     * Second accessor pair for isFinal. A value set through setFinal is returned by getIsFinal and
     * the reverse, so the two must not be treated as separate flags.
     */
    public Boolean getFinal() {
        return isFinal;
    }

    public void setFinal(Boolean aFinal) {
        isFinal = aFinal;
    }

    public Long getFinalBalance() {
        return finalBalance;
    }

    public void setFinalBalance(Long finalBalance) {
        this.finalBalance = finalBalance;
    }

    public String getLastChargeDayTime() {
        return lastChargeDayTime;
    }

    public void setLastChargeDayTime(String lastChargeDayTime) {
        this.lastChargeDayTime = lastChargeDayTime;
    }

    public Long getLastChargeMoney() {
        return lastChargeMoney;
    }

    public void setLastChargeMoney(Long lastChargeMoney) {
        this.lastChargeMoney = lastChargeMoney;
    }

    public Integer getChargeType() {
        return chargeType;
    }

    public void setChargeType(Integer chargeType) {
        this.chargeType = chargeType;
    }

    public Integer getPayState() {
        return payState;
    }

    public void setPayState(Integer payState) {
        this.payState = payState;
    }

    public Long getOperateUserId() {
        return operateUserId;
    }

    public void setOperateUserId(Long operateUserId) {
        this.operateUserId = operateUserId;
    }

    public String getOperateUserName() {
        return operateUserName;
    }

    public void setOperateUserName(String operateUserName) {
        this.operateUserName = operateUserName;
    }

    public Long getOrderLeaderId() {
        return orderLeaderId;
    }

    public void setOrderLeaderId(Long orderLeaderId) {
        this.orderLeaderId = orderLeaderId;
    }

    public String getOrderLeaderName() {
        return orderLeaderName;
    }

    public void setOrderLeaderName(String orderLeaderName) {
        this.orderLeaderName = orderLeaderName;
    }

    public Integer getFinalState() {
        return finalState;
    }

    public void setFinalState(Integer finalState) {
        this.finalState = finalState;
    }

    public Long getBudgetUserId() {
        return budgetUserId;
    }

    public void setBudgetUserId(Long budgetUserId) {
        this.budgetUserId = budgetUserId;
    }

    public String getBudgetUserName() {
        return budgetUserName;
    }

    public void setBudgetUserName(String budgetUserName) {
        this.budgetUserName = budgetUserName;
    }

    public String getBudgetDay() {
        return budgetDay;
    }

    public void setBudgetDay(String budgetDay) {
        this.budgetDay = budgetDay;
    }

    public Long getConfirmUserId() {
        return confirmUserId;
    }

    public void setConfirmUserId(Long confirmUserId) {
        this.confirmUserId = confirmUserId;
    }

    public String getConfirmUserName() {
        return confirmUserName;
    }

    public void setConfirmUserName(String confirmUserName) {
        this.confirmUserName = confirmUserName;
    }

    public String getConfirmtDay() {
        return confirmtDay;
    }

    public void setConfirmtDay(String confirmtDay) {
        this.confirmtDay = confirmtDay;
    }

    public Long getFinalUserId() {
        return finalUserId;
    }

    public void setFinalUserId(Long finalUserId) {
        this.finalUserId = finalUserId;
    }

    public String getFinalUserName() {
        return finalUserName;
    }

    public void setFinalUserName(String finalUserName) {
        this.finalUserName = finalUserName;
    }

    public String getFinalDay() {
        return finalDay;
    }

    public void setFinalDay(String finalDay) {
        this.finalDay = finalDay;
    }
}
