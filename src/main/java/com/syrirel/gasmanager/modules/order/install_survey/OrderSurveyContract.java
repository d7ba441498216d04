/*
 * Declares the three roles of the order survey screen. The presenter takes load, save and submit
 * requests, and the view's callbacks report each outcome with a success flag and a message. The
 * model's data calls return RxJava Flowables of ApiResult.
 */
package com.syrirel.gasmanager.modules.order.install_survey;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.bean.order.OrderSubmitOrFlowEntity;
import com.syrirel.gasmanager.api.bean.order.detail.OrderEntity;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;
import com.syrirel.gasmanager.modules.order.OrderExtraGoblin;

import io.reactivex.Flowable;

import java.util.List;

public interface OrderSurveyContract {
    interface View extends IBaseView {

        void onSaveDone(boolean isSuccess,String msg);

        void onSubmitDone(boolean isSuccess,String msg);

        /**
         * entity is the loaded order on success; OrderSurveyPresenter passes null along with a
         * failure.
         */
        void onLoadDone(boolean isSuccess,String msg,OrderEntity entity);
    }
    interface Presenter{
        void loadOrderSurveyInfo(OrderExtraGoblin goblin);

        void save(OrderSubmitOrFlowEntity entity);

        void submit(OrderSubmitOrFlowEntity entity);
    }
    interface Model{
        Flowable<ApiResult<Long>> saveSurvey(OrderSubmitOrFlowEntity entity);

        /**
         * 上传附件
         */
        Flowable<ApiResult<List<InstallFile>>> uploadAttachment(List<InstallFile> fileList);


    }
}
