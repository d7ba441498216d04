/*
 * Groups the model, view and presenter interfaces of the red-reversal reading screen. The
 * presenter loads a customer's reading entry and submits a reversal post, then reports back
 * through the view's onLoaded and onSubmit.
 */
package com.syrirel.gasmanager.modules.reading.rushred;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;
import com.syrirel.gasmanager.modules.reading.IReadModel;
import com.syrirel.gasmanager.modules.reading.entities.CustomerReadListEntity;
import com.syrirel.gasmanager.modules.reading.entities.ReadRecordEntity;
import com.syrirel.gasmanager.modules.reading.rushred.entity.RushRedBillPost;

import io.reactivex.Flowable;

public class RushRedContract {

    interface Model extends IReadModel {
        /**
         * Emits a single server result whose data is a Long, read by the presenter as an id.
         */
        Flowable<ApiResult<Long>> submitReadRecord(RushRedBillPost readRecordEntity);

        ReadRecordEntity loadCachedRecord(Long customerId);
    }

    public interface View extends IBaseView {
        /**
         * On failure the presenter passes null for both data and cachedRecord.
         */
        void onLoaded(boolean success, String message, CustomerReadListEntity data, ReadRecordEntity cachedRecord);

        void onSubmit(boolean success, String message);
    }

    public interface Presenter {
        void loadReadListEntity(Long customerId);

        void submitOrSave(RushRedBillPost readRecordEntity);
    }
}
