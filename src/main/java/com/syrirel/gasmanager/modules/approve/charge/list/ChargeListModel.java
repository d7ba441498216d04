/*
 * Each call sends the given filter, with its page, page size and status, to getInstallChargeList
 * on the RetrofitService instance for this context, and returns the Flowable for the presenter to
 * subscribe to.
 */
package com.syrirel.gasmanager.modules.approve.charge.list;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.modules.approve.entity.ApproveFilter;
import com.syrirel.gasmanager.modules.approve.entity.ListChargeApprove;

import io.reactivex.Flowable;

public class ChargeListModel implements ChargeListContract.Model {

    private Context context;

    public ChargeListModel(Context context){
        this.context = context;
    }

    @Override
    public Flowable<ApiResult<ResponsePage<ListChargeApprove>>> loadApproveList(ApproveFilter listReqO) {
        return RetrofitService.getInstance(context).getInstallChargeList(listReqO);
    }
}
