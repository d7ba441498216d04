/*
 * Carries one person row: ids, name, parent id, organisation and department ids as strings, a
 * select state and a notClick flag. It is Serializable, so it can be put in an Intent or Bundle
 * extra, and it reports row type 1 to the multi-type adapter.
 */
package com.syrirel.gasmanager.modules.selectpeople;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A chosen person (row type 1): what the people picker hands back under "result" and takes in as
 * "works".
 */
public class Level1Item implements MultiItemEntity, Serializable {
    private String id;
    private String name;
    private String parentId;
    private int type = 1;
    private String orgId;
    private String deptId;
    /**
     * Boxed, so it stays null until set; callers must null-check before unboxing.
     */
    private Boolean select;
    private boolean notClick;
    private boolean notEdit;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getParentId() { return parentId; }
    public void setParentId(String parentId) { this.parentId = parentId; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getOrgId() { return orgId; }
    public void setOrgId(String orgId) { this.orgId = orgId; }
    /**
     * Takes the Long ids that LevelItemEntity holds: 42L is stored as "42", and null stays null.
     */
    public void setOrgId(Long orgId) { this.orgId = orgId == null ? null : String.valueOf(orgId); }
    public String getDeptId() { return deptId; }
    public void setDeptId(String deptId) { this.deptId = deptId; }
    public void setDeptId(Long deptId) { this.deptId = deptId == null ? null : String.valueOf(deptId); }
    public Boolean getSelect() { return select; }
    public void setSelect(Boolean select) { this.select = select; }
    public boolean isNotClick() { return notClick; }
    public void setNotClick(boolean notClick) { this.notClick = notClick; }
    public boolean isNotEdit() { return notEdit; }

    @Override
    public int getItemType() {
        return 1;
    }
}
