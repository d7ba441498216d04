/*
 * Runs the subtask list query for a view. The constructor builds its own model from the context.
 * QueryData subscribes to the model's Flowable, delivers results on the Android main thread and
 * binds the subscription to the view's auto-dispose scope. Both success and failure end in the
 * view's onQueryDone.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.list.subtask;

import android.content.Context;

import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.installation.monitoring.list.MonitoringPost;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class MonitoringSubTaskPresenter implements MonitoringSubTaskContract.Presenter{
    private MonitoringSubTaskContract.View mView;
    private MonitoringSubTaskContract.Model mModel;
    private Context context;

    public MonitoringSubTaskPresenter(Context context, MonitoringSubTaskContract.View view){
        this.context = context;
        this.mView = view;
        mModel = new MonitoringSubTaskModel(this.context);
    }

    @Override
    public void QueryData(MonitoringPost post) {
        // observeOn only moves delivery to the main thread; where the request itself runs depends
        // on the Flowable that RetrofitService returns.
        mModel.QueryData(post).observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose()).subscribe(new ApiResultSubscriber<ResponsePage<MonitoringSubTaskEntity>>(){

            @Override
            public void onSuccess(ResponsePage<MonitoringSubTaskEntity> page) {
                mView.onQueryDone(page);
            }

            @Override
            public void onFailed(String msg) {
                // The failure message is dropped; a null page is the only failure signal the view
                // gets.
                mView.onQueryDone(null);
            }
        });
    }
}
