/*
 * Declares the model, view and presenter roles for the paged business-handling list. The model
 * turns a filter into a Flowable of one page, and the presenter subscribes a caller's subscriber
 * to it. The view receives the outcome of a first-page refresh or of a further page.
 */
package com.syrirel.gasmanager.modules.customermanagement.business.list;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;

import io.reactivex.Flowable;

public interface BusinessCustomerListContract {

    interface Model {

       Flowable<ApiResult<ResponsePage<BussinessHandle>>> loadOrderManageList(BussinessHandleFilter filter);

    }

    interface View {

        void onRefreshed(boolean isSuccess,String errorMsg, ApiResult<ResponsePage<BussinessHandle>> result);

        void onLoadMore(boolean isSuccess,String errorMsg, ApiResult<ResponsePage<BussinessHandle>> result);

    }

    interface Presenter {

        void refresh(BussinessHandleFilter filter, ApiResultSubscriber<ResponsePage<BussinessHandle>> subscriber);

        void loadMore(BussinessHandleFilter filter, ApiResultSubscriber<ResponsePage<BussinessHandle>> subscriber);
    }
}
