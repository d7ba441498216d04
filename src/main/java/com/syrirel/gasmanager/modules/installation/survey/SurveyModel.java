/*
 * Supplies the survey screen's network calls through the RetrofitService instance for the stored
 * context. Loading and config fetching are single requests. Upload, transition and save share one
 * chain: upload the survey photos, check the response code, upload the license images, check
 * again, then send the whole entity to its endpoint. Each step starts only after the previous one
 * emits. A non-success code becomes an Exception carrying the server message, which ends the
 * Flowable with an error before the final request is made. uploadAttachment is inherited from the
 * InstallBaseModel superclass.
 */
package com.syrirel.gasmanager.modules.installation.survey;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.ResultCode;
import com.syrirel.gasmanager.api.bean.installnew.common.BaseConfigBean;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.bean.installnew.common.OrgSystemConfigEntity;
import com.syrirel.gasmanager.modules.installation.common.InstallBaseModel;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.List;

import org.reactivestreams.Publisher;

public class SurveyModel extends InstallBaseModel implements SurveyContract.Model {

    /**
     * Used on every call to obtain the RetrofitService instance.
     */
    Context context;
    public SurveyModel(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public Flowable<ApiResult<SurveyEntity>> loadSurveyData(Long id) {
        return RetrofitService.getInstance(context).loadSurveyData(id);
    }

    @Override
    public Flowable<ApiResult<Void>> uploadSurvey(final SurveyEntity surveyEntity) {
        // Example: if the photo upload returns a non-success code with message m, the Exception(m)
        // thrown in the next step reaches the subscriber's onError, and neither the license upload
        // nor the submitDetail request runs.
        return uploadAttachment(surveyEntity.getSurveyPhoto())
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<List<InstallFile>>>>() {
                    @Override
                    public Publisher<ApiResult<List<InstallFile>>> apply(ApiResult<List<InstallFile>> listApiResult) throws Exception {
                        if (ResultCode.SUCCESS != listApiResult.responseCode) {
                            throw new Exception(listApiResult.message);
                        }
                        return uploadAttachment(surveyEntity.getLicenseImage());
                    }
                })
                .map(new Function<ApiResult<List<InstallFile>>, List<InstallFile>>() {
                    @Override
                    public List<InstallFile> apply(ApiResult<List<InstallFile>> listApiResult) throws Exception {
                        if (ResultCode.SUCCESS != listApiResult.responseCode) {
                            throw new Exception(listApiResult.message);
                        }
                        return listApiResult.data;
                    }
                })
                .flatMap(new Function<List<InstallFile>, Publisher<ApiResult<Void>>>() {
                    @Override
                    public Publisher<ApiResult<Void>> apply(List<InstallFile> newlist) throws Exception {
                        // Sends surveyEntity to the submitDetail path once both uploads have
                        // succeeded.
                        return RetrofitService.getInstance(context).uploadSurveyNext("install/survey/submitDetail",surveyEntity);
                    }
                });
    }

    /**
     * Same upload sequence as uploadSurvey; only the final path differs, so a change to the checks
     * has to be made in all three chains.
     */
    @Override
    public Flowable<ApiResult<Void>> transitionSurvey(final SurveyEntity surveyEntity) {
        return uploadAttachment(surveyEntity.getSurveyPhoto())
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<List<InstallFile>>>>() {
                    @Override
                    public Publisher<ApiResult<List<InstallFile>>> apply(ApiResult<List<InstallFile>> listApiResult) throws Exception {
                        if (ResultCode.SUCCESS != listApiResult.responseCode) {
                            throw new Exception(listApiResult.message);
                        }
                        return uploadAttachment(surveyEntity.getLicenseImage());
                    }
                })
                .map(new Function<ApiResult<List<InstallFile>>, List<InstallFile>>() {
                    @Override
                    public List<InstallFile> apply(ApiResult<List<InstallFile>> listApiResult) throws Exception {
                        if (ResultCode.SUCCESS != listApiResult.responseCode) {
                            throw new Exception(listApiResult.message);
                        }
                        return listApiResult.data;
                    }
                })
                .flatMap(new Function<List<InstallFile>, Publisher<ApiResult<Void>>>() {
                    @Override
                    public Publisher<ApiResult<Void>> apply(List<InstallFile> newlist) throws Exception {
                        return RetrofitService.getInstance(context).uploadSurveyNext("install/survey/transtionDetail",surveyEntity);
                    }
                });
    }

    /**
     * Same sequence again, but it ends in saveSurveyData, whose result carries a Long back to the
     * caller.
     */
    @Override
    public Flowable<ApiResult<Long>> saveSurvey(final SurveyEntity surveyEntity) {
        return uploadAttachment(surveyEntity.getSurveyPhoto())
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<List<InstallFile>>>>() {
                    @Override
                    public Publisher<ApiResult<List<InstallFile>>> apply(ApiResult<List<InstallFile>> listApiResult) throws Exception {
                        if (ResultCode.SUCCESS != listApiResult.responseCode) {
                            throw new Exception(listApiResult.message);
                        }
                        return uploadAttachment(surveyEntity.getLicenseImage());
                    }
                })
                .map(new Function<ApiResult<List<InstallFile>>, List<InstallFile>>() {
                    @Override
                    public List<InstallFile> apply(ApiResult<List<InstallFile>> listApiResult) throws Exception {
                        if (ResultCode.SUCCESS != listApiResult.responseCode) {
                            throw new Exception(listApiResult.message);
                        }
                        return listApiResult.data;
                    }
                })
                .flatMap(new Function<List<InstallFile>, Publisher<ApiResult<Long>>>() {
                    @Override
                    public Publisher<ApiResult<Long>> apply(List<InstallFile> newlist) throws Exception {
                        return RetrofitService.getInstance(context).saveSurveyData(surveyEntity);
                    }
                });
    }

    /**
     * Passes the organisation config query straight to the service; a supertype declares this
     * method, because SurveyContract.Model does not list it.
     */
    @Override
    public Flowable<ApiResult<List<BaseConfigBean>>> getConfig(OrgSystemConfigEntity entity) {
        return RetrofitService.getInstance(context).getConfig(entity);
    }

}
