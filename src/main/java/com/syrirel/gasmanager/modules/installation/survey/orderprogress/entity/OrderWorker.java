package com.syrirel.gasmanager.modules.installation.survey.orderprogress.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A worker on an order (the leader or a helper) with the progress entries he wrote.
 */
public class OrderWorker implements Serializable {

    private String workerName;
    private boolean leader;
    private List<OrderProcess> orderProcesses;

    public String getWorkerName() {
        return workerName;
    }

    public boolean getLeader() {
        return leader;
    }

    public List<OrderProcess> getOrderProcesses() {
        return orderProcesses;
    }
}
