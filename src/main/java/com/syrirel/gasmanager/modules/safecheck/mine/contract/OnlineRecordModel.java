/*
 * Implements the model by passing the query straight to the shared RetrofitService check-list
 * request and returning its Flowable unchanged; the presenter adds the threading and result
 * handling.
 */
package com.syrirel.gasmanager.modules.safecheck.mine.contract;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.modules.safecheck.entity.LoadCheckAndProblemEntity;
import com.syrirel.gasmanager.modules.safecheck.mine.bean.MyCheckListBean;

import io.reactivex.Flowable;

public class OnlineRecordModel implements OnlineRecordContract.Model {
    /**
     * Used only to obtain the RetrofitService instance.
     */
    private Context mContext;

    public OnlineRecordModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Flowable<ApiResult<ResponsePage<MyCheckListBean>>> loadData(LoadCheckAndProblemEntity entity) {
        return RetrofitService.getInstance(mContext).loadMyCheckList(entity);
    }
}
