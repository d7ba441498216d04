/*
 * Supplies the network calls for the meter-change screen. Each of the three contract methods
 * forwards its argument to the shared RetrofitService instance and returns the resulting Flowable
 * without subscribing to it. Photo upload comes from the inherited UploadAttachmentModel, which
 * the presenter runs before loadCWData.
 */
package com.syrirel.gasmanager.modules.devicemanage.changewatch;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.modules.safecheck.base.UploadAttachmentModel;

import io.reactivex.Flowable;

public  class  ChangeWatchModel extends UploadAttachmentModel implements ChangeWatchContract.Model{
    Context context;
    public ChangeWatchModel(Context context) {
        super(context);
        // Kept so that every call can fetch the RetrofitService instance; the same context is also
        // handed to the superclass.
        this.context = context;
    }

    @Override
    public Flowable<ApiResult<ChangeWatchBean>> loadCWData(ChangeWatchEntity changeWatchEntity) {
        return  RetrofitService.getInstance(context).loadCWData(changeWatchEntity);
    }

    @Override
    public Flowable<ApiResult<ChangeMeterEstimateEntity>> checkAndTrial(ChangeMeterEstimateParame changeMeterEstimateParame) {
        return  RetrofitService.getInstance(context).checkAndTrial(changeMeterEstimateParame);
    }

    @Override
    public Flowable<ApiResult<AccountChangeDetailEntity>> getAccountChangeDetail(Long accountId) {
        return  RetrofitService.getInstance(context).getAccountChangeDetail(accountId);
    }
}
