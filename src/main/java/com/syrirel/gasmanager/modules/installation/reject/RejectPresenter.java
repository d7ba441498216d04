/*
 * Links the reject view to a RejectModel that it creates itself from the given Context. loadData
 * subscribes to the model's Flowable and reports through the view's single callback. The view gets
 * the page's data list on success and null on failure, so onLoadDone must accept null.
 */
package com.syrirel.gasmanager.modules.installation.reject;

import android.content.Context;

import com.syrirel.gasmanager.api.bean.installnew.common.InstallPostEntity;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class RejectPresenter implements RejectContract.Presenter {
    private RejectContract.Model mModel;
    private RejectContract.View mView;
    private Context context;

    public RejectPresenter(Context context, RejectContract.View mView) {
        this.context = context;
        this.mView = mView;
        this.mModel = new RejectModel(context);
    }

    @Override
    public void loadData(String instalTaskId, InstallPostEntity installPostEntity) {
        // observeOn delivers the success and failure callbacks on the Android main thread, where
        // the view may update widgets.
        mModel.loadSubtaskData(instalTaskId, installPostEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultSubscriber<ResponsePage<RejectEntity>>() {
                    @Override
                    public void onSuccess(ResponsePage<RejectEntity> responsePage) {
                        mView.onLoadDone(responsePage.getData());
                    }

                    @Override
                    public void onFailed(String message) {
                        mView.onLoadDone(null);
                    }
                });

    }
}
