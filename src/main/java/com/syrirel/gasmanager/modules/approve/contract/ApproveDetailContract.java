/*
 * Declares the view, presenter and model roles for the approval detail screen: the presenter calls
 * the model's Flowable-returning requests and reports each outcome back through one of the view's
 * two callbacks.
 */
package com.syrirel.gasmanager.modules.approve.contract;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.modules.approve.entity.ApproveEntity;
import com.syrirel.gasmanager.modules.approve.entity.ApprovePost;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;

import io.reactivex.Flowable;

public interface ApproveDetailContract {
    interface View extends IBaseView {
        void onLoadApproveDone(boolean success, String message, ApproveEntity entity);
        void doApproveDone(boolean success, String message);
    }

    interface Presenter {
        /**
         * Takes the record id that is passed unchanged to Model.loadApproveDetails.
         */
        void loadDate(Long id);
        void upload(ApprovePost post);
    }

    interface Model {
        Flowable<ApiResult<ApproveEntity>> loadApproveDetails(Long id);
        Flowable<ApiResult<Long>> doApprove(ApprovePost post);
    }
}
