/*
 * Connects the screen's View to a UserApplyCollectModel that it creates from the context. Each
 * method subscribes to the matching model flow, moves delivery to the Android main thread, and
 * binds the subscription through mView.bindAutoDispose(). Loading reports through onLoadDone. The
 * three uploads report through onUploadDone, with a fixed success text for each action (operation,
 * submit, transfer) or the failure message.
 */
package com.syrirel.gasmanager.modules.installation.apply.collect;

import android.content.Context;

import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.installation.apply.entity.ApplyEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class UserApplyCollectPresenter implements UserApplyCollectContract.Presenter {
    private Context context;
    private UserApplyCollectContract.View mView;
    private UserApplyCollectContract.Model mModel;

    public UserApplyCollectPresenter(Context context, UserApplyCollectContract.View view) {
        this.context = context;
        this.mView = view;
        // The model is created here rather than passed in, so each presenter owns its own model.
        mModel = new UserApplyCollectModel(context);
    }

    @Override
    public void loadApplyData(Long applyId) {
        // observeOn places the View callbacks on the main thread. as(mView.bindAutoDispose()) ties
        // the subscription to the scope the View provides.
        mModel.loadApplyData(applyId)
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<ApplyEntity>() {
                    @Override
                    public void onSuccess(ApplyEntity data) {
                        mView.onLoadDone(data);
                    }

                    @Override
                    public void onFailed(String message) {
                        // The failure message is dropped here, so the View must read a null entity
                        // as a failed load.
                        mView.onLoadDone(null);
                    }
                });
    }

    @Override
    public void upload(ApplyEntity applyEntity) {
        mModel.uploadApply(applyEntity).observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        // The success text is fixed in this method. On failure, the message passed
                        // to onFailed is forwarded instead.
                        mView.onUploadDone(true, "操作成功");
                    }

                    @Override
                    public void onFailed(String message) {
                        // The same failure handling is used in uploadNext and uploadFlowMan.
                        mView.onUploadDone(false, message);
                    }
                });
    }

    @Override
    public void uploadNext(ApplyEntity applyEntity) {
        mModel.uploadApplyNext(applyEntity).observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        mView.onUploadDone(true, "提交成功");
                    }

                    @Override
                    public void onFailed(String message) {
                        mView.onUploadDone(false, message);
                    }
                });
    }

    @Override
    public void uploadFlowMan(ApplyEntity applyEntity) {
        mModel.uploadFlowMan(applyEntity).observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        mView.onUploadDone(true, "流转成功");
                    }

                    @Override
                    public void onFailed(String message) {
                        mView.onUploadDone(false, message);
                    }
                });
    }
}
