/*
 * Connects the list view to the model. refresh and loadMore fetch the same endpoint with the
 * caller's filter, deliver results on the Android main thread, and tie the subscription to the
 * view's lifecycle through bindAutoDispose. They differ only in which view callback receives the
 * result. Success passes the page through; failure passes ok=false with a null message and a null
 * page.
 */
package com.syrirel.gasmanager.modules.approve.charge.list;

import android.content.Context;

import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.approve.entity.ApproveFilter;
import com.syrirel.gasmanager.modules.approve.entity.ListChargeApprove;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ChargeListPresenter implements ChargeListContract.Presenter {
    private Context context;
    private ChargeListContract.View mView;
    private ChargeListContract.Model mModel;

    public ChargeListPresenter(Context context, ChargeListContract.View view) {
        this.context = context;
        this.mView = view;
        this.mModel = new ChargeListModel(context);
    }

    @Override
    public void refresh(ApproveFilter listReqO) {
        // observeOn comes before the lifecycle binding, so the view callbacks that touch widgets
        // run on the main thread.
        mModel.loadApproveList(listReqO)
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<ResponsePage<ListChargeApprove>>() {
                    @Override
                    public void onSuccess(ResponsePage<ListChargeApprove> response) {
                        mView.onRefreshed(true, null, response);
                    }

                    @Override
                    public void onFailed(String message) {
                        // The failure message is dropped, so the view gets null for both message
                        // and page.
                        mView.onRefreshed(false, null, null);
                    }
                });
    }

    @Override
    public void loadMore(ApproveFilter listReqO) {
        // The caller has already moved the filter's page forward; this only sends the filter as
        // given.
        mModel.loadApproveList(listReqO)
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<ResponsePage<ListChargeApprove>>() {
                    @Override
                    public void onSuccess(ResponsePage<ListChargeApprove> response) {
                        mView.onLoadMore(true, null, response);
                    }

                    @Override
                    public void onFailed(String message) {
                        mView.onLoadMore(false, null, null);
                    }
                });
    }
}
