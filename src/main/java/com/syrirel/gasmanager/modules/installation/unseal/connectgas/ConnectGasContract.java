/*
 * Groups the view, model and presenter interfaces for the connect-gas screen. The model returns
 * Flowable streams of ApiResult, and the view receives outcomes through its callbacks.
 */
package com.syrirel.gasmanager.modules.installation.unseal.connectgas;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;

import io.reactivex.Flowable;

import java.util.List;

public class ConnectGasContract {

    /**
     * The upload and save callbacks report success as a flag plus a message; onLoadDone carries
     * the loaded GasEntity.
     */
    interface View extends IBaseView {

        void onUploadDone(boolean result, String info);

        void onSaveDone(boolean result, String info);

        void onLoadDone(GasEntity entity);
    }

    /**
     * These interfaces are package-private, so their implementations must live in this package.
     */
    interface Model {
        Flowable<ApiResult<Void>> uploadConnectGas(GasEntity entity);

        Flowable<ApiResult<Void>> saveConnectGas(GasEntity entity);

        Flowable<ApiResult<GasEntity>> loadGasData(ExtraGoblin extraGoblin);

        Flowable<ApiResult<List<InstallFile>>> uploadAttachment(List<InstallFile> fileList);

        Flowable<ApiResult<Void>> transitionConnectGas(GasEntity entity);
    }

    /**
     * uploadConnectGas takes the signature file path separately from the entity.
     */
    interface Presenter {
        void uploadConnectGas(String signatureFilePath, GasEntity entity);

        void saveConnectGas(GasEntity entity);

        void loadGasData(ExtraGoblin extraGoblin);

    }
}
