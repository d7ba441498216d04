/*
 * A response bean holding one page of records, the deleted ids, a lastQueryTime and a total. Only
 * queryList has a setter; the other three fields are filled from outside the class.
 */
package com.syrirel.gasmanager.modules.reading.entities;

import java.io.Serializable;
import java.util.List;

/** A page of meters to read; for an incremental sync also the ids deleted since lastQueryTime. */
public class ReadListRspO implements Serializable {
    private List<CustomerReadListEntity> queryList;
    /**
     * getDeletedIds returns null, not an empty list, when no ids were supplied.
     */
    private List<Long> deletedIds;
    /**
     * Both primitives read zero when the value was never filled.
     */
    private long lastQueryTime;
    private long total;

    public List<CustomerReadListEntity> getQueryList() {
        return queryList;
    }

    public void setQueryList(List<CustomerReadListEntity> queryList) {
        this.queryList = queryList;
    }

    public List<Long> getDeletedIds() {
        return deletedIds;
    }

    public long getLastQueryTime() {
        return lastQueryTime;
    }

    public long getTotal() {
        return total;
    }
}
