/*
 * Drives the heating-order screen by running model requests and reporting their outcomes to the
 * view on the main thread. Loading fetches order details by the id in the extra. Submitting and
 * revising run the same three sequential steps: upload the order-finish files, upload the
 * repair-sign files, then send the submit or revise request. Each request is subscribed through
 * the view's converter, so the view's bindAutoDispose decides when it is cancelled.
 */
package com.syrirel.gasmanager.modules.order.order_heating;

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

public class OrderHeatingPresenter implements OrderHeatingContract.Presenter {
  private OrderHeatingContract.View mView;
  private OrderHeatingModel mModel;

  /**
   * Creates its own model from the context. The view must be usable for bindAutoDispose as soon as
   * a load or submit is called.
   */
  public OrderHeatingPresenter(Context context, OrderHeatingContract.View view) {
    mView = view;
    mModel = new OrderHeatingModel(context);
  }

  @Override
  public void loadOrderHeatingData(OrderExtraGoblin extra) {
    // A null extra throws here before any request starts.
    mModel.loadOrderDetailData(extra.getOrderId())
            .observeOn(AndroidSchedulers.mainThread())
            .as(mView.bindAutoDispose())
            .subscribe(new ApiResultSubscriber<OrderEntity>() {
              @Override
              public void onSuccess(OrderEntity data) {
                // The fixed text "success" is passed because the view's callback always takes a
                // message.
                mView.onLoadDone(true, "success", data);
              }

              @Override
              public void onFailed(String message) {
                mView.onLoadDone(false, message, null);
              }
            });
  }

  @Override
  public void submit(final OrderSubmitOrFlowEntity submitEntity) {
    // The flatMaps make each step wait for the previous response. With that ordering the sign
    // files are uploaded only after the finish files succeed, and the form is sent only after both
    // uploads succeed.
    mModel.uploadAttachment(submitEntity.getOrderFinishFile())
            .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<List<InstallFile>>>>() {
              @Override
              public Publisher<ApiResult<List<InstallFile>>> apply(ApiResult<List<InstallFile>> listApiResult) throws Exception {
                // A response with any code other than SUCCESS is turned into an error carrying the
                // server message. That ends the chain, so the later upload and the submit never
                // run.
                if (listApiResult.responseCode != ResultCode.SUCCESS) {
                  throw new Exception(listApiResult.message);
                }
                return mModel.uploadAttachment(submitEntity.getRepairSignFile());
              }
            })
            .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<Long>>>() {
              @Override
              public Publisher<ApiResult<Long>> apply(ApiResult<List<InstallFile>> listApiResult) throws Exception {
                // Checks the second upload's result. A failed sign-file upload stops the chain
                // before mModel.submit is called.
                if (listApiResult.responseCode != ResultCode.SUCCESS) {
                  throw new Exception(listApiResult.message);
                }
                // The same submitEntity is sent whole. The uploads' returned file lists are
                // checked only for their code and are not merged into it.
                return mModel.submit(submitEntity);
              }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .as(mView.bindAutoDispose())
            .subscribe(new ApiResultSubscriber<Long>() {
              @Override
              public void onSuccess(Long data) {
                // Success reports a fixed message and ignores the returned Long.
                mView.onUploadDone(true, "提交成功");
              }

              @Override
              public void onFailed(String message) {
                mView.onUploadDone(false, message);
              }
            });
  }

  /**
   * Identical in flow to submit except the last step calls mModel.revise. It is not part of the
   * Presenter interface, so callers need the concrete OrderHeatingPresenter type.
   */
  public void revise(final OrderSubmitOrFlowEntity submitEntity) {
    mModel.uploadAttachment(submitEntity.getOrderFinishFile())
            .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<List<InstallFile>>>>() {
              @Override
              public Publisher<ApiResult<List<InstallFile>>> apply(ApiResult<List<InstallFile>> listApiResult) throws Exception {
                if (listApiResult.responseCode != ResultCode.SUCCESS) {
                  throw new Exception(listApiResult.message);
                }
                return mModel.uploadAttachment(submitEntity.getRepairSignFile());
              }
            })
            .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<Long>>>() {
              @Override
              public Publisher<ApiResult<Long>> apply(ApiResult<List<InstallFile>> listApiResult) throws Exception {
                if (listApiResult.responseCode != ResultCode.SUCCESS) {
                  throw new Exception(listApiResult.message);
                }
                // Runs only after both uploads returned SUCCESS. The outcome is reported through
                // the same onUploadDone callback as submit, so the view cannot tell a revise from
                // a submit.
                return mModel.revise(submitEntity);
              }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .as(mView.bindAutoDispose())
            .subscribe(new ApiResultSubscriber<Long>() {
              @Override
              public void onSuccess(Long data) {
                mView.onUploadDone(true, "提交成功");
              }

              @Override
              public void onFailed(String message) {
                mView.onUploadDone(false, message);
              }
            });
  }
}
