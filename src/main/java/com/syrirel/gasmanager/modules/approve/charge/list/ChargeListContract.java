/*
 * Declares the view, presenter and model roles for the charge approval list. The presenter's
 * refresh and loadMore take an ApproveFilter and report back through the matching view callback.
 * The model supplies one page of results as a Flowable.
 */
package com.syrirel.gasmanager.modules.approve.charge.list;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.modules.approve.entity.ApproveFilter;
import com.syrirel.gasmanager.modules.approve.entity.ListChargeApprove;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;

import io.reactivex.Flowable;

public interface ChargeListContract {

  interface View extends IBaseView {
    /**
     * Receives a success flag, a message string and the first page; onLoadMore below takes the
     * same three values for a following page.
     */
    void onRefreshed(boolean resultCode, String result, ResponsePage<ListChargeApprove> listChargeApprove);

    void onLoadMore(boolean resultCode, String result, ResponsePage<ListChargeApprove> listChargeApprove);
  }

  interface Presenter {
    void refresh(ApproveFilter approveFilter);

    void loadMore(ApproveFilter approveFilter);
  }

  interface Model {
    /**
     * Emits the API result wrapping one page of charge approvals that match the filter.
     */
    Flowable<ApiResult<ResponsePage<ListChargeApprove>>> loadApproveList(ApproveFilter filter);
  }
}
