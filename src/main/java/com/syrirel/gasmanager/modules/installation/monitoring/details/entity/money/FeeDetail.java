/*
 * Holds one fee line item: its InstallBudgetType, the budget, contract and discount amounts, and
 * the discount's name and remarks. It is a plain bean with no checks and no derived values.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.details.entity.money;

import com.syrirel.gasmanager.modules.installation.InstallBudgetType;

/**
 * 费用详情表
 *
 */

public class FeeDetail{

    private Long feeDetailId;
    private InstallBudgetType feeType; //工单预算   预算类型   ,前端名 feeType
    /**
     * The three amounts are independent Long fields. In the fen unit the comments give, 15000
     * stands for 150.00 yuan. Nothing here computes contractMoney from budgetMoney and
     * discountMoney, and any of the three may be null.
     */
    private Long budgetMoney; //预算金额  (分)

    private Long contractMoney; //合同金额  (分)

    private Long discountMoney; //优惠金额 (分)
    private String discountRemarks; // 优惠备注

    /**
     * discountName and discountRemarks are free strings kept apart from the amounts, so a discount
     * text can exist with a null or zero discountMoney.
     */
    private String discountName;  //  优惠名称

    public Long getFeeDetailId() {
        return feeDetailId;
    }

    public void setFeeDetailId(Long feeDetailId) {
        this.feeDetailId = feeDetailId;
    }

    public InstallBudgetType getFeeType() {
        return feeType;
    }

    public void setFeeType(InstallBudgetType feeType) {
        this.feeType = feeType;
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

    public String getDiscountRemarks() {
        return discountRemarks;
    }

    public void setDiscountRemarks(String discountRemarks) {
        this.discountRemarks = discountRemarks;
    }

    public String getDiscountName() {
        return discountName;
    }

    public void setDiscountName(String discountName) {
        this.discountName = discountName;
    }

    public Long getContractMoney() {
        return contractMoney;
    }

    public void setContractMoney(Long contractMoney) {
        this.contractMoney = contractMoney;
    }
}
