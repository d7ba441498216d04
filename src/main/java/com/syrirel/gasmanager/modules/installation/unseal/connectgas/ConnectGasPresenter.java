/*
 * Drives the gas-connection screen: each public method builds an Rx chain on the model, moves to
 * the Android main thread, binds through the view's auto-dispose converter and reports back
 * through one view callback. Saving and submitting follow the same three steps in order: upload
 * the gas pass files, then the customer signature files, then send the entity. Each step starts
 * only after the previous ApiResult came back with ResultCode.SUCCESS. The model is created here
 * from the context, so the presenter owns it.
 */
package com.syrirel.gasmanager.modules.installation.unseal.connectgas;

import android.content.Context;
import android.text.TextUtils;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.ResultCode;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.List;

import org.reactivestreams.Publisher;

public class ConnectGasPresenter implements ConnectGasContract.Presenter {


    private ConnectGasContract.View mView;
    private ConnectGasContract.Model mModel;

    public ConnectGasPresenter(Context context, ConnectGasContract.View view) {
        this.mView = view;
        mModel = new ConnectGasModel(context);
    }

    @Override
    public void loadGasData(ExtraGoblin extraGoblin) {
        mModel.loadGasData(extraGoblin)
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<GasEntity>() {
                    @Override
                    public void onSuccess(GasEntity gasEntity) {
                        mView.onLoadDone(gasEntity);
                    }

                    // A failed load is reported as onLoadDone(null), so the view must accept a
                    // null entity.
                    @Override
                    public void onFailed(String message) {
                        mView.onLoadDone(null);
                    }
                });
    }

    /**
     * The uploaded-file results are only checked for success; the entity sent in the last step is
     * the same post object passed in.
     */
    @Override
    public void saveConnectGas(final GasEntity post) {
        mModel.uploadAttachment(post.getGasPassFiles())
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<List<InstallFile>>>>() {
                    @Override
                    public Publisher<ApiResult<List<InstallFile>>> apply(ApiResult<List<InstallFile>> listApiResult) throws Exception {
                        // A non-success code becomes an exception carrying the server message,
                        // which ends the chain as an error so the signature upload and the save
                        // never run.
                        if (listApiResult.responseCode != ResultCode.SUCCESS) {
                            throw new Exception(listApiResult.message);
                        }
                        return mModel.uploadAttachment(post.getCustomerSignFiles());
                    }
                })
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<Void>>>() {
                    @Override
                    public Publisher<ApiResult<Void>> apply(ApiResult<List<InstallFile>> listApiResult) throws Exception {
                        // Same gate for the signature upload: the save starts only when that
                        // upload also succeeded.
                        if (listApiResult.responseCode != ResultCode.SUCCESS) {
                            throw new Exception(listApiResult.message);
                        }
                        return mModel.saveConnectGas(post);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        mView.onSaveDone(true, "保存成功");
                    }

                    @Override
                    public void onFailed(String message) {
                        mView.onSaveDone(false, message);
                    }
                });
    }

    /**
     * Mirrors saveConnectGas except for the last step and the view callback, which is onUploadDone
     * rather than onSaveDone.
     */
    @Override
    public void uploadConnectGas(final String path, final GasEntity post) {
        mModel.uploadAttachment(post.getGasPassFiles())
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<List<InstallFile>>>>() {
                    @Override
                    public Publisher<ApiResult<List<InstallFile>>> apply(ApiResult<List<InstallFile>> listApiResult) throws Exception {
                        if (listApiResult.responseCode != ResultCode.SUCCESS) {
                            throw new Exception(listApiResult.message);
                        }
                        return mModel.uploadAttachment(post.getCustomerSignFiles());
                    }
                })
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<Void>>>() {
                    @Override
                    public Publisher<ApiResult<Void>> apply(ApiResult<List<InstallFile>> listApiResult) throws Exception {
                        if (listApiResult.responseCode != ResultCode.SUCCESS) {
                            throw new Exception(listApiResult.message);
                        }
                        // path picks the final call: only the exact string "unseal/unseal/submit"
                        // goes to submit. Any other value, null included, goes to transition,
                        // since TextUtils.equals is null-safe.
                        if (TextUtils.equals(path, "unseal/unseal/submit")) {
                            return mModel.uploadConnectGas(post);
                        } else {
                            return mModel.transitionConnectGas(post);
                        }

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        mView.onUploadDone(true, "提交成功");
                    }

                    @Override
                    public void onFailed(String message) {
                        mView.onUploadDone(false, message);
                    }
                });
    }
}
