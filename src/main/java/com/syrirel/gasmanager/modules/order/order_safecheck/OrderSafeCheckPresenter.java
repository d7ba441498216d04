/*
 * Connects the order safety-check screens to OrderSafeCheckModel: it loads an order's detail and
 * submits check results, and reports each outcome to the view on the main thread. Both submit
 * paths gather the attachment lists from the check execute info into one list and upload it. Only
 * when that upload answers SUCCESS do they send the form itself; any other code ends the chain
 * with an error. submit also includes meter-reading and device photos, and copies the capture
 * address, coordinates and time from locally stored picture records onto attachments that are not
 * already remote.
 */
package com.syrirel.gasmanager.modules.order.order_safecheck;

import android.content.Context;
import android.text.TextUtils;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.ResultCode;
import com.syrirel.gasmanager.api.bean.order.OrderSubmitOrFlowEntity;
import com.syrirel.gasmanager.api.bean.order.detail.OrderEntity;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.LocalPicInfoDao;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.dao.table.check.ExecutePostTable;
import com.syrirel.gasmanager.dao.table.check.LocalPicInfo;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.UserDevices;
import com.syrirel.gasmanager.modules.order.OrderExtraGoblin;
import com.syrirel.gasmanager.modules.safecheck.execute.bean.ExecuteResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.reactivestreams.Publisher;

public class OrderSafeCheckPresenter implements OrderSafeCheckContract.Presenter {


    /**
     * Receives every load and upload result and supplies the lifecycle binding used by each chain.
     */
    private OrderSafeCheckContract.View mView;
    private OrderSafeCheckModel        mModel;
    private Context context;

    /**
     * The presenter builds its own model from the context and keeps the context for the local
     * picture database queries in submit.
     */
    public OrderSafeCheckPresenter(Context context, OrderSafeCheckContract.View view) {
        mView = view;
        mModel = new OrderSafeCheckModel(context);
        this.context = context;
    }

    /**
     * 加载订单安检数据
     *
     * @param goblin 数据载体
     */
    @Override
    public void loadOrderSafeCheckData(OrderExtraGoblin goblin) {
        // The detail request is keyed only by the carrier's order id, and results are switched to
        // the main thread because the view callbacks update the UI.
        mModel.loadOrderDetailData(goblin.getOrderId())
              .observeOn(AndroidSchedulers.mainThread())
              .as(mView.bindAutoDispose())
              .subscribe(new ApiResultSubscriber<OrderEntity>() {
                  @Override
                  public void onSuccess(OrderEntity orderCheckData) {
                      mView.onLoadDone(true, "success", orderCheckData);
                  }

                  @Override
                  public void onFailed(String msg) {
                      // On failure the view gets null data, so onLoadDone must cope with a null
                      // entity whenever success is false.
                      mView.onLoadDone(false, msg, null);
                  }
              });
    }

    /**
     * Builds one upload list from the execute info, enriches the local photos with capture
     * metadata, uploads everything and then submits the form. Files are collected in this order:
     * site signatures, reading photos, problem photos, site photos, device photos and finally
     * customer signatures. Null or empty lists are skipped.
     */
    @Override
    public void submit(OrderSubmitOrFlowEntity paramEntity) {
        ExecutePostTable checkExecuteInfo = paramEntity.getCheckExecuteInfo();
        List<Attachment> files = new ArrayList<>();
        List<Attachment> customerSignFiles = checkExecuteInfo.getCustomerSignFiles();//小区签字
        List<Attachment> checkProblemPhotoFiles = checkExecuteInfo.getCheckProblemPhotoFiles();//隐患问题
        List<Attachment> checkCollectPhotoFiles = checkExecuteInfo.getCheckCollectPhotoFiles();//现场照片照片
        List<Attachment> checkPhotoSignFiles = checkExecuteInfo.getCheckPhotoSignFiles();//现场签字
        List<Attachment> readingPhotoFiles = checkExecuteInfo.getReadingPhotoFiles();//抄表照片
        if (checkPhotoSignFiles != null && !checkPhotoSignFiles.isEmpty()) {
            files.addAll(checkPhotoSignFiles);
        }
        if (readingPhotoFiles != null && ! readingPhotoFiles.isEmpty()) {
            files.addAll(readingPhotoFiles);
        }
        if (checkProblemPhotoFiles != null && !checkProblemPhotoFiles.isEmpty()) {
            files.addAll(checkProblemPhotoFiles);
        }
        if (checkCollectPhotoFiles != null && !checkCollectPhotoFiles.isEmpty()) {
            files.addAll(checkCollectPhotoFiles);
        }

        // Device photos come from each non-null device, which flattens the per-device photo lists
        // into one list.
        List<UserDevices> checkCustomerDevices = checkExecuteInfo.getCheckCustomerDevices();
        List<Attachment> devicePhotoFiles = new ArrayList<>();
        if (checkCustomerDevices != null) {
            for (UserDevices mDevice : checkCustomerDevices) {
                if (mDevice != null) {
                    // A missing device photo id is replaced with 0 on the device object itself, so
                    // the entity later sent by mModel.submit carries 0 instead of null.
                    if (mDevice.getCheckDevicePhotoId() == null) {
                        mDevice.setCheckDevicePhotoId(0L);
                    }
                    devicePhotoFiles.addAll(mDevice.getCheckDevicePhotos());
                }
            }
        }
        if (!devicePhotoFiles.isEmpty()) {
            files.addAll(devicePhotoFiles);
        }
        // Metadata is looked up only for attachments whose httpUrl is empty or does not start with
        // "http". An attachment that already has such a URL is left unchanged.
        if (!files.isEmpty()) {
            for (Attachment attachment : files) {
                String httpUrl = attachment.getHttpUrl();
                if (!TextUtils.isEmpty(httpUrl) && httpUrl.startsWith("http")) { // 网络图片
                    continue;
                }
                // A synchronous database query runs on the calling thread for each local
                // attachment. It matches LocalPicInfo.FileId against the attachment's fileUrl, and
                // when several rows match only the first is used.
                List<LocalPicInfo> localPicInfos = DaoManager.getInstance(context)
                                                             .getDaoSession()
                                                             .getLocalPicInfoDao()
                                                             .queryBuilder()
                                                             .where(LocalPicInfoDao.Properties.FileId.eq
                                                                     (attachment.getFileUrl()))
                                                             .list();
                if (localPicInfos != null && !localPicInfos.isEmpty()) {
                    LocalPicInfo localPicInfo = localPicInfos.get(0);
                    if (localPicInfo != null) {
                        attachment.setPhotoAddress(localPicInfo.getAddress());
                        attachment.setPhotoLat(localPicInfo.getLat());
                        attachment.setPhotoLng(localPicInfo.getLng());
                        attachment.setPhotoTime(localPicInfo.getPicTime());
                    }
                }
            }
        }
        // Customer signatures are appended after the metadata loop, so they are uploaded but never
        // receive address, coordinates or time.
        if (customerSignFiles != null && !customerSignFiles.isEmpty()) {
            files.addAll(customerSignFiles);
        }
        // The upload must finish before the form is sent. The server may depend on the attachments
        // already existing, and the same Attachment objects are also reachable through
        // paramEntity.
        mModel.uploadAttachment1(files)
              .flatMap(new Function<ApiResult<List<Attachment>>, Publisher<ApiResult<Long>>>() {
                  @Override
                  public Publisher<ApiResult<Long>> apply(ApiResult<List<Attachment>> listApiResult) throws
                          Exception {
                      // Any response code other than SUCCESS is thrown as an Exception carrying
                      // the server message, so mModel.submit is never called after a failed
                      // upload.
                      if (listApiResult.responseCode == ResultCode.SUCCESS) {
                          return mModel.submit(paramEntity);
                      } else {
                          throw new Exception(listApiResult.message);
                      }
                  }
              })
              .observeOn(AndroidSchedulers.mainThread())
              .as(mView.bindAutoDispose())
              .subscribe(new ApiResultSubscriber<Long>() {
                  @Override
                  public void onSuccess(Long aLong) {
                      // The returned Long is not used. The view only learns that the submission
                      // succeeded.
                      mView.onUploadDone(true, "提交成功");
                  }

                  @Override
                  public void onFailed(String msg) {
                      mView.onUploadDone(false, msg);
                  }
              });
    }


    /**
     * Works like submit but uploads only site signatures, problem photos, site photos and customer
     * signatures, in that order. It skips reading and device photos and the local metadata lookup,
     * and sends the form through mModel.submitSafeCheck.
     */
    @Override
    public void submitSafeCheck(OrderSubmitOrFlowEntity paramEntity) {
        ExecutePostTable checkExecuteInfo = paramEntity.getCheckExecuteInfo();
        List<Attachment> files = new ArrayList<>();
        List<Attachment> customerSignFiles = checkExecuteInfo.getCustomerSignFiles();//小区签字
        List<Attachment> checkProblemPhotoFiles = checkExecuteInfo.getCheckProblemPhotoFiles();//隐患问题
        List<Attachment> checkCollectPhotoFiles = checkExecuteInfo.getCheckCollectPhotoFiles();//现场照片照片
        List<Attachment> checkPhotoSignFiles = checkExecuteInfo.getCheckPhotoSignFiles();//现场签字
        if (checkPhotoSignFiles != null && !checkPhotoSignFiles.isEmpty()) {
            files.addAll(checkPhotoSignFiles);
        }
        if (checkProblemPhotoFiles != null && !checkProblemPhotoFiles.isEmpty()) {
            files.addAll(checkProblemPhotoFiles);
        }
        if (checkCollectPhotoFiles != null && !checkCollectPhotoFiles.isEmpty()) {
            files.addAll(checkCollectPhotoFiles);
        }
        if (customerSignFiles != null && !customerSignFiles.isEmpty()) {
            files.addAll(customerSignFiles);
        }
        // Even an empty file list goes through the upload step, so the form is sent only when that
        // call also reports SUCCESS.
        mModel.uploadAttachment1(files)
              .flatMap(new Function<ApiResult<List<Attachment>>, Publisher<ApiResult<List<ExecuteResponse>>>>() {
                  @Override
                  public Publisher<ApiResult<List<ExecuteResponse>>> apply(ApiResult<List<Attachment>> listApiResult)
                          throws Exception {
                      if (listApiResult.responseCode == ResultCode.SUCCESS) {
                          return mModel.submitSafeCheck(paramEntity);
                      } else {
                          throw new Exception(listApiResult.message);
                      }
                  }
              }).observeOn(AndroidSchedulers.mainThread())
              .as(mView.bindAutoDispose())
              .subscribe(new ApiResultSubscriber<List<ExecuteResponse>>() {
                  @Override
                  public void onSuccess(List<ExecuteResponse> executeResponse) {
                      // The ExecuteResponse list is ignored. Success is reported with the fixed
                      // message alone.
                      mView.onUploadDone(true, "提交成功");
                  }

                  @Override
                  public void onFailed(String msg) {
                      mView.onUploadDone(false, msg);
                  }
              });

    }


}
