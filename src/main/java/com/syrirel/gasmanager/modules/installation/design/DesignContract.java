/*
 * Groups the model, view and presenter interfaces of the design screen. The presenter's void calls
 * drive Model requests that return RxJava Flowable streams of ApiResult, and results reach the
 * screen through the View callbacks. Saving yields a Long payload, while upload and transition
 * carry none. loadUnit pages through design units with a RequestPage.
 */
package com.syrirel.gasmanager.modules.installation.design;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.page.RequestPage;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;

import io.reactivex.Flowable;

import java.util.List;

public class DesignContract {
    interface Model {
        Flowable<ApiResult<DesignEntity>> loadDesignData(Long id);

        Flowable<ApiResult<Long>> saveDesignEntity(DesignEntity entity);

        Flowable<ApiResult<Void>> uploadDesignEntity(DesignEntity entity);

        Flowable<ApiResult<Void>> transitionDesignEntity(DesignEntity entity);

        Flowable<ApiResult<ResponsePage<DesignUnit>>> loadDesignUnit(RequestPage page);
    }

    interface View extends IBaseView {
        void onLoadDone(DesignEntity entity);

        void onUploadDone(boolean isSave, String message);

        void onLoadUnit(List<DesignUnit> entity);
    }

    interface Presenter {
        void loadData(Long businessId);

        void save(DesignEntity entity);

        void upload(DesignEntity entity);

        void transition(DesignEntity entity);

        void loadUnit(RequestPage requestPage);
    }
}
