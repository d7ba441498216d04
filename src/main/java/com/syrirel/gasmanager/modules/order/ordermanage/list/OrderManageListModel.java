/*
 * Model for the order-management list: each method hands its argument to the shared
 * RetrofitService instance for the given context and returns the request as a Flowable whose
 * result is wrapped in ApiResult, leaving threading and subscription to the caller.
 */
package com.syrirel.gasmanager.modules.order.ordermanage.list;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.modules.order.ordermanage.list.entity.CancelOrderPost;
import com.syrirel.gasmanager.modules.order.ordermanage.list.entity.OrderManageBean;
import com.syrirel.gasmanager.modules.order.ordermanage.list.filter.OrderManageFilterEntity;

import io.reactivex.Flowable;

public class OrderManageListModel implements OrderManageListContract.Model {

  private Context context;

  public OrderManageListModel(Context context) {
    this.context = context;
  }

  @Override
  public Flowable<ApiResult<ResponsePage<OrderManageBean>>> loadOrderManageList(OrderManageFilterEntity orderFilterEntity) {
    return RetrofitService.getInstance(context).loadOrderManageList(orderFilterEntity);
  }


  /**
   * Static so callers without a model instance, such as the list adapter's cancel dialog, can post
   * a cancellation with just a context; the Integer payload is passed on untouched.
   */
  public static Flowable<ApiResult<Integer>> cancelOrderManage(Context context, CancelOrderPost cancelOrderPost) {
    return RetrofitService.getInstance(context).cancelOrderManage(cancelOrderPost);
  }
}
