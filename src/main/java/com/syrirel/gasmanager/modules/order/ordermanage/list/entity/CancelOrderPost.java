/*
 * Pairs a task id with a cancellation reason in a mutable holder; both start null, and the
 * accessors pass values through unchanged.
 */
package com.syrirel.gasmanager.modules.order.ordermanage.list.entity;

public class CancelOrderPost {
    private Long missionId;
    private String cancelReason;

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public Long getMissionId() {
        return missionId;
    }

    public void setMissionId(Long missionId) {
        this.missionId = missionId;
    }
}
