/*
 * Defines the three roles of the work-case screen. The presenter receives requests, drives the
 * model's Flowable calls, and reports back through the view's callbacks, giving either the loaded
 * entity or a success flag with a message. The model returns ApiResult-wrapped Flowables for
 * loading, saving, submitting and attachment upload.
 */
package com.syrirel.gasmanager.modules.installation.workcase;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.modules.base.activity.IBaseModel;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;
import com.syrirel.gasmanager.modules.installation.workcase.entity.WorkCaseEntity;

import io.reactivex.Flowable;

import java.util.List;

public class WorkCaseContract {

    /**
     * onLoadDone receives null when loading fails. onLoadConfigDone receives the progress count
     * read from configuration, or a fallback value.
     */
    interface View extends IBaseView {
        void onLoadDone(WorkCaseEntity entity);
        void onSaveDone(boolean isSuccess, String message);
        void onSaveFormDone(boolean isSuccess, String message);
        void onLoadConfigDone(Integer num);
        void onUploadDone(boolean isSuccess, String message);
    }

    interface Presenter {
        void loadWorkCaseData(Long taskDetailId);
        void saveWorkCase(List<InstallFile> files, WorkCaseEntity workCase);
        void upload(String path, List<InstallFile> files, WorkCaseEntity workCase);
    }

    interface Model extends IBaseModel {
        Flowable<ApiResult<WorkCaseEntity>> loadWorkCaseData(Long taskDetailId);
        Flowable<ApiResult<Void>> uploadWorkCase(WorkCaseEntity workCaseEntity);
        /**
         * Sends the same entity as uploadWorkCase, but to the transition endpoint instead of the
         * submit endpoint.
         */
        Flowable<ApiResult<Void>> transtionWorkCase(WorkCaseEntity workCaseEntity);
        Flowable<ApiResult<Long> > saveWorkCase(WorkCaseEntity workCaseEntity);
        Flowable<ApiResult<List<InstallFile>>> uploadAttachment(List<InstallFile> files);
    }

}
