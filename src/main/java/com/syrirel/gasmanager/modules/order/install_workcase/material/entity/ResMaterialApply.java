/*
 * Bean that holds two bill ids, baseBillId and billId. Each is a boxed Long that stays null when
 * it is not set.
 */
package com.syrirel.gasmanager.modules.order.install_workcase.material.entity;

public class ResMaterialApply {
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
