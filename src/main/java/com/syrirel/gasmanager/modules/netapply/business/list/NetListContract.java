/*
 * Declares the view, presenter and model roles for the paged application list. refresh and
 * loadMore both take a FindBeforePage query and a subscriber. The model turns a query into a
 * Flowable of an ApiResult-wrapped page of BeforeApplyItem. The view receives each outcome as a
 * success flag, a message and the page.
 */
package com.syrirel.gasmanager.modules.netapply.business.list;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.netapply.common.entity.BeforeApplyItem;
import com.syrirel.gasmanager.modules.netapply.common.entity.FindBeforePage;

import io.reactivex.Flowable;

public interface NetListContract {

    interface View {
        void onLoadMore(boolean isSuccess, String msg, ResponsePage<BeforeApplyItem> netApplyPage);

        void onRefreshed(boolean isSuccess, String msg, ResponsePage<BeforeApplyItem> netApplyPage);
    }

    interface Presenter {
        void refresh(FindBeforePage findNetApply, ApiResultSubscriber<ResponsePage<BeforeApplyItem>> subscriber);

        void loadMore(FindBeforePage findNetApply, ApiResultSubscriber<ResponsePage<BeforeApplyItem>> subscriber);
    }

    interface Model {
        Flowable<ApiResult<ResponsePage<BeforeApplyItem>>> loadList(FindBeforePage findNetApply);
    }
}
