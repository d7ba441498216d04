/*
 * Groups the presenter, model and view interfaces of the contract screen. Presenter methods take
 * an id or entity and return nothing, and results reach the View through the onLoadDone,
 * onSaveDone and onUploadDone callbacks. Model methods return RxJava Flowables, so no request
 * starts until one is subscribed.
 */
package com.syrirel.gasmanager.modules.installation.contract;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 合同
 */
public class ContractContract {

    interface Presenter {
        void loadContractData(Long id);

        void upload(String type, ContractEntity entity);

        void saveContractData(ContractEntity data);
    }

    interface Model {
        Flowable<ContractEntity> loadContractData(Long id);

        /**
         * Save answers with an ApiResult carrying a Long, while submit and transition carry no
         * payload.
         */
        Flowable<ApiResult<Long>> saveContractData(ContractEntity data);

        Flowable<ApiResult<Void>> uploadContract(ContractEntity data);

        Flowable<ApiResult<Void>> transitionContract(ContractEntity data);

        Flowable<ApiResult<List<InstallFile>>> uploadAttachment(List<InstallFile> attachments);
    }  interface View extends IBaseView {
        void onLoadDone(ContractEntity data);

        void onSaveDone(boolean success, String msg);

        void onUploadDone(boolean success, String msg);
    }
}
