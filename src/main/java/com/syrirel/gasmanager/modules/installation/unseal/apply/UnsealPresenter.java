/*
 * Drives the unseal screen by running model calls and reporting each result to the view on the
 * main thread. Loading sends the entity, or null on failure, to onLoadDone. Saving and submitting
 * run in two steps: first the files from getFiles are uploaded through uploadAttachment, and only
 * when that returns ResultCode.SUCCESS is the entity itself sent. Otherwise the server message
 * becomes an error that reaches onFailed. Each subscription is bound to the view with
 * bindAutoDispose, which ties it to the view's lifecycle. The presenter creates its own
 * UnsealModel from the context it is given.
 */
package com.syrirel.gasmanager.modules.installation.unseal.apply;

import android.content.Context;
import android.text.TextUtils;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.ResultCode;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.api.subscriber.SimpleSubscriber;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.List;

import org.reactivestreams.Publisher;

public class UnsealPresenter implements UnsealContract.Presenter {

    private UnsealContract.View mView;
    private UnsealContract.Model mModel;

    public UnsealPresenter(Context context, UnsealContract.View view) {
        this.mView = view;
        mModel = new UnsealModel(context);
    }

    @Override
    public void loadData(ExtraGoblin goblin) {
        // Results are moved to the main thread before reaching the view, because the model's
        // streams may emit on other threads.
        mModel.loadUnsealData(goblin)
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.<UnsealEntity>bindAutoDispose())
                .subscribe(new SimpleSubscriber<UnsealEntity>() {
                    @Override
                    public void onNext(UnsealEntity unsealEntity) {
                        mView.onLoadDone(unsealEntity);
                    }
                    @Override
                    public void onFailed(String error) {
                        // A failed load is reported as onLoadDone(null), so the view must handle a
                        // null entity as the error case.
                        mView.onLoadDone(null);
                    }
                });

    }

    @Override
    public void saveUnsealData(final UnsealEntity data) {
        // Attachments go first so that the entity is saved only after its files are on the server.
        mModel.uploadAttachment(data.getFiles())
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<Void>>>() {
                    @Override
                    public Publisher<ApiResult<Void>> apply(ApiResult<List<InstallFile>> listApiResult) throws Exception {
                        if (listApiResult.responseCode == ResultCode.SUCCESS) {
                            return mModel.saveUnsealData(data);
                        } else {
                            // Throwing inside flatMap ends the stream with an error, so
                            // saveUnsealData is never called and the server message goes to
                            // onFailed.
                            throw new Exception(listApiResult.message);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.<ApiResult<Void>>bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // The success text is fixed, so the server's message is not shown on
                        // success.
                        mView.onSaveDone(true, "操作成功");
                    }

                    @Override
                    public void onFailed(String error) {
                        mView.onSaveDone(false, error);
                    }
                });
    }

    @Override
    public void upload(final String path, final UnsealEntity unsealEntity) {
        // Same two-step order as saveUnsealData: upload files, then send the entity only if that
        // upload succeeded.
        mModel.uploadAttachment(unsealEntity.getFiles())
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<Void>>>() {
                    @Override
                    public Publisher<ApiResult<Void>> apply(ApiResult<List<InstallFile>> listApiResult) throws Exception {
                        if (listApiResult.responseCode == ResultCode.SUCCESS) {
                            // Only the exact string "unseal/ventilation/submit" picks the submit
                            // call. Any other value, including null or
                            // "unseal/ventilation/transtionDetail", falls through to
                            // transitionUnseal.
                            if (TextUtils.equals(path, "unseal/ventilation/submit")) {
                                return mModel.uploadUnsealEntity(unsealEntity);
                            }
                            return mModel.transitionUnseal(unsealEntity);
                        } else {
                            throw new Exception(listApiResult.message);
                        }

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.<ApiResult<Void>>bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        mView.onUploadDone(true, "提交成功");
                    }

                    @Override
                    public void onFailed(String error) {
                        mView.onUploadDone(false, error);
                    }
                });
    }
}
