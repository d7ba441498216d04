package com.syrirel.gasmanager.modules.material.common.entity;

/** What every material bill (receive or return) shows in the list: its project, creator and status. */
public class BaseMaterialBill {
    private Long id;
    private Long taskDetailId;
    private Long baseBillId;
    private String projectNo;
    private String projectName;
    private String projectTypeName;
    private String projectAddress;
    private String creatorName;
    private String createTime;
    private Integer status;

    public Long getId() {
        return id;
    }

    public Long getTaskDetailId() {
        return taskDetailId;
    }

    public Long getBaseBillId() {
        return baseBillId;
    }

    public String getProjectNo() {
        return projectNo;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectTypeName() {
        return projectTypeName;
    }

    public String getProjectAddress() {
        return projectAddress;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getStatus() {
        return status;
    }
}
