/*
 * Adds a confirm-receive time, held as a String, and an order number to the receive bill.
 * MaterialDetailsActivity casts the receive fragment's loaded data to this type.
 */
package com.syrirel.gasmanager.modules.material.common.entity.material;

import com.syrirel.gasmanager.modules.material.common.entity.ReceiveBill;

public class ReceiveBillDetailVo extends ReceiveBill {

    private String confirmReceiveTime;

    private String orderNo;

    public String getConfirmReceiveTime() {
        return confirmReceiveTime;
    }

    public void setConfirmReceiveTime(String confirmReceiveTime) {
        this.confirmReceiveTime = confirmReceiveTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
