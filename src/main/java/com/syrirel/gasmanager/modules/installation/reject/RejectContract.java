/*
 * Declares the reject screen's three roles. The model returns a Flowable of an ApiResult wrapping
 * a page of RejectEntity for a task id and post body. The presenter starts that load, and the view
 * receives the resulting list.
 */
package com.syrirel.gasmanager.modules.installation.reject;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallPostEntity;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;

import io.reactivex.Flowable;

import java.util.List;

public class RejectContract {
    interface Model {
        Flowable<ApiResult<ResponsePage<RejectEntity>>> loadSubtaskData(String instalTaskId, InstallPostEntity installPostEntity);
    }

    interface Presenter {
        void loadData(String instalTaskId, InstallPostEntity installPostEntity);

    }

    interface View extends IBaseView {
        void onLoadDone(List<RejectEntity> data);
    }
}
