/*
 * A boxed id and name with no setters; either getter returns null when that value was never
 * filled.
 */
package com.syrirel.gasmanager.modules.reading.entities;

import java.io.Serializable;

/** A village within a meter book. */
public class ReadConditionVillage implements Serializable {
    private Long villageId;
    private String villageName;

    public Long getVillageId() {
        return villageId;
    }

    public String getVillageName() {
        return villageName;
    }
}
