/*
 * Connects the contract screen to its model: it loads a contract by id and saves or submits one.
 * On save or submit it first uploads the attachments gathered from every contract row. Only if
 * that upload reports success does it send the contract through the matching model call. Results
 * reach the view on the main thread through onLoadDone, onSaveDone or onUploadDone, and each
 * stream is bound to the view's lifecycle through bindAutoDispose.
 */
package com.syrirel.gasmanager.modules.installation.contract;

import android.content.Context;
import android.text.TextUtils;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.ResultCode;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.api.subscriber.SimpleSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.reactivestreams.Publisher;

public class ContractPresenter implements  ContractContract.Presenter {

    private ContractContract.Model mModel;

    private ContractContract.View mView;

    public ContractPresenter(Context context, ContractContract.View view) {
        this.mView = view;
        this.mModel = new ContractModel(context);
    }

    @Override
    public void loadContractData(Long instructorId) {
        // On failure the view receives null instead of an entity, so onLoadDone must treat null as
        // a failed load.
        mModel.loadContractData(instructorId).observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleSubscriber<ContractEntity>() {
                    @Override
                    public void onNext(ContractEntity contractEntity) {
                        mView.onLoadDone(contractEntity);
                    }

                    @Override
                    public void onFailed(String msg) {
                        mView.onLoadDone(null);
                    }
                });
    }

    @Override
    public void saveContractData(ContractEntity contract) {
        // Flattens the attachments of all rows into one list. Rows with a null or empty list add
        // nothing, and a contract with no rows still calls uploadAttachment with an empty list.
        List<InstallFile> files = new ArrayList<>();
        List<ContractFile> contractFiles = contract.getContractFiles();
        if (contractFiles != null) {
            for (ContractFile contractFile : contractFiles) {
                List<InstallFile> rowFiles = contractFile.getContractFiles();
                if (rowFiles != null && rowFiles.size() > 0) {
                    files.addAll(rowFiles);
                }
            }
        }
        mModel.uploadAttachment(files)
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<Long>>>() {
                    @Override
                    public Publisher<ApiResult<Long>> apply(ApiResult<List<InstallFile>> result) throws Exception {
                        // Throwing ends the stream with an error carrying the server message, so
                        // the save request is never sent when the attachment upload fails.
                        if (result.responseCode != ResultCode.SUCCESS) {
                            throw new Exception(result.message);
                        }

                        return mModel.saveContractData(contract);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Long>() {
                    @Override
                    public void onSuccess(Long result) {
                        mView.onSaveDone(true, "保存成功");
                    }

                    @Override
                    public void onFailed(String errMessage) {
                        mView.onSaveDone(false, errMessage);
                    }
                });
    }

    @Override
    public void upload(String path, ContractEntity contract) {
        // Gathers attachments the same way as saveContractData, so submit and transition also
        // upload files before the contract itself.
        List<InstallFile> files = new ArrayList<>();
        List<ContractFile> contractFiles = contract.getContractFiles();
        if (contractFiles != null) {
            for (ContractFile contractFile : contractFiles) {
                List<InstallFile> rowFiles = contractFile.getContractFiles();
                if (rowFiles != null && rowFiles.size() > 0) {
                    files.addAll(rowFiles);
                }
            }
        }
        mModel.uploadAttachment(files)
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<Void>>>() {
                    @Override
                    public Publisher<ApiResult<Void>> apply(ApiResult<List<InstallFile>> result) throws Exception {
                        if (result.responseCode != ResultCode.SUCCESS) {
                            throw new Exception(result.message);
                        }
                        // Only this exact path selects uploadContract; any other value, including
                        // null, goes to transitionContract.
                        if (TextUtils.equals(path, "install/contract/submitDetail")) {
                            //如果是合同提交、保存 使用上传合同接口
                            return mModel.uploadContract(contract);
                        } else {
                            //否则使用流转合同接口
                            return mModel.transitionContract(contract);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        mView.onUploadDone(true, "提交成功");
                    }

                    @Override
                    public void onFailed(String errMessage) {
                        mView.onUploadDone(false, errMessage);
                    }
                });
    }

}
