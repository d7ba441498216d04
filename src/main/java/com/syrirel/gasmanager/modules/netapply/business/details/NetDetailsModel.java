/*
 * Supplies the details screen's two network calls by delegating to the RetrofitService instance
 * for the stored Context: loadData fetches application details for a NetPost and upLoadData
 * submits a BeforeApproval. It only returns the Flowables; subscribing, threading and handling the
 * result are left to the caller.
 */
package com.syrirel.gasmanager.modules.netapply.business.details;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.modules.netapply.common.entity.BeforeApproval;
import com.syrirel.gasmanager.modules.netapply.common.entity.BeforeApprovalRes;
import com.syrirel.gasmanager.modules.netapply.common.entity.BeforeDetails;
import com.syrirel.gasmanager.modules.netapply.common.entity.NetPost;

import io.reactivex.Flowable;

public class NetDetailsModel implements NetDetailsContract.Model {

    /**
     * Kept only to obtain the RetrofitService instance on each call.
     */
    private Context context;

    public NetDetailsModel(Context context) {
        this.context = context;
    }

    @Override
    public Flowable<ApiResult<BeforeDetails>> loadData(NetPost post) {
        return RetrofitService.getInstance(context).loadNetApplyDetail(post);
    }

    @Override
    public Flowable<ApiResult<BeforeApprovalRes>> upLoadData(BeforeApproval approval) {
        return RetrofitService.getInstance(context).submitNetApply(approval);
    }
}
