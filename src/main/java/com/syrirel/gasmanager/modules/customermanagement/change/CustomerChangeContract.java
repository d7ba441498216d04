/*
 * Declares the view, model and presenter contracts for uploading changed customer account data.
 * The presenter sends an AccountBean through the model, and the view learns the outcome through a
 * success flag and a message.
 */
package com.syrirel.gasmanager.modules.customermanagement.change;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.AccountBean;

import io.reactivex.Flowable;

public class CustomerChangeContract {
    interface View extends IBaseView {
        /**
         * Called once per upload, with true and a fixed message on success, or false and the
         * failure message.
         */
        void onUploadDone(boolean isSuc,String msg);
    }
    interface Model{
        Flowable<ApiResult<Void>> uploadEntity(AccountBean entity);
    }
    interface Presenter{
        void upload( AccountBean entity);
    }
}
