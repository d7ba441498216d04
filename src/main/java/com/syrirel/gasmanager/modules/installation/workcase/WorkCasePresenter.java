/*
 * Runs the work-case screen's network flows and reports the results to the view. Loading first
 * fetches the organisation's progress-number configuration and hands the count to the view on the
 * main thread. It then loads the work case on an io thread, whatever the configuration result was.
 * Saving and submitting first upload the attachments and continue only if that upload succeeds.
 * Each chain is tied to the view's lifecycle through bindAutoDispose and delivers its result on
 * the main thread through ApiResultSubscriber's onSuccess or onFailed.
 */
package com.syrirel.gasmanager.modules.installation.workcase;

import android.content.Context;
import android.text.TextUtils;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.ResultCode;
import com.syrirel.gasmanager.api.bean.installnew.common.BaseConfigBean;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.bean.installnew.common.OrgSystemConfigEntity;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.installation.SystemConfigEnum;
import com.syrirel.gasmanager.modules.installation.workcase.entity.WorkCaseEntity;
import com.syrirel.gasmanager.modules.user.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.reactivestreams.Publisher;

public class WorkCasePresenter implements WorkCaseContract.Presenter {

    /**
     * Both fields are set once in the constructor. The model is created here from the context
     * rather than passed in.
     */
    private WorkCaseContract.View mView;
    private WorkCaseContract.Model mModel;

    public WorkCasePresenter(Context context, WorkCaseContract.View view) {
        this.mView = view;
        this.mModel = new WorkCaseModel(context);
    }

    /**
     * 加载工单详情数据
     *
     * @param taskDetailId
     */
    @Override
    public void loadWorkCaseData(Long taskDetailId) {
        // This needs a current session user; the user's orgId limits the configuration lookup to
        // that organisation.
        Long orgId = UserManager.getInstance().getCurSessionUser().getOrgId();
        OrgSystemConfigEntity orgSystemConfigEntity = new OrgSystemConfigEntity();
        orgSystemConfigEntity.setOrgId(orgId);
        // The configuration code is PROGRESS_NUM's value converted to a string.
        orgSystemConfigEntity.setSystemConfigCode(String.valueOf(SystemConfigEnum.PROGRESS_NUM.getValue()));
        mModel.getConfig(orgSystemConfigEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(listApiResult -> {
                    if (listApiResult.responseCode == ResultCode.SUCCESS) {
                        List<BaseConfigBean> list = listApiResult.data;
                        // Only the first bean is used. For example, a success with [num=5] gives
                        // 5, while a success with a null or empty list, or any non-success code,
                        // gives the default of 10.
                        if (list != null && !list.isEmpty()) {
                            BaseConfigBean baseConfigBean = list.get(0);
                            mView.onLoadConfigDone(baseConfigBean.getNum());
                        } else {
                            mView.onLoadConfigDone(10);
                        }
                    } else {
                        mView.onLoadConfigDone(10);
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<ApiResult<List<BaseConfigBean>>, Publisher<ApiResult<WorkCaseEntity>>>() {
                    @Override
                    public Publisher<ApiResult<WorkCaseEntity>> apply(ApiResult<List<BaseConfigBean>> listApiResult) throws Exception {
                        return mModel.loadWorkCaseData(taskDetailId);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<WorkCaseEntity>() {
                    @Override
                    public void onSuccess(WorkCaseEntity workCaseEntity) {
                        mView.onLoadDone(workCaseEntity);
                    }

                    @Override
                    public void onFailed(String msg) {
                        // On failure the view gets null, not the error message, so onLoadDone must
                        // handle a null entity.
                        mView.onLoadDone(null);
                    }
                });
    }

    /**
     * 保存工单详情
     *
     * @param files
     * @param workCaseEntity
     */
    @Override
    public void saveWorkCase(List<InstallFile> files, WorkCaseEntity workCaseEntity) {
        // Attachments are uploaded before the work case is saved, so the save request is only made
        // after a successful upload result.
        mModel.uploadAttachment(files)
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<Long>>>() {
                    @Override
                    public Publisher<ApiResult<Long>> apply(ApiResult<List<InstallFile>> listApiResult) throws Exception {
                        // Throwing ends the chain with an error that carries the server's message.
                        // saveWorkCase is then never called, and the subscriber's failure path
                        // handles the error.
                        if (listApiResult.responseCode != ResultCode.SUCCESS) {
                            throw new Exception(listApiResult.message);
                        }
                        return mModel.saveWorkCase(workCaseEntity);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Long>() {
                    @Override
                    public void onSuccess(Long aLong) {
                        // The Long returned by the save is not used. Success is reported with a
                        // fixed message.
                        mView.onSaveDone(true, "保存成功");
                    }

                    @Override
                    public void onFailed(String msg) {
                        mView.onSaveDone(false, msg);
                    }
                });
    }


    /**
     * 提交工单详情
     *
     * @param path
     * @param files
     * @param workCaseEntity
     */
    @Override
    public void upload(String path, List<InstallFile> files, WorkCaseEntity workCaseEntity) {
        mModel.uploadAttachment(files)
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<Void>>>() {
                    @Override
                    public Publisher<ApiResult<Void>> apply(ApiResult<List<InstallFile>> listApiResult) throws Exception {
                        if (listApiResult.responseCode != ResultCode.SUCCESS) {
                            throw new Exception(listApiResult.message);
                        }
                        // The endpoint is chosen by an exact string match.
                        // "install/work/submitDetail" goes to the submit endpoint, and any other
                        // value, including null, goes to the transition endpoint.
                        if (TextUtils.equals(path, "install/work/submitDetail")) {
                            return mModel.uploadWorkCase(workCaseEntity);
                        } else {
                            return mModel.transtionWorkCase(workCaseEntity);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Void>() {
                    @Override
                    public void onSuccess(Void o) {
                        mView.onUploadDone(true, "提交成功");
                    }

                    @Override
                    public void onFailed(String msg) {
                        mView.onUploadDone(false, msg);
                    }
                });
    }

    /**
     * Runs the same chain as saveWorkCase but reports through onSaveFormDone, so the view can tell
     * which kind of save finished. It is not part of the Presenter interface, so callers need the
     * concrete WorkCasePresenter type.
     */
    public void saveWorkCaseForm(List<InstallFile> files, WorkCaseEntity workCaseEntity) {
        mModel.uploadAttachment(files)
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<Long>>>() {
                    @Override
                    public Publisher<ApiResult<Long>> apply(ApiResult<List<InstallFile>> listApiResult) throws Exception {
                        if (listApiResult.responseCode != ResultCode.SUCCESS) {
                            throw new Exception(listApiResult.message);
                        }
                        return mModel.saveWorkCase(workCaseEntity);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Long>() {
                    @Override
                    public void onSuccess(Long aLong) {
                        mView.onSaveFormDone(true, "保存成功");
                    }

                    @Override
                    public void onFailed(String msg) {
                        mView.onSaveFormDone(false, msg);
                    }
                });
    }
}
