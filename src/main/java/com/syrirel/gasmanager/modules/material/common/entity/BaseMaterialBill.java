/*
 * Holds the header fields shared by material bills: the bill's own id and baseBillId, the task
 * detail it belongs to, a numeric status, the project's number, name, address and type name, and
 * its creator and creation time. Every field is a boxed number or a string with a plain getter and
 * setter and no checks. Any field may therefore be null, and times stay as unparsed text.
 */
package com.syrirel.gasmanager.modules.material.common.entity;

/**
 * Fields every material bill (design, receive, return) shares: its ids, status, project and creator.
 */
public class BaseMaterialBill {
    private Long id;
    /**
     * Kept separate from id, so setting one never changes the other.
     */
    private Long baseBillId;
    /**
     * Null when the bill is not tied to a task detail.
     */
    private Long taskDetailId;
    /**
     * A nullable Integer whose codes are defined outside this class; unboxing a missing status
     * throws.
     */
    private Integer status;
    private String projectNo;
    private String projectName;
    private String projectAddress;
    private String projectTypeName;
    private Long creatorId;
    private String creatorName;
    /**
     * Stored as text with no format enforced here, so parse it before comparing times.
     */
    private String createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getBaseBillId() {
        return baseBillId;
    }

    public void setBaseBillId(Long baseBillId) {
        this.baseBillId = baseBillId;
    }

    public Long getTaskDetailId() {
        return taskDetailId;
    }

    public void setTaskDetailId(Long taskDetailId) {
        this.taskDetailId = taskDetailId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getProjectNo() {
        return projectNo;
    }

    public void setProjectNo(String projectNo) {
        this.projectNo = projectNo;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectAddress() {
        return projectAddress;
    }

    public void setProjectAddress(String projectAddress) {
        this.projectAddress = projectAddress;
    }

    public String getProjectTypeName() {
        return projectTypeName;
    }

    public void setProjectTypeName(String projectTypeName) {
        this.projectTypeName = projectTypeName;
    }

    public Long getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(Long creatorId) {
        this.creatorId = creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
