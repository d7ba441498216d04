/*
 * Declares the three roles of the paged order-management list. Model fetches one page of
 * OrderManageBean for a filter. Presenter starts a first-page refresh or a next-page load and
 * reports through a subscriber. View receives each outcome as a success flag, an error text and
 * the page.
 */
package com.syrirel.gasmanager.modules.order.ordermanage.list;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.order.ordermanage.list.entity.OrderManageBean;
import com.syrirel.gasmanager.modules.order.ordermanage.list.filter.OrderManageFilterEntity;

import io.reactivex.Flowable;

public interface OrderManageListContract {
	interface Model {
		Flowable<ApiResult<ResponsePage<OrderManageBean>>> loadOrderManageList(OrderManageFilterEntity listPO);
	}

	interface Presenter {
		void refresh(OrderManageFilterEntity listPO, ApiResultSubscriber<ResponsePage<OrderManageBean>> result);

		void loadMore(OrderManageFilterEntity listPO, ApiResultSubscriber<ResponsePage<OrderManageBean>> result);
	}

	interface View {
		void onRefreshed(boolean success, String errorCodeEnum, ResponsePage<OrderManageBean> responsePage);

		void onLoadMore(boolean success, String errorCodeEnum, ResponsePage<OrderManageBean> responsePage);
	}
}
