/*
 * Connects the record list view to RecordListModel. Local filters are built on a computation
 * thread, online conditions are requested through the model, and both results are delivered on the
 * main thread. Each stream is bound to the view lifecycle through bindAutoDispose. Results reach
 * the view as a success flag, a message and data, with the unused part set to null.
 */
package com.syrirel.gasmanager.modules.reading.record.list;

import android.content.Context;

import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.api.subscriber.SimpleSubscriber;
import com.syrirel.gasmanager.modules.reading.entities.ReadConditionEntity;
import com.syrirel.gasmanager.modules.reading.entities.ReadListReqO;
import com.syrirel.gasmanager.modules.reading.list.filter.FilterEntity;
import com.syrirel.gasmanager.modules.reading.list.filter.FilterItemEntity;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RecordListPresenter implements RecordListContract.Presenter {
    private RecordListContract.Model mModel;
    private RecordListContract.View mView;
    private Context context;

    public RecordListPresenter(Context context, RecordListContract.View view) {
        this.context = context;
        mView = view;
        mModel = new RecordListModel(context);
    }


    @Override
    public void loadLocalFilter() {
        // Wrapping the synchronous database work in Flowable.create moves it off the main thread.
        // The stream emits exactly one FilterEntity and then completes, so the DROP strategy never
        // discards anything. An exception thrown by the model reaches the subscriber as an error.
        Flowable.create(new FlowableOnSubscribe<FilterEntity>() {
            @Override
            public void subscribe(FlowableEmitter<FilterEntity> e) throws Exception {
                e.onNext(mModel.loadLocalFilter());
                e.onComplete();
            }
        }, BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleSubscriber<FilterEntity>() {
                    @Override
                    public void onNext(FilterEntity filterEntity) {
                        // On success the message is null.
                        mView.OnLoadLocalFilter(true, null, filterEntity);
                    }

                    @Override
                    public void onFailed(String msg) {
                        // On failure the data is null.
                        mView.OnLoadLocalFilter(false, msg, null);
                    }
                });
    }

    @Override
    public void loadOnlineFilter(ReadListReqO readListReqO) {
        // Only observeOn is applied here, so the view callbacks run on the main thread.
        mModel.loadOnlineFilter(readListReqO)
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<ReadConditionEntity>>() {
                    @Override
                    public void onSuccess(List<ReadConditionEntity> readConditionEntities) {
                        mView.OnLoadOnlineFilter(true, null, readConditionEntities);
                    }

                    @Override
                    public void onFailed(String errText) {
                        mView.OnLoadOnlineFilter(false, errText, null);
                    }
                });
    }

    @Override
    public List<FilterItemEntity<Long>> refreshVillageFilter(List<FilterItemEntity<Long>> bookFilters) {
        // This call is a direct pass-through, so the database query runs on whichever thread calls
        // it.
        return mModel.refreshVillageFilter(bookFilters);
    }
}
