/*
 * Loads a survey for the view in two chained requests: first the org system config for the install
 * permission code, whose single entry's survey value goes to onLoadLimitsDone, then the survey
 * data itself, which goes to onLoadDone. Upload, transition and save each send a SurveyEntity
 * through the model and report the outcome with onUploadDone. All calls share the one model built
 * in the constructor, switch to the main thread before reaching the view, and bind their
 * subscriptions to the view through bindAutoDispose.
 */
package com.syrirel.gasmanager.modules.installation.survey;

import android.content.Context;

import com.syrirel.gasmanager.api.bean.ResultCode;
import com.syrirel.gasmanager.api.bean.installnew.common.BaseConfigBean;
import com.syrirel.gasmanager.api.bean.installnew.common.OrgSystemConfigEntity;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.installation.SystemConfigEnum;
import com.syrirel.gasmanager.modules.user.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class SurveyPresenter implements SurveyContract.Presenter {

    private SurveyContract.Model mModel;
    private SurveyContract.View mView;
    private Context context;

    /**
     * The model is created here from the given context, so every request from this presenter goes
     * through this one instance.
     */
    public SurveyPresenter(Context context, SurveyContract.View mView) {
        this.context = context;
        this.mView = mView;
        this.mModel = new SurveyModel(this.context);
    }

    @Override
    public void loadSurvey(Long mSurveyId) {
        OrgSystemConfigEntity param = new OrgSystemConfigEntity();
        //配置参数
        Long orgId = UserManager.getInstance().getCurSessionUser() == null ? null : UserManager.getInstance().getCurSessionUser().getOrgId();
        param.setOrgId(orgId);
        param.setSystemConfigCode(String.valueOf(SystemConfigEnum.INSTALL_AUTHOR.getValue()));

        // The config result only feeds the limits callback; loadSurveyData runs whenever getConfig
        // emits a value, whether that result was unsuccessful, empty or held several entries.
        mModel.getConfig(param)
                .flatMap(results -> {
                    if (results != null) {
                        if (results.responseCode == ResultCode.SUCCESS) {
                            List<BaseConfigBean> data = results.data;
                            // Only exactly one config entry counts, so zero or two entries skip
                            // onLoadLimitsDone entirely. This callback runs inside flatMap, before
                            // observeOn, so it runs on the thread getConfig emits on.
                            if (data != null && data.size() == 1) {
                                Integer survey = data.get(0).getSurvey();
                                mView.onLoadLimitsDone(survey);
                            }
                        }
                    }
                    return mModel.loadSurveyData(mSurveyId);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<SurveyEntity>() {
                    @Override
                    public void onSuccess(SurveyEntity result) {
                        mView.onLoadDone(result);
                    }

                    @Override
                    public void onFailed(String msg) {
                        // A failure reaches the view as a null survey, so onLoadDone has to accept
                        // null.
                        mView.onLoadDone(null);
                    }
                });
    }

    @Override
    public void upload(SurveyEntity surveyEntity) {
        mModel.uploadSurvey(surveyEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        mView.onUploadDone(true, "提交成功");
                    }

                    @Override
                    public void onFailed(String msg) {
                        mView.onUploadDone(false, msg);
                    }
                });
    }

    @Override
    public void transition(SurveyEntity surveyEntity) {
        // Reports through the same onUploadDone callback and success text as upload, so the view
        // cannot tell the two apart from the callback alone.
        mModel.transitionSurvey(surveyEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        mView.onUploadDone(true, "提交成功");
                    }

                    @Override
                    public void onFailed(String msg) {
                        mView.onUploadDone(false, msg);
                    }
                });
    }

    @Override
    public void save(SurveyEntity surveyEntity) {
        mModel.saveSurvey(surveyEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Long>() {
                    @Override
                    public void onSuccess(Long id) {
                        mView.onUploadDone(true, "保存成功");
                    }

                    @Override
                    public void onFailed(String msg) {
                        mView.onUploadDone(false, msg);
                    }
                });
    }
}
