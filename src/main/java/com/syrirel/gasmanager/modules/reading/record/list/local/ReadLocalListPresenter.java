/*
 * Runs the model's loadData on the RxJava computation scheduler and delivers the result on the
 * Android main thread. refresh sends it to the view's onRefreshed and loadMore to onLoadedMore.
 * Failures reach SimpleSubscriber.onFailed, which reports them to the same view method with a
 * message and no page. Each subscription is tied to the view through its bindAutoDispose
 * transformer.
 */
package com.syrirel.gasmanager.modules.reading.record.list.local;

import android.content.Context;

import com.syrirel.gasmanager.api.bean.page.RequestPage;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.SimpleSubscriber;
import com.syrirel.gasmanager.modules.reading.entities.ReadRecordEntity;
import com.syrirel.gasmanager.modules.reading.list.filter.FilterEntity;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ReadLocalListPresenter implements ReadLocalListContract.Presenter {

    private Context context;
    private ReadLocalListContract.Model mModel;
    private ReadLocalListContract.View mView;

    public ReadLocalListPresenter(Context context, ReadLocalListContract.View mView) {
        this.context = context;
        this.mView = mView;
        // The presenter builds its own model from the given context.
        mModel = new ReadLocalListModel(context);
    }

    @Override
    public void refresh(RequestPage requestPage, FilterEntity filterEntity) {
        // The flowable emits exactly one page and then completes; an exception thrown by loadData
        // ends it with an error instead.
        Flowable.create(new FlowableOnSubscribe<ResponsePage<ReadRecordEntity>>() {
            @Override
            public void subscribe(FlowableEmitter<ResponsePage<ReadRecordEntity>> emitter) throws Exception {
                // requestPage and filterEntity are the fragment's shared objects, read here on the
                // background thread after the fragment has set the page.
                ResponsePage<ReadRecordEntity> respRecord = mModel.loadData(requestPage, filterEntity);
                emitter.onNext(respRecord);
                emitter.onComplete();
            }
        }, BackpressureStrategy.DROP).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose()).subscribe(new SimpleSubscriber<ResponsePage<ReadRecordEntity>>() {
            @Override
            public void onNext(ResponsePage<ReadRecordEntity> respRecord) {
                // A success passes a null message, and a failure passes a null page, which
                // onRefreshed does not read.
                mView.onRefreshed(true, null, respRecord);
            }

            @Override
            public void onFailed(String message) {
                mView.onRefreshed(false, message, null);
            }
        });
    }

    @Override
    public void loadMore(RequestPage requestPage, FilterEntity filterEntity) {
        // The same one-page pipeline as refresh, differing only in which view callback gets the
        // result.
        Flowable.create(new FlowableOnSubscribe<ResponsePage<ReadRecordEntity>>() {
            @Override
            public void subscribe(FlowableEmitter<ResponsePage<ReadRecordEntity>> emitter) throws Exception {
                ResponsePage<ReadRecordEntity> respRecord = mModel.loadData(requestPage, filterEntity);
                emitter.onNext(respRecord);
                emitter.onComplete();
            }
        }, BackpressureStrategy.DROP).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose()).subscribe(new SimpleSubscriber<ResponsePage<ReadRecordEntity>>() {
            @Override
            public void onNext(ResponsePage<ReadRecordEntity> respRecord) {
                // The fragment appends this page to the adapter and works out whether more data
                // remains.
                mView.onLoadedMore(true, null, respRecord);
            }

            @Override
            public void onFailed(String message) {
                mView.onLoadedMore(false, message, null);
            }
        });
    }

}
