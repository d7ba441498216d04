/*
 * Runs the upload for the edit screen: it subscribes to the model's Flowable, moves results to the
 * main thread and turns the API outcome into one onUploadDone call.
 */
package com.syrirel.gasmanager.modules.installation.change;

import android.content.Context;

import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ChangeUserInfoPresenter implements ChangeUserInfoContract.Presenter {
    private Context context = null;
    private ChangeUserInfoContract.Model mModel;

    private ChangeUserInfoContract.View mView;

    public ChangeUserInfoPresenter(Context context, ChangeUserInfoContract.View view) {
        this.context = context;
        this.mView = view;
        this.mModel = new ChangeUserInfoModel(context);
    }


    @Override
    public void upload(ChangeUserInfoEntity entity) {
        // observeOn comes before the subscriber so both callbacks run on the main thread, where
        // the view can touch widgets. bindAutoDispose ties the subscription to the view's
        // lifecycle, so a result arriving after the screen is gone is disposed of rather than
        // delivered.
        mModel.uploadEntity(entity)
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // Success reports a fixed message, while failure passes the subscriber's
                        // error text through unchanged.
                        mView.onUploadDone(true, "修改成功");
                    }

                    @Override
                    public void onFailed(String error) {
                        mView.onUploadDone(false, error);
                    }
                });
    }
}
