/*
 * Mutable holder for one Long village id, read and written through a plain getter and setter.
 */
package com.syrirel.gasmanager.modules.installation.examine.householdInfo;

public class HouseHoldInfoRequest {
    private Long villageId;

    public Long getVillageId() {
        return villageId;
    }

    public void setVillageId(Long villageId) {
        this.villageId = villageId;
    }
}
