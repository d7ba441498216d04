/*
 * Query holder for a paged list of checks. It carries page and size, the checking user, filters
 * for state, result and gas-use type, a free-text condition, a time range, and id lists for
 * results, checklists and villages. The scalar filters can only be set, while the condition, the
 * range and the lists can also be read back. Page and pageSize are primitive ints that default to
 * 0; every other field is boxed and stays null until set.
 */
package com.syrirel.gasmanager.modules.safecheck.entity;

import java.io.Serializable;
import java.util.List;

public class LoadCheckAndProblemEntity implements Serializable {
    private int page;
    private int pageSize;
    private Long checkUserId;
    private Integer state;
    /**
     * checkResult holds one result while checkResults holds several; nothing here keeps the two in
     * step.
     */
    private Integer checkResult;
    private Integer useGasType;
    private String condition;
    private String minDateTime;
    private String maxDateTime;
    private List<Long> checkResults;
    private List<Long> checklistIds;
    private List<Long> villageIds;

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setCheckUserId(Long checkUserId) {
        this.checkUserId = checkUserId;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setCheckResult(Integer checkResult) {
        this.checkResult = checkResult;
    }

    public void setUseGasType(Integer useGasType) {
        this.useGasType = useGasType;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getMinDateTime() {
        return minDateTime;
    }

    public void setMinDateTime(String minDateTime) {
        this.minDateTime = minDateTime;
    }

    public String getMaxDateTime() {
        return maxDateTime;
    }

    public void setMaxDateTime(String maxDateTime) {
        this.maxDateTime = maxDateTime;
    }

    public List<Long> getCheckResults() {
        return checkResults;
    }

    public void setCheckResults(List<Long> checkResults) {
        this.checkResults = checkResults;
    }

    public List<Long> getChecklistIds() {
        return checklistIds;
    }

    public void setChecklistIds(List<Long> checklistIds) {
        this.checklistIds = checklistIds;
    }

    public List<Long> getVillageIds() {
        return villageIds;
    }

    public void setVillageIds(List<Long> villageIds) {
        this.villageIds = villageIds;
    }
}
