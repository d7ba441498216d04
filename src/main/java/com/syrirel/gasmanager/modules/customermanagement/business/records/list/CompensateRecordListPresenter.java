/*
 * Runs list requests for the view. It takes a Flowable from its model and subscribes the caller's
 * subscriber to it. Results are delivered on the Android main thread, so the subscriber's
 * callbacks can update views directly.
 */
package com.syrirel.gasmanager.modules.customermanagement.business.records.list;

import android.content.Context;

import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class CompensateRecordListPresenter implements CompensateRecordListContract.Presenter {
    private Context context;
    private CompensateRecordListContract.Model mModel;
    private CompensateRecordListContract.View mView;

    public CompensateRecordListPresenter(Context context, CompensateRecordListContract.View mView){
        this.context = context;
        this.mView = mView;
        this.mModel = new CompensateRecordListModel(context);
    }

    @Override
    public void refresh(CompensateRecordFilter filter, ApiResultSubscriber<ResponsePage<CompensateRecord>> subscriber) {
        // observeOn only moves delivery to the main thread; the thread the request itself runs on
        // depends on the Flowable the model returns.
        mModel.loadOrderManageList(filter)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    @Override
    public void loadMore(CompensateRecordFilter filter, ApiResultSubscriber<ResponsePage<CompensateRecord>> subscriber) {
        // Does the same as refresh; which page is fetched depends only on the page number the
        // caller set on the filter.
        mModel.loadOrderManageList(filter)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }
}
