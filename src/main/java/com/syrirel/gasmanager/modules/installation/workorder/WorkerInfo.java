/*
 * Describes one person on a dispatch: id, name, department and work group copied from a picked
 * user, a leader flag, and the orders already assigned. DispatchWorkOrderActivity fills it through
 * setters. leader has a setter but no getter, so nothing in this class reads it back.
 */
package com.syrirel.gasmanager.modules.installation.workorder;

import java.util.List;

/** A worker (or the leader) an order is dispatched to, with the orders already sent to him. */
public class WorkerInfo {
    private Long workerId;
    private String workerName;
    private Long workDepartmentId;
    private Long workGroupId;
    /**
     * A boxed Boolean, so it is null until setLeader is called, which is not the same as false.
     */
    private Boolean leader;
    private List<WorkerOrder> workerOrders;

    public Long getWorkerId() {
        return workerId;
    }

    public void setWorkerId(Long workerId) {
        this.workerId = workerId;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public Long getWorkDepartmentId() {
        return workDepartmentId;
    }

    public void setWorkDepartmentId(Long workDepartmentId) {
        this.workDepartmentId = workDepartmentId;
    }

    public Long getWorkGroupId() {
        return workGroupId;
    }

    public void setWorkGroupId(Long workGroupId) {
        this.workGroupId = workGroupId;
    }

    public void setLeader(Boolean leader) {
        this.leader = leader;
    }

    public List<WorkerOrder> getWorkerOrders() {
        return workerOrders;
    }

    public void setWorkerOrders(List<WorkerOrder> workerOrders) {
        this.workerOrders = workerOrders;
    }

    /** An order of the worker; orderState 1 means he has already taken it. */
    public static class WorkerOrder {
        /**
         * A nullable Integer, so check for null or use equals before comparing it with 1.
         */
        private Integer orderState;

        public Integer getOrderState() {
            return orderState;
        }
    }
}
