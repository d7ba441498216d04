/*
 * Describes one billing stage node of a fee: its ordinal, its share of the fee, the
 * ProjectProgressEnum point tied to it, the planned and paid amounts, and completion and payment
 * state codes. It is a plain mutable bean, and none of its values are derived from the others.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.details.entity.money;

import com.syrirel.gasmanager.modules.installation.ProjectProgressEnum;

/**  工单费用阶段节点表
 */
public class FeeStages {

    private Long feeStagesId;

    private Integer nowStage;//1第一阶段
    /**
     * planRatio and planMoney are set independently. No code here turns a ratio into an amount, so
     * the caller keeps them consistent.
     */
    private Integer planRatio; // 费用比例
    private ProjectProgressEnum planEvolve;//计费阶段

    /**
     * planEvolveName is a separate string beside the planEvolve enum. Setting one does not update
     * the other, so a caller changing the stage sets both to keep them in step.
     */
    private String planEvolveName;

    private Long planMoney; //阶段金额

    /**
     * finishState and payState are integer codes whose values are not defined here. finishDay is
     * an unparsed string that stays null until set.
     */
    private Integer finishState;//阶段是否完成
    private String finishDay;
    /**
     * Kept apart from planMoney, so a stage can record a paid amount that differs from its plan,
     * or none at all.
     */
    private Long  payMoney; //实际付款金额

    private Integer payState;//金额状态
    public Long getFeeStagesId() {
        return feeStagesId;
    }

    public void setFeeStagesId(Long feeStagesId) {
        this.feeStagesId = feeStagesId;
    }

    public Integer getNowStage() {
        return nowStage;
    }

    public void setNowStage(Integer nowStage) {
        this.nowStage = nowStage;
    }

    public Integer getPlanRatio() {
        return planRatio;
    }

    public void setPlanRatio(Integer planRatio) {
        this.planRatio = planRatio;
    }

    public ProjectProgressEnum getPlanEvolve() {
        return planEvolve;
    }

    public void setPlanEvolve(ProjectProgressEnum planEvolve) {
        this.planEvolve = planEvolve;
    }

    public Long getPlanMoney() {
        return planMoney;
    }

    public void setPlanMoney(Long planMoney) {
        this.planMoney = planMoney;
    }

    public Integer getFinishState() {
        return finishState;
    }

    public void setFinishState(Integer finishState) {
        this.finishState = finishState;
    }

    public String getFinishDay() {
        return finishDay;
    }

    public void setFinishDay(String finishDay) {
        this.finishDay = finishDay;
    }

    public Long getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(Long payMoney) {
        this.payMoney = payMoney;
    }

    public Integer getPayState() {
        return payState;
    }

    public void setPayState(Integer payState) {
        this.payState = payState;
    }

    public String getPlanEvolveName() {
        return planEvolveName;
    }

    public void setPlanEvolveName(String planEvolveName) {
        this.planEvolveName = planEvolveName;
    }
}
