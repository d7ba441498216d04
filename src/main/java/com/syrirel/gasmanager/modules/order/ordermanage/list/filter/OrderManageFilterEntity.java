/*
 * Holds the criteria for a paged order query on top of the fields it inherits from RequestPage,
 * and is Serializable so it can be passed whole. Each field is a nullable value set through a
 * plain setter that neither validates nor copies, so any list stored here is the caller's own
 * instance.
 */
package com.syrirel.gasmanager.modules.order.ordermanage.list.filter;

import com.syrirel.gasmanager.api.bean.page.RequestPage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Filter criteria for the paged order list. The filter fragment fills only urgentLevels, overdue
 * and missionTypes; every other field stays null unless a caller sets it.
 */
public class OrderManageFilterEntity extends RequestPage implements Serializable {
    private Long missionId;//任务Id
    private Long orgId;//机构Id
    private String filterField;//过滤字段
    private Integer acceptWay;//接单方式
    private List<Integer> urgentLevels;//急缓
    private Integer overdue;//超时状态：1已超时，2未超时
    private List<Integer> missionStates;//任务状态
    private List<Long> missionTypes;//任务类型列表
    private Integer sortRule;

    public Integer getSortRule() {
        return sortRule;
    }

    public void setSortRule(Integer sortRule) {
        this.sortRule = sortRule;
    }

    public Long getMissionId() {
        return missionId;
    }

    public void setMissionId(Long missionId) {
        this.missionId = missionId;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getFilterField() {
        return filterField;
    }

    public void setFilterField(String filterField) {
        this.filterField = filterField;
    }

    public Integer getAcceptWay() {
        return acceptWay;
    }

    public void setAcceptWay(Integer acceptWay) {
        this.acceptWay = acceptWay;
    }

    public List<Integer> getUrgentLevels() {
        return urgentLevels;
    }

    public void setUrgentLevels(List<Integer> urgentLevels) {
        this.urgentLevels = urgentLevels;
    }

    public Integer getOverdue() {
        return overdue;
    }

    public void setOverdue(Integer overdue) {
        this.overdue = overdue;
    }

    public List<Integer> getMissionStates() {
        return missionStates;
    }

    public void setMissionStates(List<Integer> missionStates) {
        this.missionStates = missionStates;
    }

    /**
     * Returns the stored reference itself, so a caller that edits this list edits the entity's
     * list.
     */
    public List<Long> getMissionTypes() {
        return missionTypes;
    }

    public void setMissionTypes(List<Long> missionTypes) {
        this.missionTypes = missionTypes;
    }

    /**
     * A call passing an ArrayList, as the fragment's getSelectedFilter does, resolves to this
     * overload because it is the most specific match, and it stores the list just as the List
     * version does.
     */
    public void setMissionTypes(ArrayList<Long> missionTypes) {
        this.missionTypes = missionTypes;
    }
}
