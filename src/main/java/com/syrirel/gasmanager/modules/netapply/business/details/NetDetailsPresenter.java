/*
 * Connects the details view to a NetDetailsModel built from the same Context. Each request's
 * Flowable is observed on the Android main thread and tied to the view through bindAutoDispose.
 * Its ApiResultSubscriber outcome then becomes exactly one onLoadDone or onUploadDone call.
 */
package com.syrirel.gasmanager.modules.netapply.business.details;

import android.content.Context;

import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.netapply.common.entity.BeforeApproval;
import com.syrirel.gasmanager.modules.netapply.common.entity.BeforeApprovalRes;
import com.syrirel.gasmanager.modules.netapply.common.entity.BeforeDetails;
import com.syrirel.gasmanager.modules.netapply.common.entity.NetPost;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class NetDetailsPresenter implements NetDetailsContract.Presenter {

    private NetDetailsContract.View mView;
    private NetDetailsContract.Model mModel;
    private Context context;

    public NetDetailsPresenter(Context context, NetDetailsContract.View mView) {
        this.context = context;
        this.mView = mView;
        mModel = new NetDetailsModel(context);
    }

    @Override
    public void loadData(NetPost post) {
        // observeOn moves delivery to the main thread so the view callbacks can update widgets;
        // as(bindAutoDispose) hands the subscription's disposal to the view's own scope.
        mModel.loadData(post)
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<BeforeDetails>() {
                    @Override
                    public void onSuccess(BeforeDetails data) {
                        mView.onLoadDone(true,"success",data);
                    }

                    @Override
                    public void onFailed(String msg) {
                        // Failure passes null data, so the view must check the success flag before
                        // reading it.
                        mView.onLoadDone(false,msg,null);
                    }
                });
    }

    @Override
    public void upLoadData(BeforeApproval approval) {
        mModel.upLoadData(approval)
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<BeforeApprovalRes>() {
                    @Override
                    public void onSuccess(BeforeApprovalRes data) {
                        // The returned BeforeApprovalRes is not used; the view only gets a fixed
                        // success message.
                        mView.onUploadDone(true,"提交成功");
                    }

                    @Override
                    public void onFailed(String msg) {
                        // The failure message from ApiResultSubscriber is passed on unchanged.
                        mView.onUploadDone(false,msg);
                    }
                });

    }
}
