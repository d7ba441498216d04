/*
 * Callback that reports a loaded record count to the code that registered it.
 */
package com.syrirel.gasmanager.modules.reading.record.list.local;

public interface OnLoadDataListener {

    public void loadData(int size);
}
