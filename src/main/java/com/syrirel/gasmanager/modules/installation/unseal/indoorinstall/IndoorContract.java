/*
 * Groups the three roles of the indoor screen. Model returns each server call as a Flowable of
 * ApiResult, Presenter takes the screen's requests, and View gets each outcome through onLoadDone,
 * onSaveDone or onUploadDone.
 */
package com.syrirel.gasmanager.modules.installation.unseal.indoorinstall;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;

import io.reactivex.Flowable;

import java.util.List;

public class IndoorContract {
    interface Model {
        Flowable<ApiResult<IndoorEntity>> loadIndoorData(ExtraGoblin extraGoblin);
        Flowable<ApiResult<Void>> saveIndoorData(IndoorEntity indoorEntity);
        Flowable<ApiResult<Void>> uploadIndoor(IndoorEntity indoorEntity);
        /**
         * The only Model call apart from loading whose result carries data: the ApiResult wraps a
         * list of InstallFile rather than Void.
         */
        Flowable<ApiResult<List<InstallFile>>> uploadAttachment(List<InstallFile> fileList);
        Flowable<ApiResult<Void>> transitionIndoor(IndoorEntity indoorEntity);

    }

    interface Presenter {
        void loadIndoorData(ExtraGoblin goblin);

        void saveIndoorData(IndoorEntity entity);

        void uploadIndoor(String path,IndoorEntity entity);
    }

    interface View extends IBaseView {

        void onUploadDone(boolean isSuccess, String info);

        void onLoadDone(IndoorEntity indoorEntity);

        void onSaveDone(boolean isSuccess, String info);
    }
}
