/*
 * Subscriber that reduces both error paths to a single onFailed message, using a fixed timeout
 * message when the host is unreachable.
 */
package com.syrirel.gasmanager.api.subscriber;

public abstract class SimpleSubscriber<T> extends BaseSubscriber<T> {

    @Override
    public void onNotReach() {
        onFailed("连接超时，请稍后再试");
    }

    @Override
    public void onFailedWithError(Throwable throwable) {
        onFailed(throwable.getMessage());
    }

    public abstract void onFailed(String error);
}
