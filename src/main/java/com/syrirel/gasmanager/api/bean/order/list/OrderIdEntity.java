/*
 * Read-only view of one work order; the primitive isLeader reads false whenever the flag was not
 * filled in.
 */
package com.syrirel.gasmanager.api.bean.order.list;

import java.io.Serializable;

/**
 * A work order of an application and its worker.
 */
public class OrderIdEntity implements Serializable {
    private Long id;
    private String workerName;
    private boolean isLeader;

    public Long getId() {
        return id;
    }

    public String getWorkerName() {
        return workerName;
    }

    public boolean isLeader() {
        return isLeader;
    }
}
