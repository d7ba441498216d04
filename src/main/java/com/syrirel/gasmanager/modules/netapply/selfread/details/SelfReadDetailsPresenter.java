/*
 * Runs both requests for the detail screen. Each call subscribes to the model's Flowable, moves
 * delivery to the main thread, and binds the subscription to the view through bindAutoDispose.
 * ApiResultSubscriber's success and failure callbacks are then mapped onto the view's two result
 * methods. A load failure passes null details with the failure message. An upload success sends a
 * fixed message that the activity shows as a toast, and the BeforeApprovalRes body is not used.
 */
package com.syrirel.gasmanager.modules.netapply.selfread.details;

import android.content.Context;

import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.netapply.common.entity.BeforeApproval;
import com.syrirel.gasmanager.modules.netapply.common.entity.BeforeApprovalRes;
import com.syrirel.gasmanager.modules.netapply.common.entity.BeforeDetails;
import com.syrirel.gasmanager.modules.netapply.common.entity.NetPost;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SelfReadDetailsPresenter implements SelfReadDetailsContract.Presenter {
    private Context context;
    private SelfReadDetailsContract.View mView;
    private SelfReadDetailsContract.Model mModel;

    public SelfReadDetailsPresenter(Context context, SelfReadDetailsContract.View mView) {
        this.context = context;
        this.mView = mView;
        mModel = new SelfReadDetailsModel(context);
    }

    @Override
    public void loadData(NetPost post) {
        // Delivery on the main thread lets onLoadDone touch views directly, and auto-dispose stops
        // callbacks once the view's lifecycle ends.
        mModel.loadData(post).observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose()).subscribe(new ApiResultSubscriber<BeforeDetails>() {
            @Override
            public void onSuccess(BeforeDetails beforeDetails) {
                mView.onLoadDone(true, "success", beforeDetails);
            }

            @Override
            public void onFailed(String msg) {
                mView.onLoadDone(false, msg, null);
            }
        });
    }

    @Override
    public void upLoadData(BeforeApproval beforeApproval) {
        // The same chain as loadData is used, so onUploadDone also runs on the main thread and is
        // dropped after disposal.
        mModel.upLoadData(beforeApproval).observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose()).subscribe(new ApiResultSubscriber<BeforeApprovalRes>() {
            @Override
            public void onSuccess(BeforeApprovalRes o) {
                // The response object is ignored; success is judged only by ApiResultSubscriber
                // calling onSuccess.
                mView.onUploadDone(true, "提交成功");
            }

            @Override
            public void onFailed(String msg) {
                mView.onUploadDone(false, msg);
            }
        });
    }
}
