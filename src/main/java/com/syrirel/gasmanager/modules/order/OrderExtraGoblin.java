/*
 * Adds the order id and the mission id to the fields inherited from ExtraGoblin. Both are nullable
 * Longs with plain getters and setters, so code that reads them must allow for null when neither
 * was set.
 */
package com.syrirel.gasmanager.modules.order;

import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;

/**
 * Carries the order an order screen opens ("EXTRA_GOBLIN"); also the body of querySituation.
 * It extends ExtraGoblin (taskDetailId and the other task fields) because the order screens hand
 * it on where an ExtraGoblin is wanted (loadUnsealData).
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
