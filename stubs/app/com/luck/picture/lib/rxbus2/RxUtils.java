// Stand-in for PictureSelector's background task helper: doSth on RxJava's io scheduler, then onNext
// on the main thread.
package com.luck.picture.lib.rxbus2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RxUtils {
    public abstract static class RxSimpleTask<T> {
        public abstract T doSth(Object... params);

        public void onNext(T result) {}
    }

    public static <T> void io(final RxSimpleTask<T> task) {
        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                final T result = task.doSth();
                AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                    @Override
                    public void run() {
                        task.onNext(result);
                    }
                });
            }
        });
    }
}
