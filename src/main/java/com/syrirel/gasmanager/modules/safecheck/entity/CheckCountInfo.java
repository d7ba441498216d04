/*
 * Holds a list of GasQualityInfo entries together with two rates kept as ready-made strings.
 */
package com.syrirel.gasmanager.modules.safecheck.entity;

import java.util.List;

public class CheckCountInfo {

    /**
     * infos has package-private access, so classes in this package can read or replace it without
     * using the accessors.
     */
    List<GasQualityInfo> infos;

    public List<GasQualityInfo> getInfos() {
        return infos;
    }

    public void setInfos(List<GasQualityInfo> infos) {
        this.infos = infos;
    }

    /**
     * Both rates are Strings, so no arithmetic or rounding happens here; whatever text is set
     * comes back unchanged.
     */
    private String repetitionRate;

    private String householdRate;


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
