/*
 * Fetches a replacement record's details for the presenter. loadData hands the id to the app's
 * RetrofitService and returns its Flowable without adding threading or error handling, since the
 * presenter does both.
 */
package com.syrirel.gasmanager.modules.devicemanage.replacementrecord.details;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.modules.devicemanage.replacementrecord.entity.ReplaceRecordEntity;
import com.syrirel.gasmanager.modules.installation.common.InstallBaseModel;

import io.reactivex.Flowable;

public class ReplaceRecordModel extends InstallBaseModel implements ReplaceRecordContract.Model {
    /**
     * Kept so that loadData can obtain the service instance on each call.
     */
    Context context;

    public ReplaceRecordModel(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Flowable<ApiResult<ReplaceRecordEntity>> loadData(Long id) {
        return RetrofitService.getInstance(context).loadReplaceRecordDetails(id);
    }
}
