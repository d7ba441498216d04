/*
 * Forwards the by-id account request to RetrofitService's queryAccountById, using the Context
 * given at construction to get the service. The request is returned unsubscribed, and the
 * presenter chooses the observing thread and lifetime.
 */
package com.syrirel.gasmanager.modules.customermanagement.details;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.AccountBean;

import io.reactivex.Flowable;

public class CustomerDetailsListModel implements CustomerDetailsContract.Model {
    private Context mContext;
    public CustomerDetailsListModel(Context context) {
        this.mContext = context;
    }

    @Override
    public Flowable<ApiResult<AccountBean>> queryCustomerById(Long id) {
        return RetrofitService.getInstance(mContext).queryAccountById(id);
    }
}
