/*
 * Defines the roles for the replacement-record list. A Model loads records for a filter, a
 * Presenter runs refresh or load-more requests with a caller-supplied subscriber, and a View
 * receives each result with a success flag and an error message.
 */
package com.syrirel.gasmanager.modules.devicemanage.replacementrecord.list;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.devicemanage.replacementrecord.entity.ReplaceRecordEntity;
import com.syrirel.gasmanager.modules.devicemanage.replacementrecord.entity.ReplaceRecordListFilter;

import io.reactivex.Flowable;

import java.util.List;

public interface ReplaceRecordListContract {

    /**
     * Emits the record list, wrapped in ApiResult, for the conditions held in the filter.
     */
    interface Model {
        Flowable<ApiResult<List<ReplaceRecordEntity>>> loadOrderManageList(ReplaceRecordListFilter filter);
    }

    interface View {
        /**
         * Receives refresh results: whether the request succeeded and, when it failed, its error
         * message.
         */
        void onRefreshed(boolean success, String errMsg, ApiResult<List<ReplaceRecordEntity>> result);

        /**
         * Takes the same arguments as onRefreshed, for results that extend a list already on
         * screen.
         */
        void onLoadMore(boolean success, String errMsg, ApiResult<List<ReplaceRecordEntity>> result);
    }

    /**
     * The subscriber passed in receives each request's outcome, so the caller decides how results
     * reach the View.
     */
    interface Presenter {
        void refresh(ReplaceRecordListFilter filter, ApiResultSubscriber<List<ReplaceRecordEntity>> apiSubscriber);

        void loadMore(ReplaceRecordListFilter filter, ApiResultSubscriber<List<ReplaceRecordEntity>> apiSubscriber);
    }
}
