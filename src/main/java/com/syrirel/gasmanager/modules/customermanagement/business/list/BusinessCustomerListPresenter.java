/*
 * Connects the fragment's requests to the model. Each call gets a Flowable from the model, moves
 * its results to the Android main thread and subscribes the caller's subscriber, which then calls
 * back into the fragment. refresh and loadMore run the same request, so the page returned depends
 * only on the page set in the filter.
 */
package com.syrirel.gasmanager.modules.customermanagement.business.list;

import android.content.Context;

import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class BusinessCustomerListPresenter implements BusinessCustomerListContract.Presenter {

    private Context context;
    private BusinessCustomerListContract.View mView;
    private BusinessCustomerListContract.Model mModel;


    public BusinessCustomerListPresenter(Context context, BusinessCustomerListContract.View mView) {
        this.context = context;
        this.mView = mView;
        // Each presenter creates its own model from the same context.
        this.mModel = new BusinessCustomerListModel(context);
    }


    @Override
    public void refresh(BussinessHandleFilter filter, ApiResultSubscriber<ResponsePage<BussinessHandle>> subscriber) {
        // observeOn delivers onNext and failures on the main thread so the subscriber can update
        // views. Where the request itself runs is decided by the Flowable RetrofitService returns.
        mModel.loadOrderManageList(filter)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void loadMore(BussinessHandleFilter filter, ApiResultSubscriber<ResponsePage<BussinessHandle>> subscriber) {
        mModel.loadOrderManageList(filter)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
