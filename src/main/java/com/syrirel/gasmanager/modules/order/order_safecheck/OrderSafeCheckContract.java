/*
 * Declares the three roles of the order safe-check screen. A model uploads attachment files as a
 * stream of API results, a view receives load and upload outcomes, and a presenter loads order
 * data and submits it.
 */
package com.syrirel.gasmanager.modules.order.order_safecheck;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.bean.order.OrderSubmitOrFlowEntity;
import com.syrirel.gasmanager.api.bean.order.detail.OrderEntity;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;
import com.syrirel.gasmanager.modules.order.OrderExtraGoblin;

import io.reactivex.Flowable;

import java.util.List;

public interface OrderSafeCheckContract{
    interface Model{
        Flowable<ApiResult<List<InstallFile>>> uploadAttachment(List<InstallFile> readyToUpload);
    }

    /**
     * Extends IBaseView, so implementations must also supply the shared base-view contract.
     */
    interface View extends IBaseView{
        void onUploadDone(boolean isSuccess, String msg);
        void onLoadDone(boolean isSuccess, String msg, OrderEntity entity);
    }

    interface Presenter{
        void submit(OrderSubmitOrFlowEntity data);

        void loadOrderSafeCheckData(OrderExtraGoblin goblin);

        void submitSafeCheck(OrderSubmitOrFlowEntity data);
    }
}
