/*
 * Groups the change-meter screen's view, model and presenter interfaces. Each of the three
 * operations (loading change data, fetching an account change detail by id, and the
 * check-and-trial estimate) has a presenter call, a model call returning a Flowable of ApiResult,
 * and a view callback for its outcome. The nested interfaces are package-private, so
 * implementations must live in this package.
 */
package com.syrirel.gasmanager.modules.devicemanage.changewatch;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;

import io.reactivex.Flowable;

public class ChangeWatchContract {

    interface View extends IBaseView {

        /**
         * Each callback takes a success flag, data and a message. onLoadDone puts the message
         * second, while the other two callbacks put it last.
         */
        void onLoadDone(boolean isSuccess, String message, ChangeWatchBean data);

        void getAccountChangeDetail(boolean isSuccess, AccountChangeDetailEntity data, String message);

        void checkAndTrial(boolean isSuccess, ChangeMeterEstimateEntity data, String message);

    }

    interface Model {

        Flowable<ApiResult<ChangeWatchBean>> loadCWData(ChangeWatchEntity data);

        Flowable<ApiResult<AccountChangeDetailEntity>> getAccountChangeDetail(Long id);

        Flowable<ApiResult<ChangeMeterEstimateEntity>> checkAndTrial(ChangeMeterEstimateParame page);

    }

    interface Presenter {

        void loadData(ChangeWatchEntity data);

        void getAccountChangeDetail(Long id);

        void checkAndTrial(ChangeMeterEstimateParame page);

    }
}
