/*
 * Groups the view, model and presenter interfaces of the user-info edit screen: the presenter
 * sends an entity through the model's Flowable and reports the outcome to the view as a flag and a
 * message.
 */
package com.syrirel.gasmanager.modules.installation.change;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;

import io.reactivex.Flowable;

public class ChangeUserInfoContract {

    interface View extends IBaseView {

        void onUploadDone(boolean result, String msg);
    }

    interface Model {
        Flowable<ApiResult<Void>> uploadEntity(ChangeUserInfoEntity entity);
    }

    interface Presenter {

        void upload(ChangeUserInfoEntity entity);
    }
}
