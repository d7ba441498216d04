/*
 * Implements the contract screen's model calls on top of InstallBaseModel by delegating each one
 * to the RetrofitService instance for the stored context. Every method here returns the Flowable
 * unchanged except loadContractData, which unwraps the ApiResult.
 */
package com.syrirel.gasmanager.modules.installation.contract;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.modules.installation.common.InstallBaseModel;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

public class ContractModel extends InstallBaseModel implements ContractContract.Model {

    /**
     * Kept alongside the context handed to the superclass and used for each
     * RetrofitService.getInstance call.
     */
    private Context mContext;

    public ContractModel(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public Flowable<ContractEntity> loadContractData(Long id) {
        return RetrofitService.getInstance(mContext).loadContractData(id)
                .map(new Function<ApiResult<ContractEntity>, ContractEntity>() {
                    @Override
                    public ContractEntity apply(ApiResult<ContractEntity> result) throws Exception {
                        return result.data;
                    }
                });
    }

    @Override
    public Flowable<ApiResult<Long>> saveContractData(ContractEntity data) {
        return RetrofitService.getInstance(mContext).saveContractData(data);
    }

    @Override
    public Flowable<ApiResult<Void>> uploadContract(ContractEntity data) {
        return RetrofitService.getInstance(mContext).uploadContract("install/contract/submitDetail",data);
    }

    @Override
    public Flowable<ApiResult<Void>> transitionContract(ContractEntity data) {
        // Submit and transition share RetrofitService.uploadContract and differ only in the path
        // string they pass.
        return RetrofitService.getInstance(mContext).uploadContract("install/contract/transtionDetail",data);
    }

}
