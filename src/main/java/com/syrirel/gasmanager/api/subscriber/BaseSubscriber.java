/*
 * Base Rx subscriber that logs every error and then sends it down one of two paths. Connection
 * refusal, socket timeout and unknown host go to onNotReach; all other errors go to
 * onFailedWithError.
 */
package com.syrirel.gasmanager.api.subscriber;

import com.syrirel.gasmanager.utils.log.LogUtil;

import io.reactivex.subscribers.DisposableSubscriber;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public abstract class BaseSubscriber<T> extends DisposableSubscriber<T> {

    @Override
    public void onError(Throwable t) {
        LogUtil.i(null,null,t);
        if (t instanceof ConnectException || t instanceof SocketTimeoutException || t instanceof UnknownHostException) {
            onNotReach();
        }else{
            onFailedWithError(t);
        }
    }

    @Override
    public void onComplete() {
        // Disposing on completion releases the upstream subscription, and the check avoids
        // disposing twice.
        if (!this.isDisposed()) {
            dispose();
        }
    }

    public abstract void onNotReach();

    public abstract void onFailedWithError(Throwable throwable);

}
