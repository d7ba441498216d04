/*
 * Models the company tree as nested nodes of one type: each holds ids, a name, a parent id,
 * numeric organisation and department ids and an optional list of children. Its row type is the
 * type field itself, so the multi-type adapter renders 0 and 1 differently.
 */
package com.syrirel.gasmanager.modules.selectpeople;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A node of the company tree on the people picker: department (type 0) or person (type 1), with its
 * children.
 */
public class LevelItemEntity implements MultiItemEntity, Serializable {
    private String id;
    private String name;
    private String parentId;
    private int type;
    /**
     * Long here, unlike the strings in Level1Item, whose Long setters take these values.
     */
    private Long orgId;
    private Long deptId;
    private Boolean select;
    private boolean notClick;
    /**
     * Has no default list, so it is null until set, and a leaf may carry null rather than an empty
     * list.
     */
    private List<LevelItemEntity> children;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getParentId() { return parentId; }
    public void setParentId(String parentId) { this.parentId = parentId; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public Long getOrgId() { return orgId; }
    public void setOrgId(Long orgId) { this.orgId = orgId; }
    public Long getDeptId() { return deptId; }
    public void setDeptId(Long deptId) { this.deptId = deptId; }
    public Boolean getSelect() { return select; }
    public void setSelect(Boolean select) { this.select = select; }
    public boolean isNotClick() { return notClick; }
    public List<LevelItemEntity> getChildren() { return children; }
    public void setChildren(List<LevelItemEntity> children) { this.children = children; }

    @Override
    public int getItemType() {
        return type;
    }
}
