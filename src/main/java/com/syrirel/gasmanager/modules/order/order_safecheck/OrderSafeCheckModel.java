/*
 * Supplies the safe-check submit request for order screens, building on BaseOrderModel. It sends
 * the entity through the shared RetrofitService instance for the stored context.
 */
package com.syrirel.gasmanager.modules.order.order_safecheck;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.order.OrderSubmitOrFlowEntity;
import com.syrirel.gasmanager.modules.order.BaseOrderModel;
import com.syrirel.gasmanager.modules.safecheck.execute.bean.ExecuteResponse;

import io.reactivex.Flowable;

import java.util.List;

public class OrderSafeCheckModel extends BaseOrderModel implements OrderSafeCheckContract.Model {
    private Context context;

    public OrderSafeCheckModel(Context context) {
        super(context);
        this.context = context;
    }
    /**
     * Returns the service's Flowable unchanged, with no mapping, so callers receive each
     * ExecuteResponse list inside the raw ApiResult.
     */
    public Flowable<ApiResult<List<ExecuteResponse>>> submitSafeCheck(OrderSubmitOrFlowEntity entity) {
        return RetrofitService.getInstance(context).submitOrderSafeCheck(entity);
    }
}
