/*
 * Read-only serializable worker record. leader is a boxed Boolean that may be null, and
 * orderProcesses holds this worker's OrderProcess entries.
 */
package com.syrirel.gasmanager.modules.installation.survey.orderprogress.entity;

import java.io.Serializable;
import java.util.List;

/** A worker of an order with the progress entries they recorded; leader marks the person in charge. */
public class OrderWorker implements Serializable {
    private String workerName;
    private Boolean leader;
    private List<OrderProcess> orderProcesses;

    public String getWorkerName() {
        return workerName;
    }

    public Boolean getLeader() {
        return leader;
    }

    public List<OrderProcess> getOrderProcesses() {
        return orderProcesses;
    }
}
