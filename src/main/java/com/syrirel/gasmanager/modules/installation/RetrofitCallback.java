/*
 * Declares one callback, onLoading, that subclasses implement to receive upload progress in bytes.
 */
package com.syrirel.gasmanager.modules.installation;

/**
 * Progress listener of an upload: told how many bytes of the total have been written.
 */
public abstract class RetrofitCallback<T> {

    public abstract void onLoading(long total, long progress);
}
