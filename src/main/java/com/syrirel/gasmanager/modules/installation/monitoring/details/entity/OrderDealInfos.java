/*
 * Describes one worker handling an order: a display name, an id and a flag marking the leader.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.details.entity;

/**
 * 人员基础信息封装
 *
 */
public class OrderDealInfos  {
    private String workerName;
    private boolean isLeader;
    private Long workerId;


    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    /**
     * Primitive boolean, so an unset flag reads false. With the isLeader/setLeader pair, bean
     * tools see the property as leader.
     */
    public boolean isLeader() {
        return isLeader;
    }

    public void setLeader(boolean leader) {
        isLeader = leader;
    }

    public Long getWorkerId() {
        return workerId;
    }

    public void setWorkerId(Long workerId) {
        this.workerId = workerId;
    }
}
