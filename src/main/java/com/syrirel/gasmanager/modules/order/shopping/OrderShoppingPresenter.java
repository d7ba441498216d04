/*
 * Drives the order shopping screen. It loads order detail and submits an order by chaining model
 * calls into one RxJava stream, then reports each outcome on the main thread through the view's
 * done callbacks. Every stream passes through the view's bindAutoDispose converter before
 * subscribing, and an ApiResultSubscriber splits the result into onSuccess and onFailed.
 * Submission uploads the finish files, then the signature files, then sends the entity, and each
 * step starts only when the previous one returned ResultCode.SUCCESS.
 */
package com.syrirel.gasmanager.modules.order.shopping;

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

public class OrderShoppingPresenter implements OrderShoppingContract.Presenter {

    private OrderShoppingContract.View mView;

    /**
     * Created here from the context, so each presenter owns its own model.
     */
    private OrderShoppingModel mModel;

    public OrderShoppingPresenter(Context context, OrderShoppingContract.View view) {
        this.mView = view;
        this.mModel = new OrderShoppingModel(context);
    }

    @Override
    public void loadOrderSurveyInfo(OrderExtraGoblin orderExtraGoblin) {
        // Order detail is fetched by the order id held in orderExtraGoblin; the view gets a null
        // entity when the load fails.
        mModel.loadOrderDetailData(orderExtraGoblin.getOrderId())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<OrderEntity>() {
                    @Override
                    public void onSuccess(OrderEntity data) {
                        mView.onLoadDone(true, "success", data);
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        mView.onLoadDone(false, errMsg, null);
                    }
                });
    }

    @Override
    public void submit(OrderSubmitOrFlowEntity paramEntity) {
        mModel.uploadAttachment(paramEntity.getOrderFinishFile())
                .flatMap((Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<List<InstallFile>>>>) listApiResult -> {
                    // A non-success code from the first upload becomes an exception carrying the
                    // server message, which ends the stream. The signature upload and the submit
                    // then never run; for example, a failed finish-photo upload stops the chain
                    // here.
                    if(listApiResult.responseCode!= ResultCode.SUCCESS){
                        throw new Exception(listApiResult.message);
                    }
                    return mModel.uploadAttachment(paramEntity.getRepairSignFile());
                })
                .flatMap((Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<Long>>>) listApiResult -> {
                    // The same check guards submit, so the entity is sent only after both uploads
                    // report success.
                    if(listApiResult.responseCode!= ResultCode.SUCCESS){
                        throw new Exception(listApiResult.message);
                    }
                    return mModel.submit(paramEntity);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Long>() {
                    @Override
                    public void onSuccess(Long o) {
                        mView.onSubmitDone(true, "提交成功");
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        mView.onSubmitDone(false, errMsg);
                    }
                });
    }

    /**
     * Sends the entity directly, without the attachment uploads that submit performs first, and
     * reports through the same onSubmitDone callback.
     */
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
                    public void onFailed(String errMsg) {
                        mView.onSubmitDone(false, errMsg);
                    }
                });
    }

    @Override
    public void save(OrderSubmitOrFlowEntity paramEntity) {

    }
}
