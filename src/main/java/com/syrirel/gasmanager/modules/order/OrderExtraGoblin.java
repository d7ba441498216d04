package com.syrirel.gasmanager.modules.order;

import java.io.Serializable;

/**
 * Carries the order an order screen opens ("EXTRA_GOBLIN"); also the body of querySituation.
 */
public class OrderExtraGoblin implements Serializable {

    private Long orderId;
    private Long taskDetailId;
    private Long missionId;

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Long getTaskDetailId() {
        return taskDetailId;
    }

    public void setTaskDetailId(Long taskDetailId) {
        this.taskDetailId = taskDetailId;
    }

    public Long getMissionId() {
        return missionId;
    }

    public void setMissionId(Long missionId) {
        this.missionId = missionId;
    }
}
