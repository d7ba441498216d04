/*
 * Plain holder of two nullable Long ids, baseBillId and billId, with a getter and setter for each
 * and no other logic.
 */
package com.syrirel.gasmanager.modules.material.common.entity;

public class BillBaseVo {

    private Long baseBillId;

    private Long billId;

    public Long getBaseBillId() {
        return baseBillId;
    }

    public void setBaseBillId(Long baseBillId) {
        this.baseBillId = baseBillId;
    }

    public Long getBillId() {
        return billId;
    }

    public void setBillId(Long billId) {
        this.billId = billId;
    }
}
