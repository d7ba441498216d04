/*
 * Model side of the reject contract. RejectPresenter builds it with its own Context, which is kept
 * in the package-visible context field.
 */
package com.syrirel.gasmanager.modules.installation.reject;

import android.content.Context;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallPostEntity;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;

import io.reactivex.Flowable;

public class RejectModel implements RejectContract.Model {
    Context context;

    public RejectModel(Context context) {
        this.context = context;
    }

    @Override
    public Flowable<ApiResult<ResponsePage<RejectEntity>>> loadSubtaskData(String instalTaskId, InstallPostEntity installPostEntity) {
        return null;
    }
}
