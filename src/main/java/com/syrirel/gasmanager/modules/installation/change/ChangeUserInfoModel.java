/*
 * Supplies the upload request by delegating to the shared Retrofit service built from the stored
 * context. The returned Flowable is cold, so nothing is sent until the presenter subscribes.
 */
package com.syrirel.gasmanager.modules.installation.change;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;

import io.reactivex.Flowable;

public class ChangeUserInfoModel implements ChangeUserInfoContract.Model {
    Context context = null;

    public ChangeUserInfoModel(Context context) {
        this.context = context;
    }

    @Override
    public Flowable<ApiResult<Void>> uploadEntity(ChangeUserInfoEntity entity) {
        return RetrofitService.getInstance(context).changeUserInfo(entity);
    }
}
