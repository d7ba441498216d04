/*
 * Describes one payment stage of a fee: which stage it is, its planned share and progress, its
 * planned amount, its finish state and day, and whether it has been paid. Every field is boxed and
 * starts as null.
 */
package com.syrirel.gasmanager.modules.installation.finalcharge.entity;

public class FeeStagesBean {
    private Long feeStagesId;
    private Integer nowStage;
    /**
     * The planned ratio and the planned amount are stored separately, so nothing here keeps
     * planMoney consistent with planRatio.
     */
    private Integer planRatio;
    private Integer planEvolve;
    private Long planMoney;
    private Integer finishState;
    /**
     * The finish day is a plain String with no format check, so it holds whatever text the caller
     * supplies.
     */
    private String finishDay;
    private Boolean isPay;

    // 阶段id
    public Long getFeeStagesId() {
        return feeStagesId;
    }

    public void setFeeStagesId(Long feeStagesId) {
        this.feeStagesId = feeStagesId;
    }
    // 当前阶段
    public Integer getNowStage() {
        return nowStage;
    }

    public void setNowStage(Integer nowStage) {
        this.nowStage = nowStage;
    }
    // 阶段比例
    public Integer getPlanRatio() {
        return planRatio;
    }

    public void setPlanRatio(Integer planRatio) {
        this.planRatio = planRatio;
    }
    // 进度
    public Integer getPlanEvolve() {
        return planEvolve;
    }

    public void setPlanEvolve(Integer planEvolve) {
        this.planEvolve = planEvolve;
    }

    public Long getPlanMoney() {
        return planMoney;
    }

    public void setPlanMoney(Long planMoney) {
        this.planMoney = planMoney;
    }
    // 完成状态
    public Integer getFinishState() {
        return finishState;
    }

    public void setFinishState(Integer finishState) {
        this.finishState = finishState;
    }
    // 完成时间精确到天
    public String getFinishDay() {
        return finishDay;
    }

    public void setFinishDay(String finishDay) {
        this.finishDay = finishDay;
    }
    // 是否支付
    public Boolean getPay() {
        return isPay;
    }

    public void setPay(Boolean pay) {
        isPay = pay;
    }
}
