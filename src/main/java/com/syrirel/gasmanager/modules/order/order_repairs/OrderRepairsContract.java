/*
 * Declares the three roles of the repairs order screen. The view receives load and upload outcomes
 * as a success flag plus a message. The presenter starts loading and submission. The model uploads
 * attachments and returns the stored file list as an ApiResult stream.
 */
package com.syrirel.gasmanager.modules.order.order_repairs;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.bean.order.OrderSubmitOrFlowEntity;
import com.syrirel.gasmanager.api.bean.order.detail.OrderEntity;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;
import com.syrirel.gasmanager.modules.order.OrderExtraGoblin;

import io.reactivex.Flowable;

import java.util.List;

public interface OrderRepairsContract {
    interface View extends IBaseView {
        void onLoadDone(boolean isSuccess, String message, OrderEntity body);
        void onUploadDone(boolean isSuccess, String message);
    }

    interface Model {
        Flowable<ApiResult<List<InstallFile>>> uploadAttachment(List<InstallFile> src);
    }

    interface Presenter {
        void loadOrderRepairsData(OrderExtraGoblin goblin);
        void submit(OrderSubmitOrFlowEntity entity);
    }
}
