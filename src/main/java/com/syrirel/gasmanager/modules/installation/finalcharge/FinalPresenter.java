/*
 * Drives the final-charge screen: it loads, saves and submits through FinalModel and delivers each
 * result to the view on the main thread. Saving and both submit variants first upload the entity's
 * attachment files. They continue only when that upload returns ResultCode.SUCCESS, and otherwise
 * its message reaches onFailed. Each chain is tied to the view's lifecycle by bindAutoDispose, so
 * results that arrive after disposal are dropped.
 */
package com.syrirel.gasmanager.modules.installation.finalcharge;

import android.content.Context;
import android.text.TextUtils;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.ResultCode;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.api.subscriber.SimpleSubscriber;
import com.syrirel.gasmanager.modules.installation.finalcharge.entity.FinalEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.List;

import org.reactivestreams.Publisher;

public class FinalPresenter implements FinalContract.Presenter {

    private FinalContract.Model mModel;
    private FinalContract.View mView;

    public FinalPresenter(Context context, FinalContract.View view) {
        mView = view;
        // The model is created here rather than passed in, so each presenter owns its own
        // FinalModel.
        mModel = new FinalModel(context);
    }

    @Override
    public void loadFinalData(Long entryId) {
        mModel.loadFinalData(entryId)
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleSubscriber<FinalEntity>() {
                    @Override
                    public void onNext(FinalEntity finalEntity) {
                        mView.onLoadDone(finalEntity);
                    }

                    @Override
                    public void onFailed(String message) {
                        // Any failure is passed on as null, so onLoadDone must treat null as a
                        // failed load.
                        mView.onLoadDone(null);
                    }
                });
    }

    @Override
    public void saveFinalData(final FinalEntity finalEntity) {
        // The upload's returned file list is not used; only its response code decides whether
        // saving proceeds.
        mModel.uploadAttachment(finalEntity.getFinalProjectFiles())
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<Long>>>() {
                    @Override
                    public Publisher<ApiResult<Long>> apply(ApiResult<List<InstallFile>> listApiResult) throws Exception {
                        if (listApiResult.responseCode != ResultCode.SUCCESS) {
                            // Throwing ends the chain with an error carrying the upload's message,
                            // so saveFinalData is never called.
                            throw new Exception(listApiResult.message);
                        } else {
                            return mModel.saveFinalData(finalEntity);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Long>() {
                    @Override
                    public void onSuccess(Long aLong) {
                        // The saved id passed to onSuccess is not forwarded; the view gets only a
                        // fixed success message.
                        mView.onSaveDone(true, "保存成功");
                    }

                    @Override
                    public void onFailed(String message) {
                        mView.onSaveDone(false, message);
                    }
                });
    }

    @Override
    public void upload(final String path, final FinalEntity finalEntity) {
        // Same attachment-first gate as saveFinalData, followed by one of two submit calls.
        mModel.uploadAttachment(finalEntity.getFinalProjectFiles())
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<Void>>>() {
                    @Override
                    public Publisher<ApiResult<Void>> apply(ApiResult<List<InstallFile>> listApiResult) throws Exception {
                        if (listApiResult.responseCode != ResultCode.SUCCESS) {
                            throw new Exception(listApiResult.message);
                        } else {
                            // Only this exact path submits, and any other string, including null,
                            // takes the transition branch. Example:
                            // "install/projectFinal/transtionDetail" calls transitionFinal.
                            if (TextUtils.equals(path, "install/projectFinal/submitDetail")) {
                                return mModel.uploadFinal(finalEntity);
                            } else {
                                return mModel.transitionFinal(finalEntity);
                            }
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // A fixed success text; the Void result carries nothing else to pass on.
                        mView.onUploadDone(true, "提交成功");
                    }

                    @Override
                    public void onFailed(String message) {
                        mView.onUploadDone(false, message);
                    }
                });
    }
}
