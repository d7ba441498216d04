/*
 * Supplies account list data by passing the filter to the shared Retrofit service, which it
 * fetches with the stored context on every call.
 */
package com.syrirel.gasmanager.modules.customermanagement.accountlist;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.AccountBean;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.AccountFilter;

import io.reactivex.Flowable;

import java.util.List;

public class AccountListModel implements AccountListContract.Model {

    private Context mContext;

    public AccountListModel(Context context) {
        this.mContext = context;
    }

    @Override
    public Flowable<ApiResult<List<AccountBean>>> queryCustomerList(AccountFilter accountFilter) {
        // Nothing is sent here; the returned Flowable makes the request only when the presenter
        // subscribes to it.
        return RetrofitService.getInstance(mContext).queryAccountList(accountFilter);
    }
}
