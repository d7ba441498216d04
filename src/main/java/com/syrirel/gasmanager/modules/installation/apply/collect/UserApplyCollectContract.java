package com.syrirel.gasmanager.modules.installation.apply.collect;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;
import com.syrirel.gasmanager.modules.installation.apply.entity.ApplyEntity;

import io.reactivex.Flowable;

public class UserApplyCollectContract {

    /**
     * Each upload returns one ApiResult for the whole operation. Attachments are sent first, and
     * the call fails if any of them fails.
     */
    interface Model {
        /**
         * 加载已保存的用户报装信息
         *
         * @param applyId 报装ID
         * @return Flowable<ApiResult<ApplyEntity>>
         */
        Flowable<ApiResult<ApplyEntity>> loadApplyData(Long applyId);

        /**
         * 上传报装信息
         *
         * @param applyEntity 报装信息
         * @return Flowable<ApiResult<Void>>
         */
        Flowable<ApiResult<Void>> uploadApply(ApplyEntity applyEntity);

        /**
         * 上传报装信息（下一步）
         *
         * @param applyEntity 报装信息
         * @return Flowable<ApiResult<Void>>
         */
        Flowable<ApiResult<Void>> uploadApplyNext(ApplyEntity applyEntity);

        /**
         * 上传报装信息（流转）
         *
         * @param applyEntity 报装信息
         * @return Flowable<ApiResult<Void>>
         */
        Flowable<ApiResult<Void>> uploadFlowMan(ApplyEntity applyEntity);
    }

    /**
     * onLoadDone may receive null when loading fails. onUploadDone gets a fixed success text or
     * the failure message as reason.
     */
    public interface View extends IBaseView {
        /**
         * 加载工单数据
         *
         * @param applyEntity 工单信息
         */
        void onLoadDone(ApplyEntity applyEntity);

        /**
         * 上传工单信息结果
         *
         * @param success 成功
         * @param reason  失败原因
         */
        void onUploadDone(boolean success, String reason);
    }

    /**
     * The three upload actions send the same attachments and differ only in the final request:
     * save, submit for the next step, or flow transfer.
     */
    public interface Presenter {

        /**
         * 加载报装信息
         *
         * @param applyId 报装ID
         */
        void loadApplyData(Long applyId);

        /**
         * 上传工单信息
         *
         * @param applyEntity 工单信息
         */
        void upload(ApplyEntity applyEntity);

        /**
         * 上传工单信息（下一步）
         *
         * @param applyEntity 工单信息
         */
        void uploadNext(ApplyEntity applyEntity);

        /**
         * 工单信息流转
         *
         * @param applyEntity 工单信息
         */
        void uploadFlowMan(ApplyEntity applyEntity);
    }
}
