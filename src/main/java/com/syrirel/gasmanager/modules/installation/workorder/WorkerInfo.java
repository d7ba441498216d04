package com.syrirel.gasmanager.modules.installation.workorder;

import java.util.List;

/** A dispatched worker (with department and group) and the orders they already hold. */
public class WorkerInfo {
    private Long workerId;
    private String workerName;
    private Long workDepartmentId;
    private Long workGroupId;
    private boolean leader;
    private List<WorkerOrder> workerOrders;

    /** An order a worker holds; orderState 1 = already taken on. */
    public static class WorkerOrder {
        private Integer orderState;

        public Integer getOrderState() {
            return orderState;
        }
    }

    public Long getWorkerId() {
        return workerId;
    }

    public void setWorkerId(Long workerId) {
        this.workerId = workerId;
    }

    public String getWorkerName() {
        return workerName;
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

    public void setLeader(boolean leader) {
        this.leader = leader;
    }

    public List<WorkerOrder> getWorkerOrders() {
        return workerOrders;
    }

    public void setWorkerOrders(List<WorkerOrder> workerOrders) {
        this.workerOrders = workerOrders;
    }
}
