/*
 * Holds two plain counters with no checks, so nothing keeps disposed at or below total, and either
 * counter may be set negative.
 */
package com.syrirel.gasmanager.modules.reading.entities;

/** Counts shown over the offline reading list: all meters matching the filter and those already handled. */
public class HintTotal {
    private long total;
    private long disposed;

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getDisposed() {
        return disposed;
    }

    public void setDisposed(long disposed) {
        this.disposed = disposed;
    }
}
