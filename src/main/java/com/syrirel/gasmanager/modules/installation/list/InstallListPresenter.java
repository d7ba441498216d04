/*
 * Connects the install list view to InstallListModel. It requests a page, moves delivery to the
 * Android main thread and subscribes the caller's subscriber. The model is built from the context
 * given to the constructor.
 */
package com.syrirel.gasmanager.modules.installation.list;

import android.content.Context;

import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.installation.list.entities.InstallListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class InstallListPresenter implements InstallListContract.Presenter {
    private InstallListContract.Model mModel;
    private InstallListContract.View mView;

    public InstallListPresenter(Context context, InstallListContract.View view) {
        this.mView = view;
        mModel = new InstallListModel(context);
    }

    @Override
    public void refresh(InstallListReqO request, ApiResultSubscriber<ResponsePage<InstallListEntity>> subscriber) {
        // refresh and loadMore build the same chain. Which page is fetched comes from the
        // request's paging fields, and what happens with the result is decided by the subscriber.
        mModel.loadInstallList(request)
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(subscriber);
    }

    @Override
    public void loadMore(InstallListReqO request, ApiResultSubscriber<ResponsePage<InstallListEntity>> subscriber) {
        mModel.loadInstallList(request)
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(subscriber);
    }
}
