/*
 * Reads reading-list entities from the local database and uploads attachment files one at a time.
 * The public upload starts a recursive walk at index 0. Each step either skips an item or uploads
 * it and continues from the upload's result, so uploads run strictly in sequence and stop at the
 * first failure.
 */
package com.syrirel.gasmanager.modules.reading;

import android.content.Context;
import android.text.TextUtils;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.ResultCode;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.CustomerReadListEntityDao;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.modules.reading.entities.CustomerReadListEntity;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class ReadModelBase implements IReadModel {
  private Context context;
  private CustomerReadListEntityDao customerReadListEntityDao;

  public ReadModelBase(Context context) {
    this.context = context;
    // The DAO is resolved once here and reused for every load.
    customerReadListEntityDao = DaoManager.getInstance(context).getDaoSession().getCustomerReadListEntityDao();
  }

  @Override
  public CustomerReadListEntity loadReadListEntity(Long id) {
    // Null when no row has this id; null is then returned as is.
    CustomerReadListEntity entity = customerReadListEntityDao.load(id);
    if (entity != null) {
      // Resetting and then reading each related list drops any cached copy and reloads it from the
      // database, so the returned entity carries current photos and records.
      entity.resetReadMeterPhoto();
      entity.getReadMeterPhoto();
      entity.resetReadRecords();
      entity.getReadRecords();
    }
    return entity;
  }


  /**
   * 批量上传文件
   */
  @Override
  public Flowable<ApiResult<List<Attachment>>> uploadAttachment(List<Attachment> unUploadPhotoList) {
    return uploadAttachment(unUploadPhotoList, 0);
  }

  private Flowable<ApiResult<List<Attachment>>> uploadAttachment(final List<Attachment> file, final int index) {
    // Base case: every index has been handled, so the same list, with uploaded items updated in
    // place, is wrapped as SUCCESS. An empty list ends here at once.
    if (index >= file.size()) {
      ApiResult<List<Attachment>> result = new ApiResult<>();
      result.responseCode = ResultCode.SUCCESS;
      result.data = file;
      return Flowable.just(result);
    }
    // Example: for [an item with an http link, an item with a local path], the first item is
    // skipped, only the second is uploaded, and then index 2 ends the walk.
    final Attachment attachment = file.get(index);
    //非空校验
    if (attachment == null) {
      return uploadAttachment(file, index + 1);
    }
    //如果是在线连接，则不需要上传
    if (!TextUtils.isEmpty(attachment.getHttpUrl()) && attachment.getHttpUrl().startsWith("http")) {
      return uploadAttachment(file, index + 1);
    }
    //如果FileUrl为空，则不需要上传
    if (TextUtils.isEmpty(attachment.getFileUrl())) {
      return uploadAttachment(file, index + 1);
    }
    File f = new File(attachment.getFileUrl());
    return RetrofitService.getInstance(context)
      .uploadCheckFile(f)
      .observeOn(Schedulers.computation())
      .flatMap(new Function<ApiResult<Attachment>, Flowable<ApiResult<List<Attachment>>>>() {
        @Override
        public Flowable<ApiResult<List<Attachment>>> apply(ApiResult<Attachment> uploadFileResult) throws Exception {
          // On success, the server's name, paths and upload flag are copied into the caller's
          // Attachment before moving on. On failure, the walk ends with FAILURE and the server
          // message; later items are not attempted, while earlier ones keep their updates.
          if (uploadFileResult.responseCode == ResultCode.SUCCESS) {
            //上传成功
            attachment.setFileName(uploadFileResult.data.getFileName());
            attachment.setFileUrl(uploadFileResult.data.getFileUrl());
            attachment.setHttpUrl(uploadFileResult.data.getHttpUrl());
            attachment.setFileUuName(uploadFileResult.data.getFileUuName());
            attachment.setFileUploadSuccess(uploadFileResult.data.isFileUploadSuccess());
            return uploadAttachment(file, index + 1);
          } else {
            //上传失败
            ApiResult<List<Attachment>> result = new ApiResult<>();
            result.responseCode = ResultCode.FAILURE;
            result.message = uploadFileResult.message;
            return Flowable.just(result);
          }
        }
      });
  }

}
