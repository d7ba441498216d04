/*
 * Declares the three roles of the problem detail screen. The model returns Flowable API results,
 * and the presenter starts loads and solves. The view receives each outcome as a success flag, a
 * message and, for loads, the bean.
 */
package com.syrirel.gasmanager.modules.safecheck.problem.details;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;
import com.syrirel.gasmanager.modules.safecheck.problem.bean.ProblemDetailBean;
import com.syrirel.gasmanager.modules.safecheck.problem.bean.SolveEntity;

import io.reactivex.Flowable;

public class ProblemDetailContract {

    public interface View extends IBaseView {
        void onLoadDone(boolean isSuc, String msg, ProblemDetailBean bean);
        void onProblemSolved(boolean isSuc, String msg);
    }

    interface Presenter {
        void loadProblemDetail(Long id);
        void solveProblem(SolveEntity entity);
    }

    interface Model {
        Flowable<ApiResult<ProblemDetailBean>> loadProblemDetail(Long id);
        Flowable<ApiResult<Integer>> solveProblem(SolveEntity entity);
    }


}
