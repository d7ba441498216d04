/*
 * Defines the unseal screen's roles as nested package-private interfaces. Model returns RxJava
 * Flowable streams, Presenter receives the screen's requests, and View gets results through
 * callbacks that carry either a success flag with a message or the loaded entity.
 */
package com.syrirel.gasmanager.modules.installation.unseal.apply;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;

import io.reactivex.Flowable;

import java.util.List;

public class UnsealContract {
    interface Model {

        Flowable<ApiResult<List<InstallFile>>> uploadAttachment(List<InstallFile> fileEntities);

        Flowable<ApiResult<Void>> uploadUnsealEntity(UnsealEntity unsealEntity);

        /**
         * The only Model method whose Flowable emits the entity directly rather than wrapped in
         * ApiResult.
         */
        Flowable<UnsealEntity> loadUnsealData(ExtraGoblin goblin);

        Flowable<ApiResult<Void>> saveUnsealData(UnsealEntity unsealEntity);

        Flowable<ApiResult<Void>> transitionUnseal(UnsealEntity unsealEntity);
    }

    interface View extends IBaseView {

        void onUploadDone(boolean success, String message);

        void onLoadDone(UnsealEntity unsealEntity);

        void onSaveDone(boolean success, String message);
    }

    interface Presenter {

        void upload(String signImg, UnsealEntity unsealEntity);

        void loadData(ExtraGoblin goblin);

        void saveUnsealData(UnsealEntity unsealEntity);
    }
}
