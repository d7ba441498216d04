/*
 * Implements the contract's model by forwarding the query post to the RetrofitService instance
 * obtained for the stored context. It returns that Flowable unchanged, adding no scheduling,
 * mapping or error handling, so the subscriber decides all of these.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.list.subtask;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.modules.installation.monitoring.list.MonitoringPost;

import io.reactivex.Flowable;

public class MonitoringSubTaskModel implements MonitoringSubTaskContract.Model{
    Context context;
    public MonitoringSubTaskModel(Context context){
        this.context = context;
    }

    @Override
    public Flowable<ApiResult<ResponsePage<MonitoringSubTaskEntity>>> QueryData(MonitoringPost post) {
        return RetrofitService.getInstance(context).queryMonitoringSubTaskList(post);
    }
}
