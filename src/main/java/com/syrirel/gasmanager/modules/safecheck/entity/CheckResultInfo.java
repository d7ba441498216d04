/*
 * Holds the rectification-review gas-quality distribution: two rates kept as plain strings and a
 * list of per-gas-type entries, with no computation.
 */
package com.syrirel.gasmanager.modules.safecheck.entity;

import java.util.List;

//整改复查 - 燃气质量分布
public class CheckResultInfo {
    private String householdRate;
    private String repetitionRate;//重复率
    /**
     * Package-private, unlike the two rates, so classes in this package can read it directly.
     */
    List<GasQualityInfo> infos;

    public List<GasQualityInfo> getInfos() {
        return infos;
    }

    public void setInfos(List<GasQualityInfo> infos) {
        this.infos = infos;
    }

    public String getRepetitionRate() {
        return repetitionRate;
    }

    public void setRepetitionRate(String repetitionRate) {
        this.repetitionRate = repetitionRate;
    }

    public String getHouseholdRate() {
        return householdRate;
    }

    public void setHouseholdRate(String householdRate) {
        this.householdRate = householdRate;
    }
}
