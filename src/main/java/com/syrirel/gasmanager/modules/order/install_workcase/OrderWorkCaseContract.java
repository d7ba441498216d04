/*
 * Defines the view, presenter and model roles for the order work-case screen. Presenter calls to
 * submit, load and save are answered through the view's callbacks, which carry a success flag and
 * a message. The model supplies attachment upload and work-case saving as Flowable streams.
 */
package com.syrirel.gasmanager.modules.order.install_workcase;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.bean.order.OrderSubmitOrFlowEntity;
import com.syrirel.gasmanager.api.bean.order.detail.OrderEntity;
import com.syrirel.gasmanager.modules.base.activity.IBaseModel;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;
import com.syrirel.gasmanager.modules.installation.workcase.entity.WorkCaseEntity;
import com.syrirel.gasmanager.modules.order.OrderExtraGoblin;

import io.reactivex.Flowable;

import java.util.List;

public interface OrderWorkCaseContract {
    interface View extends IBaseView {
        void onSubmitDone(boolean success, String message);
        void onLoadDone(boolean success, String message, OrderEntity orderEntity);
        /**
         * The code is a boxed Integer, so implementations should expect null.
         */
        void onLoadConfigDone(Integer configCode);
        void onSaveFormDone(boolean success, String message);
        void onSaveDone(boolean success, String message);
    }

    interface Presenter {
        /**
         * Takes both the images to attach and the entity to submit; the result is reported through
         * onSubmitDone.
         */
        void submit(List<InstallFile> imgs, OrderSubmitOrFlowEntity workCaseEntity);
        void loadOrderWorkCaseData(OrderExtraGoblin extraGoblin);
        void save(List<InstallFile> files,OrderEntity orderEntity);
    }

    interface Model extends IBaseModel {
        /**
         * Returns the uploaded files wrapped in an ApiResult.
         */
        Flowable<ApiResult<List<InstallFile>>> uploadAttachment(List<InstallFile> imagesList);
        /**
         * The save result wraps a Long.
         */
        Flowable<ApiResult<Long>> saveWorkCase(WorkCaseEntity workCaseEntity);
    }
}
