/*
 * Read-only view of one work order and its worker; the primitive isLeader reads false whenever it
 * was not filled in.
 */
package com.syrirel.gasmanager.api.bean.installnew.common;

import java.io.Serializable;

/**
 * A work order of the current step and its worker.
 */
public class DealInfo implements Serializable {
    private Long orderId;
    private Long workerId;
    private String workerName;
    private boolean isLeader;

    public Long getOrderId() {
        return orderId;
    }

    public Long getWorkerId() {
        return workerId;
    }

    public String getWorkerName() {
        return workerName;
    }

    public boolean getIsLeader() {
        return isLeader;
    }
}
