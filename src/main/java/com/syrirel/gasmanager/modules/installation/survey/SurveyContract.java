/*
 * Declares the survey screen's three roles. The presenter takes load, upload, transition and save
 * requests, and the model turns each of them into an RxJava Flowable of ApiResult. The view
 * receives the permission limit, the loaded entity and an upload outcome with a message.
 */
package com.syrirel.gasmanager.modules.installation.survey;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.modules.base.activity.IBaseModel;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;

import io.reactivex.Flowable;

import java.util.List;

public class SurveyContract {
    interface View extends IBaseView {
        void onLoadLimitsDone(Integer limits);
        void onLoadDone(SurveyEntity entity);//加载回调
        void onUploadDone(boolean success, String message);//上传回调
    }

    interface Model extends IBaseModel {
        Flowable<ApiResult<SurveyEntity>> loadSurveyData(Long id);
        Flowable<ApiResult<Void>> uploadSurvey(SurveyEntity entity);
        Flowable<ApiResult<Void>> transitionSurvey(SurveyEntity entity);
        /**
         * Only saving returns a payload, a Long inside the result; the upload and transition calls
         * carry none.
         */
        Flowable<ApiResult<Long>> saveSurvey(SurveyEntity entity);
        Flowable<ApiResult<List<InstallFile>>> uploadAttachment(List<InstallFile> file);
    }
    interface Presenter {
        void loadSurvey(Long id);
        void upload(SurveyEntity entity);
        void transition(SurveyEntity entity);
        void save(SurveyEntity entity);
    }
}
