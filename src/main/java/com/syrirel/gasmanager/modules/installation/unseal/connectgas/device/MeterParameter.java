/*
 * Holds one node of a tree of meter parameter entries, each carrying its own id, a parent id, a
 * level and a dictionary name. Child nodes are attached as a list through setChildren. All numeric
 * fields are boxed, so any of them may be null when the source omits it.
 */
package com.syrirel.gasmanager.modules.installation.unseal.connectgas.device;

import java.util.List;

public class MeterParameter {

    private Long parameterId;
    private Long level;
    private Long systemDictionaryId;
    private Long id;
    private Long parentId;
    private String dictionaryName;
    private Integer groupType;
    /**
     * Null until setChildren is called, because neither constructor sets it. The list reference is
     * stored and returned as given, so a caller who changes the list also changes this node.
     */
    private List<MeterParameter> children;

    /**
     * Sets every field except children, so a node built this way has no child list until one is
     * attached.
     */
    public MeterParameter(Long parameterId, Long level, Long systemDictionaryId, Long id, Long parentId, String dictionaryName, Integer groupType) {
        this.parameterId = parameterId;
        this.level = level;
        this.systemDictionaryId = systemDictionaryId;
        this.id = id;
        this.parentId = parentId;
        this.dictionaryName = dictionaryName;
        this.groupType = groupType;
    }

    /**
     * Leaves every field null, which suits filling the object field by field through its setters.
     */
    public MeterParameter() {
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getDictionaryName() {
        return dictionaryName;
    }

    public void setDictionaryName(String dictionaryName) {
        this.dictionaryName = dictionaryName;
    }

    public void setChildren(List<MeterParameter> children) {
        this.children = children;
    }

    public Long getSystemDictionaryId() {
        return systemDictionaryId;
    }

    public void setSystemDictionaryId(Long systemDictionaryId) {
        this.systemDictionaryId = systemDictionaryId;
    }

    public Long getParameterId() {
        return parameterId;
    }

    public void setParameterId(Long parameterId) {
        this.parameterId = parameterId;
    }

    public Long getLevel() {
        return level;
    }

    public void setLevel(Long level) {
        this.level = level;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<MeterParameter> getChildren() {
        return children;
    }

    public Integer getGroupType() {
        return groupType;
    }

    public void setGroupType(Integer groupType) {
        this.groupType = groupType;
    }
}
