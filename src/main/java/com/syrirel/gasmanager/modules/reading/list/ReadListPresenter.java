/*
 * Connects the reading-list view to a ReadListModel that it creates itself. Each public method
 * runs a model call and reports the outcome to the view through a matching callback that carries a
 * success flag, an error message and the result. Sync uses the model's own stream. Initial load,
 * refresh, load-more and hint totals each wrap a blocking model call in a one-item Flowable,
 * subscribed on the computation scheduler and observed on the Android main thread. Every chain
 * passes through the view's bindAutoDispose converter, so the view decides when pending work is
 * dropped. Scan lookup is the one call that runs directly on the caller's thread.
 */
package com.syrirel.gasmanager.modules.reading.list;

import android.content.Context;

import com.syrirel.gasmanager.api.bean.page.RequestPage;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.api.subscriber.SimpleSubscriber;
import com.syrirel.gasmanager.modules.reading.entities.CustomerReadListEntity;
import com.syrirel.gasmanager.modules.reading.entities.HintTotal;
import com.syrirel.gasmanager.modules.reading.entities.ReadListRspO;
import com.syrirel.gasmanager.modules.reading.list.filter.FilterEntity;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @description: 抄表列表的Presenter层
 */
public class ReadListPresenter implements ReadListContract.Presenter {

    private ReadListContract.Model mModel;
    private ReadListContract.View mView;
    private Context context;

    /**
     * The model is built from the same context, so each presenter owns its own model instance.
     */
    public ReadListPresenter(Context context, ReadListContract.View view) {
        this.context = context;
        this.mView = view;
        mModel = new ReadListModel(context);
    }

    @Override
    public Disposable syncData() {
        // The subscriber is returned so the caller can dispose it and stop waiting for the sync.
        // The payload of a successful sync is ignored; only success or the error text reaches the
        // view.
        ApiResultSubscriber<ReadListRspO> subscriber = new ApiResultSubscriber<ReadListRspO>() {
            @Override
            public void onSuccess(ReadListRspO data) {
                mView.onSynced(true, null);
            }

            @Override
            public void onFailed(String errMsg) {
                mView.onSynced(false, errMsg);
            }
        };

        // Only observeOn is set here, so the sync work runs on whatever thread syncReadList
        // already chooses.
        mModel.syncReadList()
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(subscriber);

        return subscriber;
    }

    @Override
    public void loadInitData(final RequestPage requestPage, final String sort) {
        // Only the sort is set on a fresh filter, so the first page is loaded with no other filter
        // criteria.
        final FilterEntity filter = new FilterEntity();
        filter.setSort(sort);
        Flowable.create(new FlowableOnSubscribe<Object[]>() {
            @Override
            public void subscribe(FlowableEmitter<Object[]> emitter) throws Exception {
                ResponsePage<CustomerReadListEntity> data = mModel.loadData(requestPage, filter);
                // The page and the filter options travel together in a two-slot array. The filter
                // is loaded only when the page and its data list are both non-null; otherwise slot
                // 1 is null. Because the array itself is never null, a null page still arrives as
                // a success with a null first slot.
                emitter.onNext(new Object[]{data, data == null || data.getData() == null ? null : mModel.loadFilter()});
                emitter.onComplete();
            }
        }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleSubscriber<Object[]>() {
                    @Override
                    public void onNext(Object[] objects) {
                        // The casts follow the slot order set in subscribe: index 0 is the page,
                        // index 1 is the filter or null.
                        mView.onInitDone(true, null, (ResponsePage<CustomerReadListEntity>) objects[0], (FilterEntity) objects[1]);
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        mView.onInitDone(false, errMsg, null, null);
                    }
                });
    }

    @Override
    public void refresh(final RequestPage requestPage, final FilterEntity filter) {
        Flowable.create(new FlowableOnSubscribe<ResponsePage<CustomerReadListEntity>>() {
            @Override
            public void subscribe(FlowableEmitter<ResponsePage<CustomerReadListEntity>> emitter) throws Exception {
                ResponsePage<CustomerReadListEntity> data = mModel.loadData(requestPage, filter);
                // RxJava 2 refuses null items, so a null page from the model ends this stream as
                // an error and never reaches onRefreshed as a success.
                emitter.onNext(data);
                emitter.onComplete();
            }
        }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleSubscriber<ResponsePage<CustomerReadListEntity>>() {
                    @Override
                    public void onNext(ResponsePage<CustomerReadListEntity> dataPage) {
                        mView.onRefreshed(true, null, dataPage);
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        mView.onRefreshed(false, errMsg, null);
                    }
                });
    }

    @Override
    public void loadMore(final RequestPage requestPage, final FilterEntity filterEntity) {
        // Same flow as refresh, reported through onLoadedMore. The caller's RequestPage decides
        // which page is fetched.
        Flowable.create(new FlowableOnSubscribe<ResponsePage<CustomerReadListEntity>>() {
            @Override
            public void subscribe(FlowableEmitter<ResponsePage<CustomerReadListEntity>> emitter) throws Exception {
                ResponsePage<CustomerReadListEntity> data = mModel.loadData(requestPage, filterEntity);
                emitter.onNext(data);
                emitter.onComplete();
            }
        }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleSubscriber<ResponsePage<CustomerReadListEntity>>() {
                    @Override
                    public void onNext(ResponsePage<CustomerReadListEntity> dataPage) {
                        mView.onLoadedMore(true, null, dataPage);
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        mView.onLoadedMore(false, errMsg, null);
                    }
                });
    }

    @Override
    public CustomerReadListEntity queryByScan(String scanCode) {
        // Unlike the other methods, this runs synchronously on whatever thread calls it and
        // returns the model's answer unchanged.
        return mModel.query(scanCode);
    }

    @Override
    public void loadHintData(final FilterEntity filter) {
        Flowable.create(new FlowableOnSubscribe<HintTotal>() {
            @Override
            public void subscribe(FlowableEmitter<HintTotal> emitter) throws Exception {
                // A null HintTotal likewise ends the stream as an error instead of a success.
                emitter.onNext(mModel.loadHintData(filter));

                emitter.onComplete();
            }
        }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleSubscriber<HintTotal>() {
                    @Override
                    public void onNext(HintTotal hintTotal) {
                        mView.onHintData(true, null, hintTotal);
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        mView.onHintData(false, errMsg, null);
                    }
                });
    }
}
