/*
 * Plain getter/setter bean for a material request. It holds the order id, the receiver ids and
 * planned receive time, the PostMaterialList lines, and the returner ids and planned return time.
 * The fragment's getmData returns the list type that materialsBills takes.
 */
package com.syrirel.gasmanager.modules.order.install_workcase.material.entity;

import java.util.List;

public class PostMaterialApply {
                    /**
                     * Every id here is a boxed Long, so a field that is never set stays null and
                     * is not 0.
                     */
                    private  Long orderId;
                    private  Long receiverId;
                    private  Long receiverUserId;
                    /**
                     * Kept as a String, and no format is checked or enforced in this class.
                     */
                    private  String planReceiveTime;
                    /**
                     * Each entry pairs a material id with a quantity.
                     * MaterialApplyFragment.getmData builds this list from rows whose current
                     * number is above zero.
                     */
                    private List<PostMaterialList> materialsBills;

                    private  Long returnerId;
                    private  Long returnerUserId;
                    private  String planReturnTime;

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Long getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(Long receiverId) {
        this.receiverId = receiverId;
    }

    public Long getReceiverUserId() {
        return receiverUserId;
    }

    public void setReceiverUserId(Long receiverUserId) {
        this.receiverUserId = receiverUserId;
    }

    public String getPlanReceiveTime() {
        return planReceiveTime;
    }

    public void setPlanReceiveTime(String planReceiveTime) {
        this.planReceiveTime = planReceiveTime;
    }

    public List<PostMaterialList> getMaterialsBills() {
        return materialsBills;
    }

    public void setMaterialsBills(List<PostMaterialList> materialsBills) {
        this.materialsBills = materialsBills;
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

    public String getPlanReturnTime() {
        return planReturnTime;
    }

    public void setPlanReturnTime(String planReturnTime) {
        this.planReturnTime = planReturnTime;
    }
}
