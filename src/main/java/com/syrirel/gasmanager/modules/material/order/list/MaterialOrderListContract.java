/*
 * Declares the three roles of the material order list screen: a Model that fetches one page of
 * material bills for a filter, a Presenter that starts a refresh or a next-page load, and a View
 * that can receive either result. The Presenter hands each response to a subscriber the caller
 * supplies.
 */
package com.syrirel.gasmanager.modules.material.order.list;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.material.common.entity.BaseMaterialBill;
import com.syrirel.gasmanager.modules.material.common.entity.MaterialFilter;

import io.reactivex.Flowable;

public interface MaterialOrderListContract {
    interface View {
        void onRefreshed(boolean isSuccess, String msg,
                         ApiResult<ResponsePage<BaseMaterialBill>> result);

        void onLoadMore(boolean isSuccess, String msg,
                        ApiResult<ResponsePage<BaseMaterialBill>> result);
    }

    interface Model {
        Flowable<ApiResult<ResponsePage<BaseMaterialBill>>> loadOrderManageList(
                MaterialFilter filter);
    }

    interface Presenter {
        void refresh(MaterialFilter filter, ApiResultSubscriber<ResponsePage<BaseMaterialBill>> subscriber);

        void loadMore(MaterialFilter filter, ApiResultSubscriber<ResponsePage<BaseMaterialBill>> subscriber);

    }
}
