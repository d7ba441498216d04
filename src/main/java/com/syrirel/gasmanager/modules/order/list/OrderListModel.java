/*
 * Fetches the order list as a Flowable from the Retrofit service for the given context.
 */
package com.syrirel.gasmanager.modules.order.list;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.order.list.OrderListReqO;
import com.syrirel.gasmanager.api.bean.order.list.OrderListRspO;

import io.reactivex.Flowable;

public class OrderListModel implements OrderListContract.Model {
    private Context context;

    public OrderListModel(Context context){
        this.context=context;
    }

    @Override
    public Flowable<ApiResult<OrderListRspO>> loadOrderList(OrderListReqO listReqO) {
        // The request is passed on unchanged.
        return RetrofitService.getInstance(context).loadOrderList(listReqO);
    }
}
