/*
 * Declares the three roles for the finish screen. Model returns each server call as a Flowable of
 * ApiResult, Presenter takes load, upload, save and transition requests for a FinishEntity, and
 * View receives results through onLoadDone and onUploadDone.
 */
package com.syrirel.gasmanager.modules.installation.finish;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;

import io.reactivex.Flowable;

import java.util.List;

public class FinishContract {

    /**
     * The nested interfaces have package access, so their implementations must live in this
     * package.
     */
    interface Model {
        Flowable<ApiResult<FinishEntity>> loadFinishData(Long id);

        Flowable<ApiResult<List<InstallFile>>> uploadAttachment(List<InstallFile> files);

        Flowable<ApiResult<Void>> uploadFinishEntity(FinishEntity entity);

        Flowable<ApiResult<Long>> saveFinishEntity(FinishEntity entity);

        Flowable<ApiResult<Void>> transitionFinishEntity(FinishEntity entity);
    }

    interface View extends IBaseView {

        void onLoadDone(FinishEntity entity);

        void onUploadDone(boolean isSuccess, String msg);
    }

    interface Presenter {

        void loadData(Long id);

        void upload(FinishEntity entity);

        void save(FinishEntity entity);

        void transition(FinishEntity entity);

    }

}
