/*
 * MVP contract for dispatching a work order. The View asks the Presenter to load company users or
 * send an order. The Presenter gets both through the Model and reports back through
 * onLoadCompanyUserDone and onSendDone.
 */
package com.syrirel.gasmanager.modules.installation.workorder;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.installnew.common.CompanyUserEntity;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;

import io.reactivex.Flowable;

import java.util.List;

public interface DispatchContract {

    interface Model {
        Flowable<List<CompanyUserEntity>> loadCompanyUser(ExtraGoblin goblin);

        /**
         * path is passed through to RetrofitService.sendOrder together with the request body.
         */
        Flowable<ApiResult<Void>> sendOrder(String path, DispatchPost post);
    }

    interface View extends IBaseView {
        /**
         * DispatchPresenter passes null here when the load fails, so an implementation must handle
         * a null list.
         */
        void onLoadCompanyUserDone(List<CompanyUserEntity> entities);

        /**
         * success is true when the order was sent. message is text for the user.
         */
        void onSendDone(boolean success, String message);
    }

    interface Presenter {
        void loadCompanyUser(ExtraGoblin goblin);

        void sendOrder(String path, DispatchPost post);
    }
}
