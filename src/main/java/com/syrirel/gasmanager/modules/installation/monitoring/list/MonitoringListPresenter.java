/*
 * Runs the monitoring task-list query. It builds its own model from the context and subscribes to
 * the model's Flowable. It delivers every outcome to the view's onQueryDone on the main thread,
 * passing the page on success and null on failure.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.list;

import android.content.Context;

import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.installation.monitoring.list.subtask.MonitoringSubTaskEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * <pre>
 *     Desc  : 安装监管任务列表Presenter
 */
public class MonitoringListPresenter implements MonitoringContract.Presenter {

  private MonitoringContract.Model mModel;
  private MonitoringContract.View mView;
  private Context context;

  public MonitoringListPresenter(Context context, MonitoringContract.View view) {
    this.context = context;
    mView = view;
    mModel = new MonitoringListModel(context);
  }

  @Override
  public void queryData(MonitoringPost post) {
    // Results are moved to the main thread so the view can update its widgets directly. The
    // subscription is bound to the view's lifecycle through bindAutoDispose, so it is disposed if
    // the view goes away before the reply arrives.
    mModel.queryData(post)
        .observeOn(AndroidSchedulers.mainThread())
        .as(mView.bindAutoDispose())
        .subscribe(new ApiResultSubscriber<ResponsePage<MonitoringSubTaskEntity>>() {
          @Override
          public void onSuccess(ResponsePage<MonitoringSubTaskEntity> data) {
            mView.onQueryDone(data);
          }

          @Override
          public void onFailed(String errMsg) {
            // The error message is dropped, so the view can only tell that a failure happened from
            // the null page.
            mView.onQueryDone(null);
          }
        });
  }

}
