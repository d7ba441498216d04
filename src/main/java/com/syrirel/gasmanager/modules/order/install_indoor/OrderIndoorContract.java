/*
 * Declares the three roles of the indoor-install order screen. The view receives load, upload and
 * save outcomes as a success flag plus a message. The presenter drives loading, submitting and
 * saving. The model exposes attachment upload and the indoor save as Flowables of ApiResult.
 */
package com.syrirel.gasmanager.modules.order.install_indoor;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.bean.order.OrderSubmitOrFlowEntity;
import com.syrirel.gasmanager.api.bean.order.detail.OrderEntity;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;
import com.syrirel.gasmanager.modules.installation.unseal.indoorinstall.IndoorEntity;
import com.syrirel.gasmanager.modules.order.OrderExtraGoblin;

import io.reactivex.Flowable;

import java.util.List;

public interface OrderIndoorContract {

    interface View extends IBaseView {
        /**
         * The presenter passes a null entity when loading fails.
         */
        void onLoadDone(boolean isSuccess, String message, OrderEntity entity);

        void onUploadDone(boolean isSuccess, String message);

        void onSaveDone(boolean isSuccess, String message);
    }

    interface Presenter {
        void loadOrderIndoorData(OrderExtraGoblin extraGoblin);

        void submit(OrderSubmitOrFlowEntity order);

        void save(OrderEntity order);
    }

    interface Model {
        /**
         * Returns the server's record of the uploaded files.
         */
        Flowable<ApiResult<List<InstallFile>>> uploadAttachment(List<InstallFile> files);

        Flowable<ApiResult<Void>> saveIndoor(IndoorEntity indoor);
    }
}
