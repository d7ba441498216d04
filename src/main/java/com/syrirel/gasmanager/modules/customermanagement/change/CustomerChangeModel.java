/*
 * Gives the customer-change upload its network call. It keeps the context only so it can get the
 * Retrofit service, and returns that service's update request for the given account bean without
 * changing it.
 */
package com.syrirel.gasmanager.modules.customermanagement.change;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.AccountBean;

import io.reactivex.Flowable;

public class CustomerChangeModel implements CustomerChangeContract.Model {
    private Context mContext;
    public CustomerChangeModel(Context context){
        this.mContext=context;
    }
    @Override
    public Flowable<ApiResult<Void>> uploadEntity(AccountBean entity) {
        // Returns the request unsubscribed. Nothing is sent until a caller subscribes.
        return RetrofitService.getInstance(mContext).updateCustomerManagementInfo(entity);
    }
}
