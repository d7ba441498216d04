/*
 * Request bean for the check-and-trial call. It carries the account id, the card cycle amount, the
 * old electronic card's total, left amount and balance, and a reading calculation type. All fields
 * are boxed with plain getters and setters, so unset values stay null. The old-card accessors sit
 * above the fields they use, which Java's declaration order does not affect.
 */
package com.syrirel.gasmanager.modules.devicemanage.changewatch;

public class ChangeMeterEstimateParame {
    /**
     * 账户id
     */
    private Long accountId;
    /**
     * 电子卡周期金额
     */
    private Long amountTotal;

    public Long getOldElectronAmountTotal() {
        return oldElectronAmountTotal;
    }

    public void setOldElectronAmountTotal(Long oldElectronAmountTotal) {
        this.oldElectronAmountTotal = oldElectronAmountTotal;
    }

    public Long getOldElectronAmountLeft() {
        return oldElectronAmountLeft;
    }

    public void setOldElectronAmountLeft(Long oldElectronAmountLeft) {
        this.oldElectronAmountLeft = oldElectronAmountLeft;
    }

    public Long getOldElectronBalance() {
        return oldElectronBalance;
    }

    public void setOldElectronBalance(Long oldElectronBalance) {
        this.oldElectronBalance = oldElectronBalance;
    }

    /**
     * 原电子卡周期金额
     */
    private Long oldElectronAmountTotal;
    /**
     * Left amount and balance of the old electronic card. Like the other fields, they are passed
     * on exactly as set, with no range or null check here.
     */
    private Long oldElectronAmountLeft;
    private Long oldElectronBalance;
    /**
     * Integer code for how readings are calculated. This class defines none of its values and does
     * not check them.
     */
    private Integer readCalculateType;

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Long getAmountTotal() {
        return amountTotal;
    }

    public void setAmountTotal(Long amountTotal) {
        this.amountTotal = amountTotal;
    }

    public Integer getReadCalculateType() {
        return readCalculateType;
    }

    public void setReadCalculateType(Integer readCalculateType) {
        this.readCalculateType = readCalculateType;
    }
}
