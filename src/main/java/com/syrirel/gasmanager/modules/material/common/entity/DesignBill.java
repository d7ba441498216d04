package com.syrirel.gasmanager.modules.material.common.entity;

/** A design bill of materials with its project. */
public class DesignBill {
    private String projectNo;
    private String projectName;
    private String projectTypeName;
    private String projectAddress;
    private String designBillNo;
    private String designerName;
    private String designTime;
    private String creatorName;
    private String createTime;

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

    public String getDesignBillNo() {
        return designBillNo;
    }

    public String getDesignerName() {
        return designerName;
    }

    public String getDesignTime() {
        return designTime;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getCreateTime() {
        return createTime;
    }
}
