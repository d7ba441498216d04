/*
 * Declares the three roles for the self-read detail screen. Model returns Flowables of ApiResult
 * for fetching details and submitting an approval. Presenter takes the same inputs and reports
 * back through the View callbacks. View extends IBaseView, which supplies the bindAutoDispose the
 * presenter uses to tie requests to its lifecycle.
 */
package com.syrirel.gasmanager.modules.netapply.selfread.details;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;
import com.syrirel.gasmanager.modules.netapply.common.entity.BeforeApproval;
import com.syrirel.gasmanager.modules.netapply.common.entity.BeforeApprovalRes;
import com.syrirel.gasmanager.modules.netapply.common.entity.BeforeDetails;
import com.syrirel.gasmanager.modules.netapply.common.entity.NetPost;

import io.reactivex.Flowable;

public interface SelfReadDetailsContract {
    interface Model{
        Flowable<ApiResult<BeforeDetails>> loadData(NetPost post);

        Flowable<ApiResult<BeforeApprovalRes>> upLoadData(BeforeApproval beforeApproval);
    }

    interface View extends IBaseView {
        /**
         * The presenter passes null details whenever success is false.
         */
        void onLoadDone(boolean success, String msg, BeforeDetails beforeDetails);

        void onUploadDone(boolean success, String msg);
    }

    interface Presenter{
        void loadData(NetPost post);

        void upLoadData(BeforeApproval beforeApproval);
    }
}
