/*
 * Uploads the local files of a list of Attachment objects one after another as a single Flowable,
 * writing the server's reply fields back into each object in place. Each step handles the item at
 * index start and then recurses to start + 1, so uploads never overlap. Null items, and items
 * whose httpUrl already starts with "http", are skipped. The chain ends with SUCCESS carrying the
 * same list, or stops at the first failed upload with FAILURE and the server message; later items
 * are not tried, while earlier ones are already updated.
 */
package com.syrirel.gasmanager.modules.safecheck.base;

import android.content.Context;
import android.text.TextUtils;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.ResultCode;
import com.syrirel.gasmanager.dao.table.Attachment;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

/**
 * <p><b>描述：</b></p> 上传检查的附件
 */

public class UploadAttachmentModel {
    private Context mContext;

    public UploadAttachmentModel(Context context) {
        mContext = context;
    }

    public Flowable<ApiResult<List<Attachment>>> uploadAttachment(final List<Attachment> attachmentList) {
        return uploadAttachment(attachmentList, 0);
    }

    private Flowable<ApiResult<List<Attachment>>> uploadAttachment(final List<Attachment> attachmentList, final int start) {
        // A null list also ends here, giving SUCCESS with null data.
        if (attachmentList == null || start >= attachmentList.size()) {
            ApiResult<List<Attachment>> result = new ApiResult<>();
            result.responseCode = ResultCode.SUCCESS;
            result.data = attachmentList;
            return Flowable.just(result);
        }
        final Attachment attachment = attachmentList.get(start);
        if (attachment == null) {
            return uploadAttachment(attachmentList, start + 1);
        }
        String url = attachment.getHttpUrl();
        // For a list of three where item 1 already has an http url, item 0 is uploaded, item 1 is
        // skipped and item 2 is uploaded.
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            return uploadAttachment(attachmentList, start + 1);
        }
        File file = new File(attachment.getFileUrl());
        return RetrofitService.getInstance(mContext).uploadCheckFile(file)
                .observeOn(Schedulers.computation())
                .flatMap(new Function<ApiResult<Attachment>, Flowable<ApiResult<List<Attachment>>>>() {
                    @Override
                    public Flowable<ApiResult<List<Attachment>>> apply(ApiResult<Attachment> attachmentApiResult) throws Exception {
                        if (attachmentApiResult.responseCode == ResultCode.SUCCESS) {
                            attachment.setBussinessId(attachmentApiResult.data.getBussinessId());
                            attachment.setFileName(attachmentApiResult.data.getFileName());
                            attachment.setFileUrl(attachmentApiResult.data.getFileUrl());
                            attachment.setHttpUrl(attachmentApiResult.data.getHttpUrl());
                            attachment.setFileUuName(attachmentApiResult.data.getFileUuName());
                            attachment.setFileUploadSuccess(attachmentApiResult.data.isFileUploadSuccess());
                            return uploadAttachment(attachmentList, start + 1);
                        } else {
                            ApiResult<List<Attachment>> result = new ApiResult<>();
                            // On failure, data stays null, so callers must check responseCode
                            // before reading it.
                            result.responseCode = ResultCode.FAILURE;
                            result.message = attachmentApiResult.message;
                            return Flowable.just(result);
                        }
                    }
                });
    }
}
