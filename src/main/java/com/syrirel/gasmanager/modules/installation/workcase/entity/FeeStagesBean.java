/*
 * Data holder for one payment stage of a fee plan, with its order, planned ratio, amount and
 * progress trigger, and its completion and payment states. All numeric fields are nullable
 * wrappers, so readers must check for null before unboxing.
 */
package com.syrirel.gasmanager.modules.installation.workcase.entity;

import com.syrirel.gasmanager.modules.installation.ProjectProgressEnum;

public class FeeStagesBean {
    private Long feeStagesId;//费用阶段ID
    private Integer nowStage;//当前第几次收款
    /**
     * Percentage as a whole number, for example 30 for 30%.
     */
    private Integer planRatio;//应收比例(%)
    private ProjectProgressEnum planEvolve;//收款进度
    /**
     * Amount in yuan, held as a whole number.
     */
    private Long planMoney;//应收款金额（元）
    private Integer finishState;//完成状态
    private String finishDay;//完成日期
    /**
     * Only the codes 1 to 6 listed here have a stated meaning.
     */
    private Integer payState;//支付状态:1.待审核, 2.提交申请, 3.待支付, 4.部分支付, 5.支付完成, 6.已撤销申请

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

    public Integer getPayState() {
        return payState;
    }

    public void setPayState(Integer payState) {
        this.payState = payState;
    }
}
