/*
 * Groups the three roles of the net-apply details screen: the presenter asks the model for a
 * BeforeDetails record or submits a BeforeApproval, each as a Flowable, and reports every outcome
 * to the view through one of its two callbacks.
 */
package com.syrirel.gasmanager.modules.netapply.business.details;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;
import com.syrirel.gasmanager.modules.netapply.common.entity.BeforeApproval;
import com.syrirel.gasmanager.modules.netapply.common.entity.BeforeApprovalRes;
import com.syrirel.gasmanager.modules.netapply.common.entity.BeforeDetails;
import com.syrirel.gasmanager.modules.netapply.common.entity.NetPost;

import io.reactivex.Flowable;

public interface NetDetailsContract {

    interface View extends IBaseView{
        /**
         * On failure the presenter passes null data with the error message, so data is only usable
         * when success is true.
         */
        void onLoadDone(boolean success, String msg, BeforeDetails data);
        void onUploadDone(boolean success,String msg);
    }

    interface Model{
        Flowable<ApiResult<BeforeDetails>> loadData(NetPost post);
        Flowable<ApiResult<BeforeApprovalRes>> upLoadData(BeforeApproval approval);
    }

    interface Presenter{
        void loadData(NetPost post);
        void upLoadData(BeforeApproval approval);
    }
}
