/*
 * Defines the presenter, model and view roles for the check-list screen. The model returns
 * Flowable streams of ApiResult-wrapped data: check settings, safe-check content, cycle config,
 * paged normal and temporary check users, problems, collect items, camera config and device
 * parameters. The presenter loads the config and the check data. Its two check-data loads return a
 * Disposable, so a caller can cancel a request that is still running. The view gets its results
 * through two callbacks, each with a success flag and an error message.
 */
package com.syrirel.gasmanager.modules.safecheck.execute;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.bean.post.PostJson;
import com.syrirel.gasmanager.dao.table.check.CheckCycleConfig;
import com.syrirel.gasmanager.dao.table.check.CheckSafeContent;
import com.syrirel.gasmanager.dao.table.check.CheckSettingsTable;
import com.syrirel.gasmanager.dao.table.check.CheckUserTable;
import com.syrirel.gasmanager.dao.table.check.Collect;
import com.syrirel.gasmanager.dao.table.check.Problem;
import com.syrirel.gasmanager.dao.table.check.WaterPicConfig;
import com.syrirel.gasmanager.modules.base.activity.IBaseModel;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.MeterParameter;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.MeterPost;
import com.syrirel.gasmanager.modules.safecheck.execute.bean.CheckApplyParam;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import retrofit2.http.Body;

public class CheckContract {

    /**
     * Package-private, unlike Model and View, so only classes in this package can implement or
     * call it. loadConfigData returns nothing, so a config load cannot be cancelled through this
     * interface.
     */
    interface Presenter {

        void loadConfigData();

        Disposable loadCheckData(CheckApplyParam param);

        Disposable loadTempCheckData(CheckApplyParam param);

    }

    public interface Model extends IBaseModel {

        Flowable<ApiResult<CheckSettingsTable>> getCheckSettings(Long orgId);

        Flowable<ApiResult<List<CheckSafeContent>>> getCheckSafeContent(PostJson baseParam);

        Flowable<ApiResult<List<CheckCycleConfig>>> loadCheckCycleConfig(CheckCycleConfig postJson);

        /**
         * This call and loadTempCheckUser take the same parameter type and return the same paged
         * type. They differ only in which endpoint the implementation uses.
         */
        Flowable<ApiResult<ResponsePage<CheckUserTable>>> loadCheckUser(CheckApplyParam postJson);

        Flowable<ApiResult<ResponsePage<CheckUserTable>>> loadTempCheckUser(CheckApplyParam postJson);

        Flowable<ApiResult<ResponsePage<Problem>>> loadProblem(Integer _postJson);

        Flowable<ApiResult<List<Collect>>> loadCollect(Integer _postJson);

        Flowable<ApiResult<WaterPicConfig>> querySafeCheckCamera(@Body PostJson post);

        Flowable<ApiResult<ResponsePage<MeterParameter>>> getDeviceParameter(MeterPost post);
    }

    public interface View extends IBaseView {

        void onLoadConfigDone(boolean isSuccess, String errorMsg);

        /**
         * A single callback covers the ResponsePage<CheckUserTable> type that both loadCheckUser
         * and loadTempCheckUser return. When isSuccess is false, errorMsg carries the reason.
         */
        void onLoadDone(boolean isSuccess, ResponsePage<CheckUserTable> data, final String errorMsg);


    }
}
