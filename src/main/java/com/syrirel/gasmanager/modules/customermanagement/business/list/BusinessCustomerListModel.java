/*
 * Supplies one list page for a filter by delegating to the RetrofitService instance for the stored
 * context. It adds no caching or threading of its own.
 */
package com.syrirel.gasmanager.modules.customermanagement.business.list;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;

import io.reactivex.Flowable;

public class BusinessCustomerListModel implements BusinessCustomerListContract.Model {
    private Context context;

    public BusinessCustomerListModel(Context context) {
        this.context = context;
    }


    @Override
    public Flowable<ApiResult<ResponsePage<BussinessHandle>>> loadOrderManageList(BussinessHandleFilter filter) {
        // Subscription and the observing thread are left to the presenter.
        return RetrofitService.getInstance(context).queryBussinessHandleList(filter);
    }
}
