/*
 * Defines the three roles of the order gas-connection screen: a model that uploads attachment
 * lists and saves a GasEntity as reactive Flowables, a view that is told when loading or uploading
 * ends, and a presenter the view calls to load data and submit.
 */
package com.syrirel.gasmanager.modules.order.install_connectgas;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.bean.order.OrderSubmitOrFlowEntity;
import com.syrirel.gasmanager.api.bean.order.detail.OrderEntity;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.GasEntity;
import com.syrirel.gasmanager.modules.order.OrderExtraGoblin;

import io.reactivex.Flowable;

import java.util.List;

public interface OrderConnectGasContract {



    interface Model {
        Flowable<ApiResult<List<InstallFile>>> uploadAttachment(List<InstallFile> list);

        Flowable<ApiResult<Void>> saveConnectGas(GasEntity gasEntity);
    }


    interface View extends IBaseView {
        /**
         * Reports the end of submission; message carries the failure text when isSuccess is false.
         */
        void onUploadDone(boolean isSuccess, String message);


        void onLoadDone(boolean isSuccess, String message, OrderEntity entity);
    }

    interface Presenter {
        void loadGasData(OrderExtraGoblin extraGoblin);

        void submit(OrderSubmitOrFlowEntity entity);
    }


}
