/*
 * Holds one line of a fee: its type, budget amount, discount amount with the discount's name and
 * remarks, and the final amount, all in boxed fields that stay null until set.
 */
package com.syrirel.gasmanager.modules.installation.finalcharge.entity;

public class AddCheckFeeDetailBean {
    private Long feeDetailId;
    private Integer feeType;
    /**
     * The three amounts are independent Long fields, so nothing here derives the final amount from
     * budget and discount; a caller that changes either must also set finalMoney.
     */
    private Long budgetMoney;
    private Long discountMoney;
    private String discountRemarks;
    private String discountName;
    private Long finalMoney;

    public Long getFeeDetailId() {
        return feeDetailId;
    }

    public void setFeeDetailId(Long feeDetailId) {
        this.feeDetailId = feeDetailId;
    }

    // 费用明细类型
    public Integer getFeeType() {
        return feeType;
    }

    public void setFeeType(Integer feeType) {
        this.feeType = feeType;
    }
    // 预算金额
    public Long getBudgetMoney() {
        return budgetMoney;
    }

    public void setBudgetMoney(Long budgetMoney) {
        this.budgetMoney = budgetMoney;
    }
    // 优惠金额
    public Long getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(Long discountMoney) {
        this.discountMoney = discountMoney;
    }
    // 优惠说明
    public String getDiscountRemarks() {
        return discountRemarks;
    }

    public void setDiscountRemarks(String discountRemarks) {
        this.discountRemarks = discountRemarks;
    }
    // 优惠名称
    public String getDiscountName() {
        return discountName;
    }

    public void setDiscountName(String discountName) {
        this.discountName = discountName;
    }

    /**
     * Returns whatever was last set, or null if nothing was, even when budget and discount are
     * both present.
     */
    public Long getFinalMoney() {
        return finalMoney;
    }

    public void setFinalMoney(Long finalMoney) {
        this.finalMoney = finalMoney;
    }
}
