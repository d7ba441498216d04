/*
 * Connects the indoor-install order screen to its model. Loading fetches order detail by order id.
 * Submit and save each upload the customer signature files, then the install photos, and then send
 * the data, and each step starts only after the previous ApiResult reports SUCCESS. A non-success
 * code is rethrown as an exception carrying the server message, which ends the chain as an error.
 * Results are observed on the main thread and tied to the view's lifecycle through
 * bindAutoDispose, and every outcome is reported through one of the view's three done callbacks.
 */
package com.syrirel.gasmanager.modules.order.install_indoor;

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

public class OrderIndoorPresenter implements OrderIndoorContract.Presenter {

    private OrderIndoorModel mModel;
    private OrderIndoorContract.View mView;

    public OrderIndoorPresenter(Context context, OrderIndoorContract.View mView) {
        this.mView = mView;
        mModel = new OrderIndoorModel(context);
    }

    @Override
    public void loadOrderIndoorData(OrderExtraGoblin extraGoblin) {
        // The request runs off the main thread, and the result is switched to the main thread
        // before it reaches the view. bindAutoDispose cancels the request if the view's lifecycle
        // ends first.
        mModel.loadOrderDetailData(extraGoblin.getOrderId())
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<OrderEntity>() {
                    @Override
                    public void onSuccess(OrderEntity orderEntity) {
                        // The "success" string is fixed text, not a message from the server.
                        mView.onLoadDone(true, "success", orderEntity);
                    }

                    @Override
                    public void onFailed(String message) {
                        // No entity on failure, so the view must check isSuccess before using the
                        // entity.
                        mView.onLoadDone(false, message, null);
                    }
                });
    }

    @Override
    public void submit(final OrderSubmitOrFlowEntity order) {

        // Signature files go first. The photos upload only after that upload reports success, and
        // the order is submitted only after both have succeeded.
        mModel.uploadAttachment(order.getIndoorInfo().getCustomerSignFiles())
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<List<InstallFile>>>>() {
                    @Override
                    public Publisher<ApiResult<List<InstallFile>>> apply(ApiResult<List<InstallFile> > installFileApiResult) throws Exception {
                        // Throwing inside flatMap turns a server-side failure into a stream error.
                        // For example, if the signature upload returns a non-SUCCESS code, neither
                        // the photos nor the order are sent.
                        if (installFileApiResult.responseCode != ResultCode.SUCCESS) {
                            throw new Exception(installFileApiResult.message);
                        }
                        return mModel.uploadAttachment(order.getIndoorInfo().getInstallPhoto());
                    }
                })
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<Long>>>() {
                    @Override
                    public Publisher<ApiResult<Long>> apply(ApiResult<List<InstallFile>> listApiResult) throws Exception {
                        // Same check for the photo upload, so a failed photo upload stops the
                        // submit.
                        if (listApiResult.responseCode != ResultCode.SUCCESS) {
                            throw new Exception(listApiResult.message);
                        }
                        // Sends the whole order object as passed in.
                        return mModel.submit(order);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Long>() {
                    @Override
                    public void onSuccess(Long aLong) {
                        // The view is told of success only after all three calls have succeeded.
                        mView.onUploadDone(true, "提交成功");
                    }

                    @Override
                    public void onFailed(String message) {
                        // Receives the failure from whichever of the three steps failed first.
                        mView.onUploadDone(false, message);
                    }
                });
    }

    @Override
    public void save(final OrderEntity order) {
        // Follows the same two uploads as submit, but finishes with the indoor save instead of the
        // order submit and reports through onSaveDone.
        mModel.uploadAttachment(order.getIndoorInfo().getCustomerSignFiles())
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<List<InstallFile>>>>() {
                    @Override
                    public Publisher<ApiResult<List<InstallFile>>> apply(ApiResult<List<InstallFile>> listApiResult) throws Exception {
                        if (listApiResult.responseCode != ResultCode.SUCCESS) {
                            throw new Exception(listApiResult.message);
                        }
                        return mModel.uploadAttachment(order.getIndoorInfo().getInstallPhoto());
                    }
                })
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<Void>>>() {
                    @Override
                    public Publisher<ApiResult<Void>> apply(ApiResult<List<InstallFile>> listApiResult) throws Exception {
                        // A failed photo upload stops the chain here, so the indoor save is never
                        // called.
                        if (listApiResult.responseCode != ResultCode.SUCCESS) {
                            throw new Exception(listApiResult.message);
                        }
                        // Only the indoor info is saved, not the whole order entity.
                        return mModel.saveIndoor(order.getIndoorInfo());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        mView.onSaveDone(true, "保存成功");
                    }

                    @Override
                    public void onFailed(String message) {
                        // Receives the failure from whichever upload or save step failed first.
                        mView.onSaveDone(false, message);
                    }
                });
    }

}
