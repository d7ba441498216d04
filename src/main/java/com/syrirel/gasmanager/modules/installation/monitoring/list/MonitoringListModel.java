/*
 * Fetches one page of monitoring sub-tasks through the shared Retrofit service, using the given
 * request body.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.list;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.modules.installation.monitoring.list.subtask.MonitoringSubTaskEntity;

import io.reactivex.Flowable;

/**
 * <pre>
 *     Desc  : 安装监管任务列表Model
 */
public class MonitoringListModel implements  MonitoringContract.Model {

  /**
   * Kept only so the service instance can be obtained for each query.
   */
  Context context;

  public MonitoringListModel(Context context) {
    this.context = context;
  }

  @Override
  public Flowable<ApiResult<ResponsePage<MonitoringSubTaskEntity>>> queryData(MonitoringPost post) {
    // Returns the request as a Flowable without subscribing, so nothing is sent until the
    // presenter subscribes.
    return RetrofitService.getInstance(context).queryMonitoringSubTaskList(post);
  }
}
