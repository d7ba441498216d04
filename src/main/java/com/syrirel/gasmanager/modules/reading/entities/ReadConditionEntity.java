/*
 * A bean with getters only, so its id, name and village list can be filled only through
 * deserialization or reflection; getVillageDtoList returns null when no list was supplied.
 */
package com.syrirel.gasmanager.modules.reading.entities;

import java.io.Serializable;
import java.util.List;

/** A meter book of the reader (online record filter) with its villages. */
public class ReadConditionEntity implements Serializable {
    private Long id;
    private String name;
    private List<ReadConditionVillage> villageDtoList;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ReadConditionVillage> getVillageDtoList() {
        return villageDtoList;
    }
}
