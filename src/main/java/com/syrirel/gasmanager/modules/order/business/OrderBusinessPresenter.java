/*
 * Loads one order's detail and sends its completion data through OrderBusinessModel, reporting
 * each outcome to the view on the Android main thread. Loading is a single request that ends in
 * onLoadDone. submit and revise run the same three-step chain: upload the order-finish
 * attachments, then the repair-sign attachments, then send the entity itself. Each step starts
 * only after the previous one returned a success code. The view supplies bindAutoDispose, which
 * ties each subscription to its lifecycle, and both chains finish in onUploadDone.
 */
package com.syrirel.gasmanager.modules.order.business;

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

public class OrderBusinessPresenter implements OrderBusinessContract.Presenter {

    private OrderBusinessContract.View mView;
    /**
     * Built in the constructor from the Context, so every request of this presenter goes through
     * this one model.
     */
    private OrderBusinessModel mModel;

    public OrderBusinessPresenter(Context context, OrderBusinessContract.View view) {
        this.mView = view;
        this.mModel = new OrderBusinessModel(context);
    }

    @Override
    public void loadOrderBusinessData(OrderExtraGoblin orderExtraGoblin) {

        // On failure the view receives a null entity with the error text, so onLoadDone must check
        // the flag before using the entity.
        mModel.loadOrderDetailData(orderExtraGoblin.getOrderId())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<OrderEntity>() {
                    @Override
                    public void onSuccess(OrderEntity entity) {
                        mView.onLoadDone(true, "success", entity);
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        mView.onLoadDone(false, errMsg, null);
                    }
                });
    }

    @Override
    public void submit(final OrderSubmitOrFlowEntity paramEntity) {
        //先提交附件
        //再提交信息
        mModel.uploadAttachment(paramEntity.getOrderFinishFile())
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<List<InstallFile>>>>() {
                    @Override
                    public Publisher<ApiResult<List<InstallFile>>> apply(ApiResult<List<InstallFile>> listApiResult) throws Exception {
                        // Throwing here turns the chain into an error, so neither the repair-sign
                        // upload nor the final submit starts. The server message becomes the
                        // exception text.
                        if (listApiResult.responseCode != ResultCode.SUCCESS) throw new Exception(listApiResult.message);

                        return mModel.uploadAttachment(paramEntity.getRepairSignFile());

                    }
                })
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<Long>>>() {
                    @Override
                    public Publisher<ApiResult<Long>> apply(ApiResult<List<InstallFile>> listApiResult) throws Exception {

                        // A failed second upload stops the chain the same way, so the entity is
                        // sent only after both uploads succeed.
                        if (listApiResult.responseCode != ResultCode.SUCCESS) throw new Exception(listApiResult.message);

                        return mModel.submit(paramEntity);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Long>() {
                    @Override
                    public void onSuccess(Long aLong) {
                        mView.onUploadDone(true, "提交成功");
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        mView.onUploadDone(false, errMsg);
                    }
                });


    }


    public void revise(final OrderSubmitOrFlowEntity paramEntity) {
        mModel.uploadAttachment(paramEntity.getOrderFinishFile())
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<List<InstallFile>>>>() {
                    @Override
                    public Publisher<ApiResult<List<InstallFile>>> apply(ApiResult<List<InstallFile>> listApiResult) throws Exception {
                        if (listApiResult.responseCode != ResultCode.SUCCESS) throw new Exception(listApiResult.message);

                        return mModel.uploadAttachment(paramEntity.getRepairSignFile());

                    }
                })
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<Long>>>() {
                    @Override
                    public Publisher<ApiResult<Long>> apply(ApiResult<List<InstallFile>> listApiResult) throws Exception {

                        if (listApiResult.responseCode != ResultCode.SUCCESS) throw new Exception(listApiResult.message);

                        return mModel.revise(paramEntity);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Long>() {
                    @Override
                    public void onSuccess(Long aLong) {
                        mView.onUploadDone(true, "提交成功");
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        mView.onUploadDone(false, errMsg);
                    }
                });
    }
}
