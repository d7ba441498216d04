/*
 * Groups the model, view and presenter interfaces for a paged query of monitoring subtasks. The
 * presenter takes a MonitoringPost, the model returns a Flowable of wrapped pages, and the view
 * receives the page.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.list.subtask;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;
import com.syrirel.gasmanager.modules.installation.monitoring.list.MonitoringPost;

import io.reactivex.Flowable;

public class MonitoringSubTaskContract {
    interface Model {
        Flowable<ApiResult<ResponsePage<MonitoringSubTaskEntity>>> QueryData(MonitoringPost post);
    }

    interface View extends IBaseView {

        /**
         * Receives null when the query fails, so implementations must handle a null page.
         */
        void onQueryDone(ResponsePage<MonitoringSubTaskEntity> log);

    }

    interface Presenter {

        void QueryData(MonitoringPost post);

    }
}
