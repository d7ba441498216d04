/*
 * Return-bill counterpart of ReceiveBillDetailVo: it adds a confirm-return time as a String and an
 * order number. MaterialDetailsActivity casts the return fragment's loaded data to this type.
 */
package com.syrirel.gasmanager.modules.material.common.entity.material;

import com.syrirel.gasmanager.modules.material.common.entity.ReturnBillVo;

public class ReturnBillDetailVo extends ReturnBillVo {

    private String confirmReturnTime;

    private String orderNo;

    public String getConfirmReturnTime() {
        return confirmReturnTime;
    }

    public void setConfirmReturnTime(String confirmReturnTime) {
        this.confirmReturnTime = confirmReturnTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
