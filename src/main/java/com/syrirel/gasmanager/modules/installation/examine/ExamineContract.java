/*
 * Declares the three roles of the examine screen. The view gets load and upload callbacks, the
 * presenter gets the user actions, and the model supplies network flows that each return an
 * ApiResult.
 */
package com.syrirel.gasmanager.modules.installation.examine;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;

import io.reactivex.Flowable;

import java.util.List;

public class ExamineContract {
    interface View extends IBaseView {
        void onLoadDone(ExamineEntity examineEntity);
        void onUploadDone(boolean succeed, String tips);
    }

    /**
     * 逻辑处理
     */
    interface Presenter {
        void loadData(Long meterId);
        void upload(ExamineEntity examineEntity);
        /**
         * A separate action from upload; its model counterpart is uploadExamineFlowMan.
         */
        void uploadFlowMan(ExamineEntity examineEntity);
        void save(ExamineEntity examineEntity);
    }

    /**
     * 数据模型，逻辑处理
     */
    interface Model {
        Flowable<ApiResult<ExamineEntity>> loadExamineData(Long meterId);

        Flowable<ApiResult<Void>> uploadExamineEntity(ExamineEntity examineEntity);

        Flowable<ApiResult<Long>> saveExamineEntity(ExamineEntity examineEntity);

        /**
         * Takes a list of InstallFile and answers with a list of the same type inside an
         * ApiResult.
         */
        Flowable<ApiResult<List<InstallFile>>> uploadAttachment(List<InstallFile> files);

        Flowable<ApiResult<Void>> uploadExamineFlowMan(ExamineEntity examineEntity);
    }
}
