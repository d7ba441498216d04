/*
 * Supplies the network calls for the problem detail screen by forwarding each request to the
 * RetrofitService instance obtained with the stored context.
 */
package com.syrirel.gasmanager.modules.safecheck.problem.details;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.modules.safecheck.problem.bean.ProblemDetailBean;
import com.syrirel.gasmanager.modules.safecheck.problem.bean.SolveEntity;

import io.reactivex.Flowable;

public class ProblemDetailModel implements ProblemDetailContract.Model {
    private Context mContext;

    public ProblemDetailModel(Context context) {
        mContext = context;
    }

    @Override
    public Flowable<ApiResult<ProblemDetailBean>> loadProblemDetail(Long id) {
        // Returns the Flowable without subscribing or choosing a thread. The presenter adds the
        // main-thread observer and the subscription.
        return RetrofitService.getInstance(mContext).loadProblemDetail(id);
    }

    @Override
    public Flowable<ApiResult<Integer>> solveProblem(SolveEntity entity) {
        return RetrofitService.getInstance(mContext).solveProblem(entity);
    }

}
