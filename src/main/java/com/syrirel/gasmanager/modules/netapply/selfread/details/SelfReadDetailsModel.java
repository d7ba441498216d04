/*
 * Forwards each request to the RetrofitService instance obtained with the stored context. It
 * returns the service's Flowable unchanged, and the presenter adds main-thread delivery, lifecycle
 * binding and subscription. No result handling happens here.
 */
package com.syrirel.gasmanager.modules.netapply.selfread.details;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.modules.netapply.common.entity.BeforeApproval;
import com.syrirel.gasmanager.modules.netapply.common.entity.BeforeApprovalRes;
import com.syrirel.gasmanager.modules.netapply.common.entity.BeforeDetails;
import com.syrirel.gasmanager.modules.netapply.common.entity.NetPost;

import io.reactivex.Flowable;

public class SelfReadDetailsModel implements SelfReadDetailsContract.Model {
    private Context context;

    public SelfReadDetailsModel(Context context) {
        this.context = context;
    }

    @Override
    public Flowable<ApiResult<BeforeDetails>> loadData(NetPost post) {
        // The NetPost carries the application id that the activity took from its intent extra.
        return RetrofitService.getInstance(context).loadNetApplyDetail(post);
    }

    @Override
    public Flowable<ApiResult<BeforeApprovalRes>> upLoadData(BeforeApproval beforeApproval) {
        return RetrofitService.getInstance(context).submitNetApply(beforeApproval);
    }
}
