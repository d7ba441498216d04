/*
 * Order-level network access built on InstallBaseModel. Each method passes its argument to the
 * matching RetrofitService call and returns that call's Flowable unchanged. No subscribing or
 * scheduler setup happens here, so the caller decides threading and triggers the request.
 */
package com.syrirel.gasmanager.modules.order;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.order.OrderSubmitOrFlowEntity;
import com.syrirel.gasmanager.api.bean.order.detail.OrderEntity;
import com.syrirel.gasmanager.modules.installation.common.InstallBaseModel;

import io.reactivex.Flowable;

public class BaseOrderModel extends InstallBaseModel {

    /**
     * The constructor's Context is kept so that every call can fetch the RetrofitService instance
     * through getInstance(context).
     */
    private Context context;

    public BaseOrderModel(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * 获取工单详情
     * @param orderId 工单id
     * @return 工单详情数据
     */
    public Flowable<ApiResult<OrderEntity>> loadOrderDetailData(Long orderId) {
        // orderId is forwarded as given, including null. Any result, success or error, arrives
        // through the returned Flowable.
        return RetrofitService.getInstance(context).loadOrderDetail(orderId);
    }

    /**
     * 提交
     * @param orderSubmitOrFlowEntity  实体数据对象
     */
    public Flowable<ApiResult<Long>> submit(OrderSubmitOrFlowEntity orderSubmitOrFlowEntity){
        // The same OrderSubmitOrFlowEntity type serves submit, flow and revise. Only the service
        // endpoint differs, and each yields a Long wrapped in ApiResult.
        return RetrofitService.getInstance(context).submitOrder(orderSubmitOrFlowEntity);
    }

    /**
     * 流转
     * @param orderSubmitOrFlowEntity  实体数据对象
     */
    public Flowable<ApiResult<Long>> flow(OrderSubmitOrFlowEntity orderSubmitOrFlowEntity){
        return RetrofitService.getInstance(context).flowOrder(orderSubmitOrFlowEntity);
    }

    /**
     * 修订
     * @param orderSubmitOrFlowEntity  实体数据对象
     */
    public Flowable<ApiResult<Long>> revise(OrderSubmitOrFlowEntity orderSubmitOrFlowEntity){
        return RetrofitService.getInstance(context).reviseOrder(orderSubmitOrFlowEntity);
    }
}
