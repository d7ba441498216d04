/*
 * Supplies the data layer for the order shopping screen by extending BaseOrderModel, which the
 * presenter relies on for order loading and submission, and by delegating attachment uploads to a
 * SurveyModel built from the same context.
 */
package com.syrirel.gasmanager.modules.order.shopping;

import android.content.Context;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.bean.order.OrderSubmitOrFlowEntity;
import com.syrirel.gasmanager.modules.installation.survey.SurveyModel;
import com.syrirel.gasmanager.modules.order.BaseOrderModel;

import io.reactivex.Flowable;

import java.util.List;

public class OrderShoppingModel extends BaseOrderModel implements OrderShoppingContract.Model {

    private Context mContext;

    private SurveyModel surveyModel;

    public OrderShoppingModel(Context context) {
        super(context);
        this.mContext = context;
        // Created once per model, so every upload call reuses the same SurveyModel.
        this.surveyModel = new SurveyModel(context);
    }

    @Override
    public Flowable<ApiResult<List<InstallFile>>> uploadAttachment(List<InstallFile> installFiles) {
        // Returns SurveyModel's Flowable as is, so callers see its result codes and errors
        // directly.
        return surveyModel.uploadAttachment(installFiles);
    }

    @Override
    public Flowable<ApiResult<Long>> saveSurvey(OrderSubmitOrFlowEntity paramEntity) {
        return null;
    }
}
