/*
 * Connects the model to the view: loadData subscribes to the model's request, delivers results on
 * the Android main thread, and ties the subscription to the view's lifecycle through
 * bindAutoDispose. ApiResultSubscriber splits the response into onSuccess and onFailed, and each
 * of these ends in a single onLoadDone call.
 */
package com.syrirel.gasmanager.modules.safecheck.mine.contract;

import android.content.Context;

import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.safecheck.entity.LoadCheckAndProblemEntity;
import com.syrirel.gasmanager.modules.safecheck.mine.bean.MyCheckListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class OnlineRecordPresenter implements OnlineRecordContract.Presenter {
    private OnlineRecordContract.Model mModel;
    private OnlineRecordContract.View mView;

    public OnlineRecordPresenter(Context context, OnlineRecordContract.View view) {
        this.mView = view;
        // The presenter builds its own model from the given context.
        mModel = new OnlineRecordModel(context);
    }

    @Override
    public void loadData(LoadCheckAndProblemEntity entity) {
        mModel.loadData(entity)
            .observeOn(AndroidSchedulers.mainThread())
            .as(mView.bindAutoDispose())
            .subscribe(new ApiResultSubscriber<ResponsePage<MyCheckListBean>>() {
                @Override
                public void onSuccess(ResponsePage<MyCheckListBean> result) {
                    // The page total is passed as text, so a page reporting a total of 25 yields
                    // msg "25".
                    mView.onLoadDone(true,result.getTotal()+"",result.getData() );
                }

                @Override
                public void onFailed(String msg) {
                    mView.onLoadDone(false,msg,null );
                }
            });
    }
}
