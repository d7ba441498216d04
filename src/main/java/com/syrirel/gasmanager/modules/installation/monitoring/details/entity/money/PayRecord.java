/*
 * Records one payment against a fee: the amount, the stage note it belongs to, the charge date,
 * the receiver, and how it was paid. Each coded value sits next to a display text held in its own
 * field. The bean converts in neither direction, so the code and its text agree only if the filler
 * writes both.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.details.entity.money;

import com.syrirel.gasmanager.modules.installation.PayTypeEnum;

/**
 * 工单费用缴费表
 *
 */


public class PayRecord {
    /**
     * The amount is a boxed Long and may be null when unset. No field here marks the record's
     * identity, so equal values cannot be told apart by this class alone.
     */
    private Long payMoney; //缴费金额
    private String handwritingEvolve; //备注，业务阶段


    private String payRemarks; //缴费备注
    /**
     * Unparsed string, so any format written by the filler is kept as is.
     */
    private String chargeDayTime;  //实际收费日期
    /**
     * The codes are not defined in this class, so any Integer is accepted.
     */
    private Integer operateType; //变更记录的操作类型

    /**
     * Enum value whose display text lives in payModelText. Setting this field leaves that text
     * unchanged.
     */
    private PayTypeEnum payModel;  //缴费模式



    /**
     * Integer code paired with payName as its text. As with payModel, the two are independent
     * fields.
     */
    private Integer payWay; //缴费方式
    private String payName; //缴费方式名称
    private String chargeName; //收款人

    private String payModelText;//缴费模式文本

    public Long getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(Long payMoney) {
        this.payMoney = payMoney;
    }

    public String getHandwritingEvolve() {
        return handwritingEvolve;
    }

    public void setHandwritingEvolve(String handwritingEvolve) {
        this.handwritingEvolve = handwritingEvolve;
    }

    public String getPayRemarks() {
        return payRemarks;
    }

    public void setPayRemarks(String payRemarks) {
        this.payRemarks = payRemarks;
    }

    public String getChargeDayTime() {
        return chargeDayTime;
    }

    public void setChargeDayTime(String chargeDayTime) {
        this.chargeDayTime = chargeDayTime;
    }

    public Integer getOperateType() {
        return operateType;
    }

    public void setOperateType(Integer operateType) {
        this.operateType = operateType;
    }

    public PayTypeEnum getPayModel() {
        return payModel;
    }

    public void setPayModel(PayTypeEnum payModel) {
        this.payModel = payModel;
    }

    public Integer getPayWay() {
        return payWay;
    }

    public void setPayWay(Integer payWay) {
        this.payWay = payWay;
    }

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public String getChargeName() {
        return chargeName;
    }

    public void setChargeName(String chargeName) {
        this.chargeName = chargeName;
    }

    public String getPayModelText() {
        return payModelText;
    }

    public void setPayModelText(String payModelText) {
        this.payModelText = payModelText;
    }
}
