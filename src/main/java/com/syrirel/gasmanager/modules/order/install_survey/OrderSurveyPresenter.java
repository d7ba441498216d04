/*
 * Drives the order survey screen: it takes requests from the view, runs them through
 * OrderSurveyModel as RxJava Flowables, and reports each outcome back through the view's callbacks
 * on the main thread. Loading fetches the order detail by the id carried in the goblin. Submitting
 * is a strict sequence: survey photos are uploaded first, then license images, then the order
 * entity is sent. Any non-success response stops the chain, so the later calls are never made.
 * Each subscription passes through the view's bindAutoDispose converter before it subscribes.
 */
package com.syrirel.gasmanager.modules.order.install_survey;

import android.content.Context;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.ResultCode;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.bean.order.OrderSubmitOrFlowEntity;
import com.syrirel.gasmanager.api.bean.order.detail.OrderEntity;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.order.OrderExtraGoblin;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.List;

import org.reactivestreams.Publisher;

public class OrderSurveyPresenter implements OrderSurveyContract.Presenter {
    private OrderSurveyContract.View mView;
    private OrderSurveyModel mModel;

    public OrderSurveyPresenter(Context context, OrderSurveyContract.View view) {
        mView = view;
        mModel = new OrderSurveyModel(context);
    }

    @Override
    public void loadOrderSurveyInfo(OrderExtraGoblin goblin) {
        // Throws NullPointerException if goblin is null. The result is moved to the main thread
        // first, so onLoadDone always runs there.
        mModel.loadOrderDetailData(goblin.getOrderId()).observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<OrderEntity>() {
                    @Override
                    public void onSuccess(OrderEntity data) {
                        mView.onLoadDone(true, "success", data);
                    }

                    @Override
                    public void onFailed(String message) {
                        mView.onLoadDone(false, message, null);
                    }
                });
    }

    @Override
    public void save(OrderSubmitOrFlowEntity entity) {

    }

    @Override
    public void submit(OrderSubmitOrFlowEntity paramEntity) {
        // getSurveyInfo() is read at each step, so it must be non-null on paramEntity. Example: if
        // the photo upload answers with a code other than ResultCode.SUCCESS, the first flatMap
        // throws with that message, so the license upload and mModel.submit are skipped and the
        // error goes straight to the subscriber.
        mModel.uploadAttachment(paramEntity.getSurveyInfo().getSurveyPhoto())
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<List<InstallFile>>>>() {
                    @Override
                    public Publisher<ApiResult<List<InstallFile>>> apply(ApiResult<List<InstallFile>> entityApiResult) throws Exception {
                        if (entityApiResult.responseCode != ResultCode.SUCCESS) {
                            throw new Exception(entityApiResult.message);
                        }
                        // Only the photo upload's response code is checked; the license upload
                        // starts only after it succeeds.
                        return mModel.uploadAttachment(paramEntity.getSurveyInfo().getLicenseImage());
                    }
                })
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<Long>>>() {
                    @Override
                    public Publisher<ApiResult<Long>> apply(ApiResult<List<InstallFile>> listApiResult) throws Exception {
                        if (listApiResult.responseCode != ResultCode.SUCCESS) {
                            throw new Exception(listApiResult.message);
                        }
                        // Runs only after both uploads report success; its ApiResult<Long> drives
                        // the subscriber below.
                        return mModel.submit(paramEntity);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Long>() {
                    @Override
                    public void onSuccess(Long data) {
                        // The success path reports a fixed message and does not read data.
                        mView.onSubmitDone(true, "提交成功");
                    }

                    @Override
                    public void onFailed(String message) {
                        mView.onSubmitDone(false, message);
                    }
                });
    }

    private void submitOrderData(OrderSubmitOrFlowEntity entity) {
        mModel.submit(entity)
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Long>() {
                    @Override
                    public void onSuccess(Long data) {
                        mView.onSubmitDone(true, "提交成功");
                    }

                    @Override
                    public void onFailed(String message) {
                        mView.onSubmitDone(false, message);
                    }
                });
    }

}
