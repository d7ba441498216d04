package com.syrirel.gasmanager.modules.order;

import java.io.Serializable;

/** What an order screen is opened with ("EXTRA_GOBLIN"): the order, its task detail and its mission. */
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
