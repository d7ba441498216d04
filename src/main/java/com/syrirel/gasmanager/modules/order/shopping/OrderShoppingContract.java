/*
 * Declares the three-part contract for the order shopping screen. The presenter loads an order and
 * submits or saves an OrderSubmitOrFlowEntity, then reports back through the view's done callbacks
 * with a success flag and a message. The model exposes attachment upload and survey save as
 * Flowables of ApiResult.
 */
package com.syrirel.gasmanager.modules.order.shopping;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.bean.order.OrderSubmitOrFlowEntity;
import com.syrirel.gasmanager.api.bean.order.detail.OrderEntity;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;
import com.syrirel.gasmanager.modules.order.OrderExtraGoblin;

import io.reactivex.Flowable;

import java.util.List;

public interface OrderShoppingContract {
    interface View extends IBaseView {
        /**
         * orderEntity carries the loaded order only on success; the presenter passes null when
         * loading fails.
         */
        void onLoadDone(boolean success, String message, OrderEntity orderEntity);

        void onSubmitDone(boolean success, String message);

        void onSaveDone(boolean success, String message);
    }

    interface Presenter {
        void loadOrderSurveyInfo(OrderExtraGoblin orderExtraGoblin);

        void submit(OrderSubmitOrFlowEntity paramEntity);

        void save(OrderSubmitOrFlowEntity paramEntity);
    }

    interface Model {

        Flowable<ApiResult<List<InstallFile>>> uploadAttachment(List<InstallFile> installFiles);

        Flowable<ApiResult<Long>> saveSurvey(OrderSubmitOrFlowEntity paramEntity);

    }
}
