/*
 * Declares the model, view and presenter roles for the paged approval list. The model returns a
 * Flowable with an ApiResult that wraps one ResponsePage of ListInstallApprove. The fragment
 * treats onRefreshed as the reply to refresh and onLoadMore as the reply to loadMore, and the
 * caller sets the page number on the ApproveFilter.
 */
package com.syrirel.gasmanager.modules.approve.engineering.list;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.modules.approve.entity.ApproveFilter;
import com.syrirel.gasmanager.modules.approve.entity.ListInstallApprove;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;

import io.reactivex.Flowable;

public interface EngineeringListContract {

    interface Model {

        Flowable<ApiResult<ResponsePage<ListInstallApprove>>> loadApproveList(ApproveFilter approveFilter);

    }

    interface View extends IBaseView {


        /**
         * success=false marks a failed request. EngineeringListFragment then reads no data from
         * the page argument and uses it only in a null check.
         */
        void onRefreshed(boolean success, String message, ResponsePage<ListInstallApprove> listInstallApprove);

        void onLoadMore(boolean success, String message, ResponsePage<ListInstallApprove> listInstallApprove);

    }

    interface Presenter {

        void refresh(ApproveFilter query);

        void loadMore(ApproveFilter query);
    }


}
