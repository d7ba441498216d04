/*
 * Implements the monitoring-detail model by forwarding each query unchanged to the matching
 * RetrofitService call, obtained through RetrofitService.getInstance with the stored context.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.details;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.Fee;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.MonitoringUserInfoEntity;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.ProcessEntity;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.QueryEntity;

import io.reactivex.Flowable;

import java.util.List;

public class MonitoringModel  implements MonitoringContract.Model {

    /**
     * Kept only to look up the RetrofitService instance on each call.
     */
    Context context;

    public MonitoringModel(Context context) {
        this.context = context;
    }
    @Override
    public Flowable<ApiResult<MonitoringUserInfoEntity>> queryUserInfo(String taskDetailId, Long taskNumber) {
        // Adds no scheduler or error handling of its own; MonitoringPresenter observes on the main
        // thread and handles success and failure.
        return RetrofitService.getInstance(context).loadMonitoringUserInfo(taskDetailId,taskNumber);
    }

    @Override
    public Flowable<ApiResult<MonitoringUserInfoEntity>> queryUserInfoUnseal(String taskDetailId, ExtraGoblin goblin) {
        return RetrofitService.getInstance(context).loadMonitoringUserInfoUnseal(taskDetailId,goblin);
    }

    /**
     * The process and fee queries take the same QueryEntity parameter and differ only in the
     * service call.
     */
    @Override
    public Flowable<ApiResult<List<ProcessEntity>>> queryProcess(QueryEntity data) {
        return RetrofitService.getInstance(context).loadMonitoringProcess(data);
    }

    @Override
    public Flowable<ApiResult<List<Fee>>> queryFee(QueryEntity data) {
        return RetrofitService.getInstance(context).loadMonitoringFee(data);
    }

}
