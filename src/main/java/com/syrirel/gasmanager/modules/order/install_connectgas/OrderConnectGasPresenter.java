/*
 * Drives the order gas-connection screen by turning view requests into model streams and reporting
 * the results back to the view. Loading fetches the order detail by id through the model's
 * inherited loader and passes the OrderEntity to onLoadDone. Submitting runs three requests one
 * after another: the gas pass files are uploaded, then the customer signature files, then the
 * order entity is submitted, and the outcome goes to onUploadDone. Both chains switch to the
 * Android main thread before reaching the view and go through the view's bindAutoDispose
 * converter.
 */
package com.syrirel.gasmanager.modules.order.install_connectgas;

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

public class OrderConnectGasPresenter implements OrderConnectGasContract.Presenter {

    private OrderConnectGasContract.View mView;
    private OrderConnectGasModel mModel;


    public OrderConnectGasPresenter(Context context, OrderConnectGasContract.View mView) {
        this.mView = mView;
        mModel = new OrderConnectGasModel(context);

    }

    @Override
    public void loadGasData(OrderExtraGoblin goblin) {

        // goblin must be non-null; only its order id is used.
        mModel.loadOrderDetailData(goblin.getOrderId())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<OrderEntity>() {
                    @Override

                    public void onSuccess(OrderEntity result) {

                        mView.onLoadDone(true, "success", result);
                    }

                    @Override
                    public void onFailed(String message) {
                        // A null entity comes with every failure, so the view must check isSuccess
                        // before using it.
                        mView.onLoadDone(false, message, null);
                    }
                });


    }

    @Override
    public void submit(OrderSubmitOrFlowEntity paramEntity) {


        // getUnsealInfo() is dereferenced here and in both flatMap steps, so paramEntity must
        // carry unseal info.
        mModel.uploadAttachment(paramEntity.getUnsealInfo().getGasPassFiles())
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<List<InstallFile>>>>() {
                    @Override
                    public Publisher<ApiResult<List<InstallFile>>> apply(ApiResult<List<InstallFile>> listApiResult) throws Exception {
                        // A non-SUCCESS code is turned into an error carrying the server message,
                        // which ends the chain, so the signature upload and the submission are
                        // skipped.
                        if (listApiResult.responseCode != ResultCode.SUCCESS) {
                            throw new Exception(listApiResult.message);
                        }
                        return mModel.uploadAttachment(paramEntity.getUnsealInfo().getCustomerSignFiles());
                    }
                }).flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<Long>>>() {
            @Override
            public Publisher<ApiResult<Long>> apply(ApiResult<List<InstallFile>> listApiResult) throws Exception {
                if (listApiResult.responseCode != ResultCode.SUCCESS) {
                    throw new Exception(listApiResult.message);
                }
                // Only the response codes of the two uploads are checked; the submission sends
                // paramEntity as it was passed in.
                return mModel.submit(paramEntity);
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Long>() {
                    @Override
                    public void onSuccess(Long result) {
                        mView.onUploadDone(true, "提交成功");
                    }

                    @Override
                    public void onFailed(String message) {
                        mView.onUploadDone(false, message);


                    }
                });
    }


}
