/*
 * Holds two wrapper Longs with no logic; either stays null until its setter runs, and nothing here
 * checks that the pair belongs together.
 */
package com.syrirel.gasmanager.modules.approve.entity;

/**
 * One work order (and its worker) sent back by a rejection.
 */
public class ApproveOrderReject {
    private Long orderId;
    private Long workerId;

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Long getWorkerId() {
        return workerId;
    }

    public void setWorkerId(Long workerId) {
        this.workerId = workerId;
    }
}
