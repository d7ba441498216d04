/*
 * Supplies approval list pages for the engineering list contract by passing the filter straight to
 * the shared Retrofit service, which is obtained from the context held here; the returned Flowable
 * has no observeOn, so the caller picks the thread that receives results.
 */
package com.syrirel.gasmanager.modules.approve.engineering.list;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.modules.approve.entity.ApproveFilter;
import com.syrirel.gasmanager.modules.approve.entity.ListInstallApprove;

import io.reactivex.Flowable;

public class EngineeringListModel implements EngineeringListContract.Model {
    private Context context;
    public EngineeringListModel(Context context) {
        this.context = context;
    }

    @Override
    public Flowable<ApiResult<ResponsePage<ListInstallApprove>>> loadApproveList(ApproveFilter filter) {
        return RetrofitService.getInstance(context).getInstallApproveList(filter);
    }
}
