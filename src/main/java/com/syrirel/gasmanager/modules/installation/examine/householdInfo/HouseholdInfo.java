package com.syrirel.gasmanager.modules.installation.examine.householdInfo;

import java.io.Serializable;

/** Household counts of a plot: how many it holds and how many it may hold. */
public class HouseholdInfo implements Serializable {
    private Integer currentCapacity;
    private Integer maxCapacity;

    public Integer getCurrentCapacity() {
        return currentCapacity;
    }

    public Integer getMaxCapacity() {
        return maxCapacity;
    }
}
