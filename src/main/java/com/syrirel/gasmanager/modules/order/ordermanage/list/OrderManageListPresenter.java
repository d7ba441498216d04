/*
 * Presenter that runs the list request for the fragment. It takes a filter entity and a subscriber
 * supplied by the caller, moves delivery to the Android main thread and subscribes, so all result
 * and error handling lives in that subscriber. Refresh and load-more issue the same call; any
 * difference between them comes from the filter entity the caller passes.
 */
package com.syrirel.gasmanager.modules.order.ordermanage.list;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.order.ordermanage.list.entity.OrderManageBean;
import com.syrirel.gasmanager.modules.order.ordermanage.list.filter.OrderManageFilterEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class OrderManageListPresenter implements OrderManageListContract.Presenter {

  private Context context;
  private OrderManageListContract.View mView;
  private OrderManageListContract.Model mModel;

  public OrderManageListPresenter(Context context,
      OrderManageListContract.View view) {
    this.context = context;
    this.mView = view;
    // The model is built from the same context, but both list methods below call RetrofitService
    // directly.
    mModel = new OrderManageListModel(context);
  }

  @Override
  public void refresh(OrderManageFilterEntity orderFilterEntity,
      ApiResultSubscriber<ResponsePage<OrderManageBean>> apiResultSubscriber) {
    // observeOn only moves the callbacks to the main thread; the thread the request runs on
    // depends on how RetrofitService builds the Flowable.
    RetrofitService.getInstance(context).loadOrderManageList(orderFilterEntity).observeOn(AndroidSchedulers.mainThread()).subscribe(apiResultSubscriber);

  }

  @Override
  public void loadMore(OrderManageFilterEntity orderFilterEntity,
      ApiResultSubscriber<ResponsePage<OrderManageBean>> apiResultSubscriber) {
    // Same request as refresh; whether results replace or extend the list is decided by the
    // caller's subscriber.
    RetrofitService.getInstance(context).loadOrderManageList(orderFilterEntity).observeOn(AndroidSchedulers.mainThread()).subscribe(apiResultSubscriber);

  }
}
