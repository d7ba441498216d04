/*
 * Drives the approval list screen: each call sends the filter through the model's request, moves
 * the result onto the Android main thread, ties the subscription to the view's lifecycle binding
 * and reports the outcome to the view. The two entry points issue the same request and differ only
 * in which view callback receives the page, so the caller must set the page number on the filter
 * before calling either one.
 */
package com.syrirel.gasmanager.modules.approve.engineering.list;

import android.content.Context;

import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.approve.entity.ApproveFilter;
import com.syrirel.gasmanager.modules.approve.entity.ListInstallApprove;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class EngineeringListPresenter implements EngineeringListContract.Presenter {
    private EngineeringListContract.View mView;
    private EngineeringListContract.Model mModel;
    private Context context;

    public EngineeringListPresenter(Context context, EngineeringListContract.View mView) {
        this.context = context;
        this.mView = mView;
        // The model is built here from the same context rather than passed in, so each presenter
        // owns its own model.
        mModel = new EngineeringListModel(context);
    }

    @Override
    public void refresh(ApproveFilter filter) {
        // observeOn comes before the subscriber because the view callbacks update widgets, which
        // must happen on the main thread.
        mModel.loadApproveList(filter)
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(mView.bindAutoDispose())
                        .subscribe(new ApiResultSubscriber<ResponsePage<ListInstallApprove>>() {
                            @Override
                            public void onSuccess(ResponsePage<ListInstallApprove> result) {
                                mView.onRefreshed(true,null,result);
                            }

                            @Override
                            public void onFailed(String errorMsg) {
                                // A failure reaches the view as success=false with null error and
                                // null data; the subscriber's message is not passed on, so the
                                // view cannot show it.
                                mView.onRefreshed(false,null,null);
                            }
                        });
    }

    @Override
    public void loadMore(ApproveFilter filter) {
        mModel.loadApproveList(filter)
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(mView.bindAutoDispose())
                        .subscribe(new ApiResultSubscriber<ResponsePage<ListInstallApprove>>() {
                            @Override
                            public void onSuccess(ResponsePage<ListInstallApprove> result) {
                                mView.onLoadMore(true,null,result);
                            }

                            @Override
                            public void onFailed(String errorMsg) {
                                mView.onLoadMore(false,null,null);
                            }
                        });
    }


}
