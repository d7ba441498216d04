/*
 * Groups the model, view and presenter interfaces for the installation-monitoring task list. The
 * presenter asks the model for one page of sub-tasks and hands the result back to the view through
 * onQueryDone.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.list;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;
import com.syrirel.gasmanager.modules.installation.monitoring.list.subtask.MonitoringSubTaskEntity;

import io.reactivex.Flowable;

/**
 * <pre>
 *     Desc  : 安装监管任务列表MVP
 */
public class MonitoringContract {

  interface Model {

    Flowable<ApiResult<ResponsePage<MonitoringSubTaskEntity>>> queryData(MonitoringPost post);
  }

  interface View extends IBaseView {

    /**
     * Receives null when the query fails, as MonitoringListPresenter shows.
     */
    void onQueryDone(ResponsePage<MonitoringSubTaskEntity> page);
  }

  interface Presenter {

    void queryData(MonitoringPost post);
  }
}
