/*
 * Declares the three roles of the monitoring-detail screen. The view receives user info, the step
 * history and fees. The model returns each query as a Flowable of ApiResult. The presenter is what
 * the screen calls to start each query.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.details;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.Fee;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.MonitoringUserInfoEntity;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.ProcessEntity;
import com.syrirel.gasmanager.modules.installation.monitoring.details.entity.QueryEntity;

import io.reactivex.Flowable;

import java.util.List;

public class MonitoringContract {
    /**
     * Each callback may receive null, because the shown presenter passes null when a request
     * fails, so implementations must handle it.
     */
    public interface View extends IBaseView {
        void onQueryUserInfo(MonitoringUserInfoEntity userInfo);

        void onQueryProcess(List<ProcessEntity> data);

        void onQueryFee(List<Fee> data);
    }

    public interface Model {
        Flowable<ApiResult<MonitoringUserInfoEntity>> queryUserInfo(String taskDetailId, Long taskNumber);

        /**
         * An alternative to queryUserInfo keyed by an ExtraGoblin instead of a task number; both
         * report to the same View callback.
         */
        Flowable<ApiResult<MonitoringUserInfoEntity>> queryUserInfoUnseal(String taskDetailId, ExtraGoblin goblin);

        Flowable<ApiResult<List<ProcessEntity>>> queryProcess(QueryEntity queryParams);

        Flowable<ApiResult<List<Fee>>> queryFee(QueryEntity queryParams);
    }

    public interface Presenter {
        void queryUserInfo(String taskDetailId, Long taskNumber);
        void queryUserInfoUnseal(String taskDetailId, ExtraGoblin goblin);
        void queryProcess(QueryEntity taskNumber);

        void queryFee(QueryEntity taskNumber);

    }
}
