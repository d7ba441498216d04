/*
 * Drives the repairs order screen: it loads order details and submits finished work, and passes
 * results back through the view's onLoadDone and onUploadDone callbacks. All network work goes
 * through the OrderRepairsModel built in the constructor. Each stream switches to the main thread
 * and is bound to the view through bindAutoDispose before it subscribes. Submission is a strict
 * chain: the finish files upload first, then the signature files, then the order itself, and each
 * step starts only after the previous one reports success.
 */
package com.syrirel.gasmanager.modules.order.order_repairs;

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

public class OrderRepairsPresenter implements OrderRepairsContract.Presenter {
    private OrderRepairsContract.View mView;
    private OrderRepairsModel mModel;

    public OrderRepairsPresenter(Context context, OrderRepairsContract.View view) {
        mView = view;
        mModel = new OrderRepairsModel(context);
    }

    @Override
    public void loadOrderRepairsData(OrderExtraGoblin goblin) {
        // Fetches the order by the id carried in goblin. Success reports the entity with a fixed
        // "success" message; failure reports the error message with a null body.
        mModel.loadOrderDetailData(goblin.getOrderId())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<OrderEntity>() {
                    @Override
                    public void onSuccess(OrderEntity entity) {
                        mView.onLoadDone(true, "success", entity);
                    }

                    @Override
                    public void onFailed(String message) {
                        mView.onLoadDone(false, message, null);
                    }
                });
    }

    @Override
    public void submit(final OrderSubmitOrFlowEntity entity) {
        // The completion files upload first; the sign file upload starts only inside the flatMap,
        // after this result has been checked.
        mModel.uploadAttachment(entity.getOrderFinishFile())
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<List<InstallFile>>>>() {
                    @Override
                    public Publisher<ApiResult<List<InstallFile>>> apply(ApiResult<List<InstallFile>> result) throws Exception {
                        // A non-success code becomes an exception carrying the server message.
                        // That ends the stream with an error, so the later upload and the submit
                        // never run.
                        if (result.responseCode != ResultCode.SUCCESS) {
                            throw new Exception(result.message);
                        }
                        return mModel.uploadAttachment(entity.getRepairSignFile());
                    }
                })
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<Long>>>() {
                    @Override
                    public Publisher<ApiResult<Long>> apply(ApiResult<List<InstallFile>> listApiResult) throws Exception {
                        if (listApiResult.responseCode != ResultCode.SUCCESS) {
                            throw new Exception(listApiResult.message);
                        }
                        // Both uploads passed, so the order entity itself is sent. Its Long result
                        // is not passed to the view; only success or failure is.
                        return mModel.submit(entity);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Long>() {
                    @Override
                    public void onSuccess(Long value) {
                        // Success reports a fixed message to the view, not anything taken from the
                        // response.
                        mView.onUploadDone(true, "提交成功");
                    }

                    @Override
                    public void onFailed(String message) {
                        mView.onUploadDone(false, message);
                    }
                });
    }
}
