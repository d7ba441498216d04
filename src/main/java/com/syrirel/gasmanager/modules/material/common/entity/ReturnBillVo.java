/*
 * Return bill (退料单) model that adds return-specific fields to the shared BaseMaterialBill data,
 * such as the project and status that the list adapters read. It adds the bill number, two
 * returner ids, the returner's name, and the storage and planned return times. It has only
 * accessors and does no checks.
 */
package com.syrirel.gasmanager.modules.material.common.entity;

/**
 * Description : 退料单
 */
public class ReturnBillVo extends BaseMaterialBill{

    private String returnBillNo;

    /**
     * returnerId and returnerUserId are kept as two separate values; nothing here keeps them in
     * step.
     */
    private Long returnerId;

    private Long returnerUserId;

    private String returnerName;

    /**
     * Both times are held as raw strings, with no parsing or format check in this class.
     */
    private String storageTime;

    private String planReturnTime;

    public String getReturnBillNo() {
        return returnBillNo;
    }

    public void setReturnBillNo(String returnBillNo) {
        this.returnBillNo = returnBillNo;
    }

    public Long getReturnerId() {
        return returnerId;
    }

    public void setReturnerId(Long returnerId) {
        this.returnerId = returnerId;
    }

    public Long getReturnerUserId() {
        return returnerUserId;
    }

    public void setReturnerUserId(Long returnerUserId) {
        this.returnerUserId = returnerUserId;
    }

    public String getReturnerName() {
        return returnerName;
    }

    public void setReturnerName(String returnerName) {
        this.returnerName = returnerName;
    }

    public String getStorageTime() {
        return storageTime;
    }

    public void setStorageTime(String storageTime) {
        this.storageTime = storageTime;
    }

    public String getPlanReturnTime() {
        return planReturnTime;
    }

    public void setPlanReturnTime(String planReturnTime) {
        this.planReturnTime = planReturnTime;
    }
}
