/*
 * Defines the model, view and presenter interfaces for recording a meter reading. The view
 * receives each outcome as a success flag with a message.
 */
package com.syrirel.gasmanager.modules.reading.read;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;
import com.syrirel.gasmanager.modules.reading.IReadModel;
import com.syrirel.gasmanager.modules.reading.entities.CustomerReadListEntity;
import com.syrirel.gasmanager.modules.reading.entities.ErrorReadMeterDto;
import com.syrirel.gasmanager.modules.reading.entities.ReadRecordEntity;

import io.reactivex.Flowable;

import java.util.List;

public class ReadContract {

    /**
     * Package-private, so only this package can name or implement it; it adds record caching,
     * saving and submission to the inherited reading model.
     */
    interface Model extends IReadModel {
        void cacheReadRecord(ReadRecordEntity entity);

        void saveReadRecord(ReadRecordEntity entity);

        ReadRecordEntity loadCachedRecord(Long readId);

        /**
         * Submission is asynchronous, and its result wraps a list of error DTOs.
         */
        Flowable<ApiResult<List<ErrorReadMeterDto>>> submitReadRecord(ReadRecordEntity entity);
    }

    public interface View extends IBaseView {
        void onLoaded(boolean success, String msg, CustomerReadListEntity listEntity, ReadRecordEntity cachedEntity);

        void onSaved(boolean success, String msg);

        void onCached(boolean success, String msg);

        void onSubmit(boolean success, String msg);
    }

    public interface Presenter {
        void loadReadListEntity(Long readId);

        void submitOrSave(ReadRecordEntity entity);

        void cache(ReadRecordEntity entity);
    }
}
