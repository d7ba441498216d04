/*
 * Groups the three roles of the replacement-record details screen. The presenter takes a record
 * id, the model fetches an ApiResult for it, and the view receives the outcome.
 */
package com.syrirel.gasmanager.modules.devicemanage.replacementrecord.details;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;
import com.syrirel.gasmanager.modules.devicemanage.replacementrecord.entity.ReplaceRecordEntity;

import io.reactivex.Flowable;

public class ReplaceRecordContract {
    interface Presenter {
        void loadData(Long id);
    }

    interface Model {
        Flowable<ApiResult<ReplaceRecordEntity>> loadData(Long id);
    }

    interface View extends IBaseView {
        /**
         * The presenter passes a null entity and an error message on failure, and the entity with
         * an empty message on success.
         */
        void onLoadDone(boolean isSuccess, ReplaceRecordEntity entity, String message);
    }
}
