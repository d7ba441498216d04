/*
 * Model half of the approval detail contract, a thin pass-through that turns each request into a
 * Flowable from RetrofitService. It fetches the service through getInstance with the stored
 * context on every call rather than holding on to an instance.
 */
package com.syrirel.gasmanager.modules.approve.contract;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.modules.approve.entity.ApproveEntity;
import com.syrirel.gasmanager.modules.approve.entity.ApprovePost;

import io.reactivex.Flowable;

public class ApproveDetailModel implements ApproveDetailContract.Model {
    private Context context;
    public ApproveDetailModel(Context context) {
        this.context = context;
    }

    @Override
    public Flowable<ApiResult<ApproveEntity>> loadApproveDetails(Long id) {
        return RetrofitService.getInstance(context).getInstallApproveDetails(id);
    }

    @Override
    public Flowable<ApiResult<Long>> doApprove(ApprovePost post) {
        return RetrofitService.getInstance(context).doApprove(post);
    }
}
