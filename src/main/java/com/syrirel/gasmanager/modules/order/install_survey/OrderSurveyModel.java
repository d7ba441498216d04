/*
 * Data source for the order survey screen. Order loading and submission come from BaseOrderModel
 * and are called directly by OrderSurveyPresenter, while attachment upload is delegated to a
 * SurveyModel built from the same context.
 */
package com.syrirel.gasmanager.modules.order.install_survey;

import android.content.Context;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.bean.order.OrderSubmitOrFlowEntity;
import com.syrirel.gasmanager.modules.installation.survey.SurveyModel;
import com.syrirel.gasmanager.modules.order.BaseOrderModel;

import io.reactivex.Flowable;

import java.util.List;

public class OrderSurveyModel extends BaseOrderModel implements OrderSurveyContract.Model {
    private Context mContext;
    private SurveyModel surveyModel;

    public OrderSurveyModel(Context context) {
        super(context);
        mContext = context;
        surveyModel=new SurveyModel(context);
    }

    @Override
    public Flowable<ApiResult<Long>> saveSurvey(OrderSubmitOrFlowEntity entity) {
        return null;
    }

    /**
     * Forwards fileList unchanged; both the Flowable and its result list come from SurveyModel.
     */
    @Override
    public Flowable<ApiResult<List<InstallFile>>> uploadAttachment(List<InstallFile> fileList) {
        return surveyModel.uploadAttachment(fileList);
    }
}
