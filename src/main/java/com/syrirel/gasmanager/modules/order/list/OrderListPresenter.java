/*
 * Sends order-list requests for the fragment. Each call stamps the current user's id as worker id
 * on the request, fetches through the Retrofit service, and delivers the result to the caller's
 * subscriber on the Android main thread. Refresh and load-more differ only in the page number that
 * the fragment sets on the request.
 */
package com.syrirel.gasmanager.modules.order.list;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.order.list.OrderListReqO;
import com.syrirel.gasmanager.api.bean.order.list.OrderListRspO;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.user.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class OrderListPresenter implements OrderListContract.Presenter {
    private OrderListContract.View mView;
    private OrderListContract.Model mModel;
    private Context context;

    public OrderListPresenter(Context context,OrderListContract.View mView){
        this.context=context;
        this.mView=mView;
        this.mModel=new OrderListModel(context);
    }


    @Override
    public void refresh(OrderListReqO listReqO, ApiResultSubscriber<OrderListRspO> subscriber) {
        // Writes into the caller's request object, so the fragment's shared request keeps this
        // worker id for later pages. The id is read from getCurUser() without a check.
        listReqO.setWorkerId(UserManager.getInstance().getCurUser().getId());
        RetrofitService.getInstance(context)
                .loadOrderList(listReqO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }

    @Override
    public void loadMore(OrderListReqO listReqO, ApiResultSubscriber<OrderListRspO> subscriber) {
        listReqO.setWorkerId(UserManager.getInstance().getCurUser().getId());
        RetrofitService.getInstance(context)
                .loadOrderList(listReqO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
