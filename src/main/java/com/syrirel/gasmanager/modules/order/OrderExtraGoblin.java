package com.syrirel.gasmanager.modules.order;

import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;

/**
 * What an order screen is opened with ("EXTRA_GOBLIN"): the installation task fields of
 * ExtraGoblin (the order screens hand it on where an ExtraGoblin is wanted) plus the order and its
 * mission.
 */
public class OrderExtraGoblin extends ExtraGoblin {
    private Long orderId;
    private Long missionId;

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Long getMissionId() {
        return missionId;
    }

    public void setMissionId(Long missionId) {
        this.missionId = missionId;
    }
}
