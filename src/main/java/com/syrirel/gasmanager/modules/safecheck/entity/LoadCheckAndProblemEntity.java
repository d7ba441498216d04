package com.syrirel.gasmanager.modules.safecheck.entity;

import com.syrirel.gasmanager.api.bean.page.RequestPage;
import java.io.Serializable;
import java.util.List;

/** Query of safety check records and problems: checker, search text, date span, results, villages, check lists, state, gas use type and paging. */
public class LoadCheckAndProblemEntity extends RequestPage implements Serializable {
    private Long checkUserId;
    private String condition;
    private String minDateTime;
    private String maxDateTime;
    private Integer checkResult;
    private List<Long> checkResults;
    private List<Long> villageIds;
    private List<Long> checklistIds;
    private Integer state;
    private Integer useGasType;

    public void setCheckUserId(Long checkUserId) {
        this.checkUserId = checkUserId;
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

    public void setCheckResult(Integer checkResult) {
        this.checkResult = checkResult;
    }

    public List<Long> getCheckResults() {
        return checkResults;
    }

    public void setCheckResults(List<Long> checkResults) {
        this.checkResults = checkResults;
    }

    public List<Long> getVillageIds() {
        return villageIds;
    }

    public void setVillageIds(List<Long> villageIds) {
        this.villageIds = villageIds;
    }

    public List<Long> getChecklistIds() {
        return checklistIds;
    }

    public void setChecklistIds(List<Long> checklistIds) {
        this.checklistIds = checklistIds;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setUseGasType(Integer useGasType) {
        this.useGasType = useGasType;
    }
}
