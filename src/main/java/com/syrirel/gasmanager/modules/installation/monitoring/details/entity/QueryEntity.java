/*
 * Carries a single task detail id used as a query condition.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.details.entity;

/**
 * 查询条件封装
 *
 */
public class QueryEntity {
    private Long taskDetailId;

    /**
     * Declaring this constructor removes the implicit no-argument one, so every instance is built
     * with an id, which may be null.
     */
    public QueryEntity(Long taskDetailId) {
        setTaskDetailId(taskDetailId);
    }

    public Long getTaskDetailId() {
        return taskDetailId;
    }

    public void setTaskDetailId(Long taskDetailId) {
        this.taskDetailId = taskDetailId;
    }
}
