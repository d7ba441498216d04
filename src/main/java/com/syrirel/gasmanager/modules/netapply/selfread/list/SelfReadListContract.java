/*
 * Ties together the list's layers. The Model fetches one page of BeforeApplyItem for a
 * FindBeforePage query. The Presenter runs a refresh or a load-more query and reports to the given
 * subscriber. The View receives each outcome as a success flag, a message and the page.
 */
package com.syrirel.gasmanager.modules.netapply.selfread.list;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.netapply.common.entity.BeforeApplyItem;
import com.syrirel.gasmanager.modules.netapply.common.entity.FindBeforePage;

import io.reactivex.Flowable;

public interface SelfReadListContract {

    interface Model {
        Flowable<ApiResult<ResponsePage<BeforeApplyItem>>> loadList(FindBeforePage findBeforePage);
    }

    interface View {
        /**
         * Called with the first page after a refresh. The success flag says whether the page is
         * usable or only the message.
         */
        void onRefreshed(boolean success, String message, ResponsePage<BeforeApplyItem> beforeApplyItems);

        /**
         * 加载更多数据
         *
         * @param beforeApplyItems 加载出来的数据
         */
        void onLoadMore(boolean success, String message, ResponsePage<BeforeApplyItem> beforeApplyItems);
    }

    interface Presenter {

        /**
         * 刷新数据
         */
        void refresh(FindBeforePage findBeforePage, ApiResultSubscriber<ResponsePage<BeforeApplyItem>> callback);

        /**
         * 加载更多数据
         */
        void loadMore(FindBeforePage findBeforePage, ApiResultSubscriber<ResponsePage<BeforeApplyItem>> callback);

    }
}
