/*
 * Declares the model, view and presenter roles for the install list screen. The model returns one
 * page of InstallListEntity as a Flowable. The presenter subscribes to that page with a subscriber
 * supplied by the caller, and the view receives the results of a refresh or of a next-page load.
 */
package com.syrirel.gasmanager.modules.installation.list;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;
import com.syrirel.gasmanager.modules.installation.list.entities.InstallListEntity;

import io.reactivex.Flowable;

public class InstallListContract {
    interface Model {
        Flowable<ApiResult<ResponsePage<InstallListEntity>>> loadInstallList(InstallListReqO request);
    }

    /**
     * Both callbacks carry a success flag, an error message and the page, so a failure is reported
     * through the same method as a success.
     */
    interface View extends IBaseView {
        void onRefreshed(boolean isSuccessful, String errorMessage, ResponsePage<InstallListEntity> response);
        void onLoadMore(boolean isSuccessful, String errorMessage, ResponsePage<InstallListEntity> response);
    }

    /**
     * The presenter takes the caller's ApiResultSubscriber rather than building one, so the
     * handling of each result stays with the caller.
     */
    interface Presenter {
        void refresh(InstallListReqO request, ApiResultSubscriber<ResponsePage<InstallListEntity>> subscriber);
        void loadMore(InstallListReqO request, ApiResultSubscriber<ResponsePage<InstallListEntity>> subscriber);
    }
}
