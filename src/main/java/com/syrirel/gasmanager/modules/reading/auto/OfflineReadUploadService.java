/*
 * Android service that, on each accepted start command, runs two upload loops and a cleanup pass:
 * one loop for locally stored meter readings and one for customer info entered after the fact.
 * Each loop loads a page on a computation thread, uploads it, and after a successful upload loads
 * again, so it repeats until a load finds nothing or an upload fails. The stored disposables mark
 * a loop as running, so a new start does not open a second copy of it. When the reading loop finds
 * no local records, upload-error records are reset to local and are retried on a later start. A
 * start within 10 seconds of the last accepted one does nothing.
 */
package com.syrirel.gasmanager.modules.reading.auto;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.syrirel.gasmanager.api.bean.page.RequestPage;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.api.subscriber.SimpleSubscriber;
import com.syrirel.gasmanager.commonconfig.ReadConfig;
import com.syrirel.gasmanager.modules.reading.entities.ErrorReadMeterDto;
import com.syrirel.gasmanager.modules.reading.entities.ReadRecordEntity;
import com.syrirel.gasmanager.modules.reading.modify.CustomerInfo;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 离线抄表批量上传
 * 1，查询出所有本地未上传的记录。上传
 * 2，清理已上传且过期的数据
 */

public class OfflineReadUploadService extends Service {
    /**
     * Time of the last accepted start in milliseconds; its initial value of 0 lets the first start
     * through.
     */
    private long timer = 0;

    private OfflineReadUploadModel mModel;
    private Disposable loadDataDisposable;
    private Disposable uploadDisposable;
    private Disposable loadCustomerInfoDisposable;
    private Disposable uploadCustomerInfoDisposable;
    private RequestPage requestPage;

    @Override
    public void onCreate() {
        super.onCreate();
        requestPage = new RequestPage();
        // The page size comes from ReadConfig and the page stays at 1; both loops share this one
        // request object.
        int upDataCount = ReadConfig.getUpDataCount();
        requestPage.setPageSize(upDataCount);
        requestPage.setPage(1);

        mModel = new OfflineReadUploadModel(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Example: an accepted start at 100000 ms followed by a start at 105000 ms gives 5 seconds
        // and is ignored, while a start at 112000 ms gives 12 and runs. Integer division counts
        // 9.9 seconds as 9.
        if ((System.currentTimeMillis() - timer) / 1000 < 10) {
            return Service.START_NOT_STICKY;
        }
        timer = System.currentTimeMillis();

        //读数上传
        if (loadDataDisposable == null || loadDataDisposable.isDisposed()) {
            if (uploadDisposable == null || uploadDisposable.isDisposed()) {
                loadData();
            }
        }
        //客户资料后补上传
        if (loadCustomerInfoDisposable == null || loadCustomerInfoDisposable.isDisposed()) {
            if (uploadCustomerInfoDisposable == null || uploadCustomerInfoDisposable.isDisposed()) {
                loadCustomerInfo();
            }
        }

        //清理过期的抄表数据
        try {
            mModel.deleteReadRecord();
        } catch (Exception e) {
        }
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the running subscriptions stops their callbacks from starting further loads
        // after the service is gone.
        if (loadDataDisposable != null && !loadDataDisposable.isDisposed()) {
            loadDataDisposable.dispose();
        }
        if (uploadDisposable != null && !uploadDisposable.isDisposed()) {
            uploadDisposable.dispose();
        }
        if (loadCustomerInfoDisposable != null && !loadCustomerInfoDisposable.isDisposed()) {
            loadCustomerInfoDisposable.dispose();
        }
        if (uploadCustomerInfoDisposable != null && !uploadCustomerInfoDisposable.isDisposed()) {
            uploadCustomerInfoDisposable.dispose();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service supports only being started, not bound.
        return null;
    }

    //读数本地数据上传
    private void loadData() {
        SimpleSubscriber<ResponsePage<ReadRecordEntity>> simpleSubscriber = new SimpleSubscriber<ResponsePage<ReadRecordEntity>>() {
            @Override
            public void onFailed(String message) {
            }

            @Override
            public void onNext(ResponsePage<ReadRecordEntity> responsePage) {
                // An empty page ends the loop, because loadData is not called again; the error
                // records reset here are therefore picked up on the next accepted start.
                if (responsePage.getData() == null || responsePage.getData().isEmpty()) {
                    //将上传出错的数据恢复为未上传状态
                    mModel.upDateErrorReadRecords();
                } else {
                    uploadReadRecord(responsePage.getData());
                }
            }
        };
        // The disposable is stored before subscribing, so onStartCommand sees this loop as running
        // while the load is in progress.
        loadDataDisposable = simpleSubscriber;
        Flowable.create(new FlowableOnSubscribe<ResponsePage<ReadRecordEntity>>() {
            @Override
            public void subscribe(FlowableEmitter<ResponsePage<ReadRecordEntity>> emitter) throws Exception {
                ResponsePage<ReadRecordEntity> responsePage = mModel.loadReadRecords(requestPage);
                emitter.onNext(responsePage);
                emitter.onComplete();
            }
        }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.computation())
                .subscribe(simpleSubscriber);
    }

    private void uploadReadRecord(final List<ReadRecordEntity> readRecordEntities) {
        ApiResultSubscriber<List<ErrorReadMeterDto>> apiResultSubscriber = new ApiResultSubscriber<List<ErrorReadMeterDto>>() {
            @Override
            public void onFailed(String message) {
            }

            @Override
            public void onSuccess(List<ErrorReadMeterDto> data) {
                //继续查询
                loadData();
            }

            @Override
            public void onSignOut() {
                onFailed("未登录");
            }
        };
        uploadDisposable = apiResultSubscriber;
        // Results are delivered on the main thread, so the follow-up loadData call is also made
        // from the main thread and then moves its own query to a computation thread.
        mModel.uploadReadRecord(readRecordEntities)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe(apiResultSubscriber);
    }


    //客户资料后补上传
    private void loadCustomerInfo() {
        SimpleSubscriber<ResponsePage<CustomerInfo>> simpleSubscriber = new SimpleSubscriber<ResponsePage<CustomerInfo>>() {
            @Override
            public void onFailed(String message) {
            }

            @Override
            public void onNext(ResponsePage<CustomerInfo> responsePage) {
                // An empty page ends the customer info loop without uploading anything.
                if (responsePage.getData() != null && !responsePage.getData().isEmpty()) {
                    uploadCustomerInfo(responsePage.getData());
                }
            }
        };
        loadCustomerInfoDisposable = simpleSubscriber;
        Flowable.create(new FlowableOnSubscribe<ResponsePage<CustomerInfo>>() {
            @Override
            public void subscribe(FlowableEmitter<ResponsePage<CustomerInfo>> emitter) throws Exception {
                ResponsePage<CustomerInfo> responsePage = mModel.loadCustomerInfo(requestPage);
                emitter.onNext(responsePage);
                emitter.onComplete();
            }
        }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.computation())
                .subscribe(simpleSubscriber);
    }

    private void uploadCustomerInfo(final List<CustomerInfo> data) {
        ApiResultSubscriber<Void> apiResultSubscriber = new ApiResultSubscriber<Void>() {
            @Override
            public void onFailed(String message) {
            }

            @Override
            public void onSuccess(Void data) {
                //继续查询
                loadCustomerInfo();
            }

            @Override
            public void onSignOut() {
                onFailed("未登录");
            }
        };
        // Stored before subscribing, so onStartCommand treats the customer info loop as busy while
        // this upload is in flight.
        uploadCustomerInfoDisposable = apiResultSubscriber;
        mModel.uploadCustomerInfo(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe(apiResultSubscriber);
    }
}
