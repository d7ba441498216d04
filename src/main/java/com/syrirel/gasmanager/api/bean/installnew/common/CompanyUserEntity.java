package com.syrirel.gasmanager.api.bean.installnew.common;

import java.io.Serializable;

/**
 * A node of the company tree: the company (parentId "-1"), a department (type 0) or a worker (type 1).
 */
public class CompanyUserEntity implements Serializable {
    private String id;
    private String parentId;
    private String name;
    private int type;
    private Long orgId;
    private Long deptId;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getParentId() {
        return parentId;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public Long getOrgId() {
        return orgId;
    }

    public Long getDeptId() {
        return deptId;
    }

    public boolean isSelect() {
        return select;
    }
}
