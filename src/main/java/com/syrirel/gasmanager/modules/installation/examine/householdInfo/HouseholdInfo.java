/*
 * Read-only pair of boxed counts that may each be null, so a caller comparing current to max must
 * check both.
 */
package com.syrirel.gasmanager.modules.installation.examine.householdInfo;

/** Household capacity of a place: the most households allowed and those already there. */
public class HouseholdInfo {
    private Integer maxCapacity;
    private Integer currentCapacity;

    public Integer getMaxCapacity() {
        return maxCapacity;
    }

    public Integer getCurrentCapacity() {
        return currentCapacity;
    }
}
