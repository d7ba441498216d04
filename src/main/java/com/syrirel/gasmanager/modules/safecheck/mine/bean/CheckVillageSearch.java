package com.syrirel.gasmanager.modules.safecheck.mine.bean;

/** A village the checker works in. */
public class CheckVillageSearch {
    private Long villageId;
    private String villageName;

    public Long getVillageId() {
        return villageId;
    }

    public String getVillageName() {
        return villageName;
    }
}
