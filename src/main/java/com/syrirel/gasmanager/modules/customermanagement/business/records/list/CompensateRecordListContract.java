/*
 * Declares the three roles of the compensation record list screen. The Model returns a paged
 * record stream for a filter. The Presenter runs that stream into a subscriber supplied by the
 * caller. The View receives the outcome of either a first-page refresh or a next-page load.
 */
package com.syrirel.gasmanager.modules.customermanagement.business.records.list;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;

import io.reactivex.Flowable;

public interface CompensateRecordListContract {
    interface View {
        /**
         * success is true when a result arrived and false on failure, where errMsg holds the
         * reason and result is null.
         */
        void onRefreshed(boolean success, String errMsg, ApiResult<ResponsePage<CompensateRecord>> result);
        /**
         * Follows the same success, errMsg and result convention as onRefreshed, but for a page
         * that is appended to the rows already shown.
         */
        void onLoadMore(boolean success, String errMsg, ApiResult<ResponsePage<CompensateRecord>> result);
    }

    interface Presenter {
        void refresh(CompensateRecordFilter filter, ApiResultSubscriber<ResponsePage<CompensateRecord>> subscriber);
        void loadMore(CompensateRecordFilter filter, ApiResultSubscriber<ResponsePage<CompensateRecord>> subscriber);
    }

    interface Model {
        /**
         * The filter's page number and page size decide which slice of records the returned stream
         * yields.
         */
        Flowable<ApiResult<ResponsePage<CompensateRecord>>> loadOrderManageList(CompensateRecordFilter filter);
    }
}
