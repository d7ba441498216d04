/*
 * Loads the order work-case screen and sends its three kinds of save or submit requests, reporting
 * each result back to the view. Loading first fetches an organisation config entry and tells the
 * view its number, then fetches the order detail. Submit, save and form-save each upload the
 * attachments first. They go on to their own request only when the upload reports SUCCESS. Every
 * chain switches to the main thread before calling the view and is tied to the view's lifecycle
 * through `bindAutoDispose`. The model owns the network calls; the view only receives callbacks.
 */
package com.syrirel.gasmanager.modules.order.install_workcase;

import android.content.Context;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.ResultCode;
import com.syrirel.gasmanager.api.bean.installnew.common.BaseConfigBean;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.bean.installnew.common.OrgSystemConfigEntity;
import com.syrirel.gasmanager.api.bean.order.OrderSubmitOrFlowEntity;
import com.syrirel.gasmanager.api.bean.order.detail.OrderEntity;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.installation.SystemConfigEnum;
import com.syrirel.gasmanager.modules.installation.workcase.entity.WorkCaseEntity;
import com.syrirel.gasmanager.modules.order.OrderExtraGoblin;
import com.syrirel.gasmanager.modules.user.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.reactivestreams.Publisher;

public class OrderWorkCasePresenter implements OrderWorkCaseContract.Presenter {

    private OrderWorkCaseContract.View mView;
    private OrderWorkCaseModel mModel;

    /**
     * The model is built here from the given context, and the view is kept for the callbacks.
     * Neither is null-checked, so both must be valid before any load or save is called.
     */
    public OrderWorkCasePresenter(Context context, OrderWorkCaseContract.View view) {
        mView = view;
        mModel = new OrderWorkCaseModel(context);
    }

    @Override
    public void loadOrderWorkCaseData(OrderExtraGoblin goblin) {
        // Assumes a session user is logged in; the org id scopes the config lookup to that user's
        // organisation.
        Long orgId = UserManager.getInstance().getCurSessionUser().getOrgId();
        OrgSystemConfigEntity params = new OrgSystemConfigEntity();
        params.setOrgId(orgId);
        // The config code is sent as the string form of the enum's numeric value, not its name.
        params.setSystemConfigCode(String.valueOf(SystemConfigEnum.PROGRESS_NUM.getValue()));
        // Order of stages: config request, then the view is told the number on the main thread,
        // then the order detail request on an io thread, then the order result on the main thread.
        mModel.getConfig(params)
              .observeOn(AndroidSchedulers.mainThread())
              .doOnNext(new Consumer<ApiResult<List<BaseConfigBean>>>() {
                  @Override
                  public void accept(ApiResult<List<BaseConfigBean>> listApiResult) throws Exception {
                      // Only the first bean is used. For example, data [num=5, num=8] reports 5. A
                      // failed response, null data or an empty list all fall back to 10, so the
                      // view always receives a number before the order loads.
                      if (listApiResult.responseCode == ResultCode.SUCCESS && listApiResult.data != null && !listApiResult.data.isEmpty()) {
                          BaseConfigBean bean = listApiResult.data.get(0);
                          mView.onLoadConfigDone(bean.getNum());
                      } else {
                          mView.onLoadConfigDone(10);
                      }
                  }
              })
              .observeOn(Schedulers.io())
              .flatMap(new Function<ApiResult<List<BaseConfigBean>>, Publisher<ApiResult<OrderEntity>>>() {
                  @Override
                  public Publisher<ApiResult<OrderEntity>> apply(ApiResult<List<BaseConfigBean>> listApiResult) throws Exception {
                      // `goblin` is captured by the inner class, so it is read when the config
                      // response arrives, not when this method is called.
                      return mModel.loadOrderDetailData(goblin.getOrderId());
                  }
              })
              .observeOn(AndroidSchedulers.mainThread())
              .as(mView.bindAutoDispose())
              .subscribe(new ApiResultSubscriber<OrderEntity>() {
                  @Override
                  public void onSuccess(OrderEntity orderEntity) {
                      // On failure the view gets `false`, the message and a null entity, so
                      // `onLoadDone` must accept a null order.
                      mView.onLoadDone(true, "success", orderEntity);
                  }

                  @Override
                  public void onFailed(String msg) {
                      mView.onLoadDone(false, msg, null);
                  }
              });
    }

    @Override
    public void submit(List<InstallFile> attachments,final OrderSubmitOrFlowEntity paramEntity) {
        // The attachments are uploaded before the form is submitted, so the submit request only
        // runs after the upload stream emits.
        mModel.uploadAttachment(attachments)
              .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<Long>>>() {
                  @Override
                  public Publisher<ApiResult<Long>> apply(ApiResult<List<InstallFile>> jsonObject)
                          throws Exception {
                      // Throwing here turns a non-SUCCESS upload into a stream error carrying the
                      // server message, so the submit request is never sent.
                      if (jsonObject.responseCode != ResultCode.SUCCESS) {
                          throw new Exception(jsonObject.message);
                      }
                      // `paramEntity` is sent exactly as passed in. The file list returned by the
                      // upload is not merged into it, so the caller must already have put any
                      // attachment references in place.
                      return mModel.submit(paramEntity);
                  }
              })
              .observeOn(AndroidSchedulers.mainThread())
              .as(mView.bindAutoDispose())
              .subscribe(new ApiResultSubscriber<Long>() {
                  @Override
                  public void onSuccess(Long aLong) {
                      mView.onSubmitDone(true, "提交成功");
                  }

                  @Override
                  public void onFailed(String msg) {
                      mView.onSubmitDone(false, msg);
                  }
              });
    }

    @Override
    public void save(List<InstallFile> attachments, final OrderEntity paramEntity) {
        mModel.uploadAttachment(attachments)
              .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<Long>>>() {
                  @Override
                  public Publisher<ApiResult<Long>> apply(ApiResult<List<InstallFile>> jsonObject)
                          throws Exception {
                      if (jsonObject.responseCode != ResultCode.SUCCESS) {
                          throw new Exception(jsonObject.message);
                      }
                      // Only the entity's work info is sent, so other changes made to the
                      // `OrderEntity` are not saved by this call.
                      return mModel.saveWorkCase(paramEntity.getWorkInfo());
                  }
              })
              .observeOn(AndroidSchedulers.mainThread())
              .as(mView.bindAutoDispose())
              .subscribe(new ApiResultSubscriber<Long>() {
                  @Override
                  public void onSuccess(Long aLong) {
                      mView.onSaveDone(true, "保存成功");
                  }

                  @Override
                  public void onFailed(String msg) {
                      mView.onSaveDone(false, msg);
                  }
              });
    }

    /**
     * Not part of the contract interface. It uses the same upload-then-save chain as `save` but
     * takes the work-case entity directly and reports through `onSaveFormDone`.
     */
    public void saveWorkCaseForm(List<InstallFile> attachments, final WorkCaseEntity paramEntity){
        mModel.uploadAttachment(attachments)
                .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<Long>>>() {
                    @Override
                    public Publisher<ApiResult<Long>> apply(ApiResult<List<InstallFile>> jsonObject)
                            throws Exception {
                        if (jsonObject.responseCode != ResultCode.SUCCESS) {
                            throw new Exception(jsonObject.message);
                        }
                        return mModel.saveWorkCase(paramEntity);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Long>() {
                    @Override
                    public void onSuccess(Long aLong) {
                        mView.onSaveFormDone(true, "保存成功");
                    }

                    @Override
                    public void onFailed(String msg) {
                        mView.onSaveFormDone(false, msg);
                    }
                });
    }
}
