/*
 * Implements the contract's model by passing the filter entity to the RetrofitService instance
 * obtained for the stored context and returning its Flowable unchanged; nothing is subscribed
 * here.
 */
package com.syrirel.gasmanager.modules.safecheck.problem.list;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.modules.safecheck.entity.LoadCheckAndProblemEntity;
import com.syrirel.gasmanager.modules.safecheck.problem.bean.ProblemHandleBean;

import io.reactivex.Flowable;

public class ProblemListModel implements ProblemListContract.Model {

    /**
     * Used only to obtain the RetrofitService instance on each loadData call.
     */
    private Context mContext;

    public ProblemListModel(Context context){
        this.mContext = context;
    }

    @Override
    public Flowable<ApiResult<ResponsePage<ProblemHandleBean>>> loadData(LoadCheckAndProblemEntity entity) {
        return RetrofitService.getInstance(mContext).loadProblemList(entity);
    }
}
