/*
 * Requests one page of problem records for a search entity through ProblemListModel and reports
 * the result back to the view given at construction. loadData moves the model's stream onto the
 * main thread, binds it through the view's bindAutoDispose, and ends each result in a call to
 * onLoadDone.
 */
package com.syrirel.gasmanager.modules.safecheck.problem.list;

import android.content.Context;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.safecheck.entity.LoadCheckAndProblemEntity;
import com.syrirel.gasmanager.modules.safecheck.problem.bean.ProblemHandleBean;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ProblemListPresenter implements ProblemListContract.Presenter{

    private ProblemListContract.View mView;
    private ProblemListContract.Model mModel;

    public ProblemListPresenter(Context context, ProblemListContract.View mView) {
        this.mView = mView;
        this.mModel = new ProblemListModel(context);
    }

    @Override
    public void loadData(LoadCheckAndProblemEntity entity) {
        // Results are observed on the Android main thread so that onLoadDone can update views
        // directly.
        mModel.loadData(entity)
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.<ApiResult<ResponsePage<ProblemHandleBean>>>bindAutoDispose())
                .subscribe(new ApiResultSubscriber<ResponsePage<ProblemHandleBean>>() {
                    @Override
                    public void onSuccess(ResponsePage<ProblemHandleBean> data) {
                        // On success the page's item list goes to the view with an empty message,
                        // and the view appends it.
                        mView.onLoadDone(true,"",data.getData());
                    }

                    @Override
                    public void onFailed(String message) {
                        // A failure carries the message and a null list, and the view then rolls
                        // back its page counter.
                        mView.onLoadDone(false,message,null);
                    }
                });
    }
}
