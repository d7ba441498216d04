/*
 * Drives the finish screen by running FinishModel requests and handing each result to the view.
 * Every action follows the same pattern: it subscribes to the model's Flowable and moves delivery
 * to the Android main thread. It then binds the stream to the view through bindAutoDispose and
 * reports success or failure back. The model is built in the constructor from the same Context.
 */
package com.syrirel.gasmanager.modules.installation.finish;

import android.content.Context;

import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class FinishPresenter implements FinishContract.Presenter {

    private FinishContract.Model mModel;
    private FinishContract.View mView;
    private Context context;

    /**
     * The model is created here instead of being injected, so every presenter owns its own
     * FinishModel.
     */
    public FinishPresenter(Context context, FinishContract.View view) {
        this.context = context;
        mView = view;
        mModel = new FinishModel(context);
    }

    @Override
    public void loadData(Long id) {
        // observeOn comes before the view binding, so both callbacks run on the main thread where
        // the view can be touched.
        mModel.loadFinishData(id).observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<FinishEntity>() {
                    @Override
                    public void onSuccess(FinishEntity data) {
                        mView.onLoadDone(data);
                    }

                    @Override
                    public void onFailed(String message) {
                        // On failure the view gets null in place of an entity, and the message is
                        // dropped, so onLoadDone must handle null.
                        mView.onLoadDone(null);
                    }
                });
    }

    @Override
    public void transition(FinishEntity finishEntity) {
        mModel.transitionFinishEntity(finishEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        // Transition, upload and save all report through onUploadDone. A success
                        // shows fixed text, which here means "transfer succeeded". A failure
                        // passes the message from the subscriber.
                        mView.onUploadDone(true, "流转成功");
                    }

                    @Override
                    public void onFailed(String message) {
                        mView.onUploadDone(false, message);
                    }
                });
    }

    @Override
    public void upload(FinishEntity response) {
        mModel.uploadFinishEntity(response)
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        // The fixed success text here means "submitted successfully".
                        mView.onUploadDone(true, "提交成功");
                    }

                    @Override
                    public void onFailed(String message) {
                        mView.onUploadDone(false, message);
                    }
                });
    }

    @Override
    public void save(FinishEntity response) {
        mModel.saveFinishEntity(response)
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Long>() {
                    @Override
                    public void onSuccess(Long data) {
                        // The fixed success text here means "saved successfully".
                        mView.onUploadDone(true, "保存成功");
                    }

                    @Override
                    public void onFailed(String message) {
                        mView.onUploadDone(false, message);
                    }
                });
    }
}
