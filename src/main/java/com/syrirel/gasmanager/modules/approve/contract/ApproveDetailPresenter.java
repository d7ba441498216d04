/*
 * Drives the approval detail screen: each presenter call starts a model request, moves its
 * emissions to the Android main thread, passes the stream through the view's bindAutoDispose
 * converter, and subscribes with an ApiResultSubscriber whose onSuccess or onFailed forwards the
 * outcome to one view callback. The model is built in the constructor from the same context, so
 * each presenter owns its own model.
 */
package com.syrirel.gasmanager.modules.approve.contract;

import android.content.Context;

import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.approve.entity.ApproveEntity;
import com.syrirel.gasmanager.modules.approve.entity.ApprovePost;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ApproveDetailPresenter implements ApproveDetailContract.Presenter{
    private ApproveDetailContract.View mView;
    private ApproveDetailContract.Model mModel;
    private Context context;

    public ApproveDetailPresenter(Context context, ApproveDetailContract.View mView) {
        this.context = context;
        this.mView = mView;
        this.mModel = new ApproveDetailModel(context);
    }

    @Override
    public void loadDate(Long id) {
        mModel.loadApproveDetails(id)
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<ApproveEntity>() {
                    @Override
                    public void onSuccess(ApproveEntity data) {
                        mView.onLoadApproveDone(true, null, data);
                    }

                    @Override
                    public void onFailed(String msg) {
                        // Load failures report only the flag: the msg text is dropped, so the view
                        // receives null for both the message and the entity.
                        mView.onLoadApproveDone(false, null, null);
                    }
                });
    }

    @Override
    public void upload(ApprovePost post) {
        mModel.doApprove(post)
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Long>() {
                    @Override
                    public void onSuccess(Long data) {
                        // The returned Long is not passed on; the view only gets the success flag
                        // and a fixed message.
                        mView.doApproveDone(true, "操作成功!");
                    }

                    @Override
                    public void onFailed(String msg) {
                        mView.doApproveDone(false, msg);
                    }
                });
    }
}
