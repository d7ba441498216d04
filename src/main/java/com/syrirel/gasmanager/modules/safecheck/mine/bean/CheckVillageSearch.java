package com.syrirel.gasmanager.modules.safecheck.mine.bean;

import java.io.Serializable;

public class CheckVillageSearch implements Serializable {
    private Long villageId;
    private String villageName;

    public Long getVillageId() {
        return villageId;
    }

    public String getVillageName() {
        return villageName;
    }
}
