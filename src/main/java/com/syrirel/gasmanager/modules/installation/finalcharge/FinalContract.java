/*
 * Declares the three roles of the final-charge screen. The presenter calls Model methods that
 * return Flowables and reports each outcome to one of the View's done callbacks.
 */
package com.syrirel.gasmanager.modules.installation.finalcharge;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;
import com.syrirel.gasmanager.modules.installation.finalcharge.entity.FinalEntity;

import io.reactivex.Flowable;

import java.util.List;

public class FinalContract {


    interface Model {

        Flowable<FinalEntity> loadFinalData(Long entryId);

        Flowable<ApiResult<Long>> saveFinalData(FinalEntity finalEntity);

        /**
         * The presenter runs this before saving or submitting; a response code other than SUCCESS
         * stops the chain there.
         */
        Flowable<ApiResult<List<InstallFile>>> uploadAttachment(List<InstallFile> item);

        Flowable<ApiResult<Void>> uploadFinal(FinalEntity finalEntity);

        Flowable<ApiResult<Void>> transitionFinal(FinalEntity finalEntity);
    }

    interface Presenter {
        void loadFinalData(Long entryId);

        void saveFinalData(FinalEntity finalEntity);

        /**
         * path chooses between submit and transition; see FinalPresenter.upload.
         */
        void upload(String path, FinalEntity finalEntity);
    }

    interface View extends IBaseView {
        /**
         * Receives null when loading fails, so implementations must handle a null entity.
         */
        void onLoadDone(FinalEntity Entity);

        void onSaveDone(boolean isSuccess, String message);

        void onUploadDone(boolean isSuccess, String message);
    }
}
