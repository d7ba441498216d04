/*
 * Connects the problem detail view to the model. Each call gets a Flowable from the model, moves
 * results to the main thread, ties the subscription to the view through bindAutoDispose, and
 * reports the outcome back to the view. Success is reported with an empty message. Failure passes
 * the error text and, for loads, a null bean.
 */
package com.syrirel.gasmanager.modules.safecheck.problem.details;

import android.content.Context;

import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.safecheck.problem.bean.ProblemDetailBean;
import com.syrirel.gasmanager.modules.safecheck.problem.bean.SolveEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ProblemDetailPresenter implements ProblemDetailContract.Presenter {

    private ProblemDetailContract.View mView;
    private ProblemDetailContract.Model mModel;

    /**
     * The model is built here from the context, so the presenter owns it and no other model can be
     * passed in.
     */
    public ProblemDetailPresenter(Context context, ProblemDetailContract.View view) {
        mView = view;
        mModel = new ProblemDetailModel(context);
    }

    @Override
    public void loadProblemDetail(Long id) {
        mModel.loadProblemDetail(id)
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<ProblemDetailBean>() {
                    @Override
                    public void onSuccess(ProblemDetailBean data) {
                        mView.onLoadDone(true, "", data);
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        mView.onLoadDone(false, errorMsg, null);
                    }
                });
    }

    @Override
    public void solveProblem(SolveEntity entity) {
        mModel.solveProblem(entity)
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        // The Integer returned by the server is ignored; only success or failure
                        // reaches the view.
                        mView.onProblemSolved(true, "");
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        mView.onProblemSolved(false, errorMsg);
                    }
                });
    }

}
