/*
 * Adds to BaseMaterialBill the receive bill's number, the receiver as both a user id and a name,
 * and two times held as strings. The id and the name are set separately, so nothing here keeps
 * them matching.
 */
package com.syrirel.gasmanager.modules.material.common.entity;

/**
 * Description : 领料单
 */
public class ReceiveBill extends BaseMaterialBill {
    private String receiveBillNo;
    private Long receiverUserId;
    private String receiverName;
    /**
     * Both times are plain text; nothing here parses them or checks their order.
     */
    private String planReceiveTime;
    private String deliveryTime;

    public String getReceiveBillNo() {
        return receiveBillNo;
    }

    public void setReceiveBillNo(String receiveBillNo) {
        this.receiveBillNo = receiveBillNo;
    }

    public Long getReceiverUserId() {
        return receiverUserId;
    }

    public void setReceiverUserId(Long receiverUserId) {
        this.receiverUserId = receiverUserId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getPlanReceiveTime() {
        return planReceiveTime;
    }

    public void setPlanReceiveTime(String planReceiveTime) {
        this.planReceiveTime = planReceiveTime;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }
}
