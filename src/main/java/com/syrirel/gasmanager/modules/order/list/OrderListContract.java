/*
 * Model-view-presenter contract for the order list. The model turns a request into an ApiResult
 * Flowable, the presenter runs refresh or load-more with a subscriber, and the view receives each
 * outcome as a success flag, message and data.
 */
package com.syrirel.gasmanager.modules.order.list;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.order.list.OrderListReqO;
import com.syrirel.gasmanager.api.bean.order.list.OrderListRspO;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;

import io.reactivex.Flowable;

public interface OrderListContract {
    interface View {
        void onRefreshed(boolean success, String msgRspM, OrderListRspO data);

        void onLoadMore(boolean success, String msgRspM, OrderListRspO data);
    }

    interface Presenter {
        void refresh(OrderListReqO orderListReqO, ApiResultSubscriber<OrderListRspO> subscriber);

        void loadMore(OrderListReqO orderListReqO, ApiResultSubscriber<OrderListRspO> subscriber);
    }

    interface Model {
        Flowable<ApiResult<OrderListRspO>> loadOrderList(OrderListReqO reqO);
    }
}
