/*
 * Uploads lists of attachments one file at a time by chaining requests recursively on a list
 * position. The InstallFile pipeline uses installUploadFile, and the Attachment pipeline uses
 * uploadCheckFile. Both skip null entries and entries whose http url already starts with "http".
 * After each upload, the server's fields are copied into the same object in the list before moving
 * on. The result is emitted once: SUCCESS with the whole list at the end, or FAILURE with the
 * server message at the first failed upload, leaving later entries unprocessed.
 */
package com.syrirel.gasmanager.modules.installation.common;

import android.content.Context;
import android.text.TextUtils;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.ResultCode;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.dao.table.Attachment;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class InstallBaseModel {
    /**
     * Used only to obtain the RetrofitService instance.
     */
    private Context context;

    public InstallBaseModel(Context context) {
        this.context = context;
    }

    /*上传多个文件，上传成功后附上文件路径，flowable继续向后传递 ApiResult<List<InstallFile>>*/
    public Flowable<ApiResult<List<InstallFile>>> uploadAttachment(final List<InstallFile> files) {
        return uploadAttachment(files, 0);
    }

    /**
     * Handles the entry at position and recurses with position + 1. For example, the list [A with
     * an http url, B with only a local path, null] skips A, uploads B, skips null, and then emits
     * SUCCESS with all three entries.
     */
    private Flowable<ApiResult<List<InstallFile>>> uploadAttachment(final List<InstallFile> files, final int position) {
        List<InstallFile> installFiles = files;
        // A null list is treated as empty, so the result is an immediate SUCCESS carrying an empty
        // list.
        if (installFiles == null) {
            installFiles = new ArrayList<>();
        }
        if (position >= installFiles.size()) {
            ApiResult<List<InstallFile>> result = new ApiResult<>();
            result.responseCode = ResultCode.SUCCESS;
            result.data = installFiles;
            return Flowable.just(result);
        }
        final InstallFile attachment = installFiles.get(position);
        if (attachment == null) {
            return uploadAttachment(installFiles, position + 1);
        }

        String url = attachment.getHttpUrl();
        // The startsWith check matches https urls as well, so those entries are not uploaded
        // again.
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            //已经是http url地址，不再重复上传
            return uploadAttachment(installFiles, position + 1);
        }

        // Entries without a local path are skipped without uploading and are still included in the
        // SUCCESS list.
        if (TextUtils.isEmpty(attachment.getFileUrl())) {
            return uploadAttachment(installFiles, position + 1);
        }
        final File file = new File(attachment.getFileUrl());
        final List<InstallFile> finalAttachments = installFiles;
        return RetrofitService.getInstance(context)
                .installUploadFile(file)
                .observeOn(Schedulers.computation())
                .flatMap(new Function<ApiResult<InstallFile>, Flowable<ApiResult<List<InstallFile>>>>() {
                    @Override
                    public Flowable<ApiResult<List<InstallFile>>> apply(ApiResult<InstallFile> result) throws Exception {
                        // On success the entry is updated in place and the next upload is chained
                        // through flatMap, so nothing is emitted until the last entry is done.
                        if (result.responseCode == ResultCode.SUCCESS) {
                            //更新attachment
                            attachment.setFileName(result.data.getFileName());
                            attachment.setFileUrl(result.data.getFileUrl());
                            attachment.setHttpUrl(result.data.getHttpUrl());
                            attachment.setFileUuName(result.data.getFileUuName());
                            attachment.setFileUploadSuccess(result.data.isFileUploadSuccess());
                            return uploadAttachment(finalAttachments, position + 1);
                        }

                        // A failed upload ends the chain with FAILURE, passing on the server's
                        // message and no data.
                        ApiResult<List<InstallFile>> installResult = new ApiResult<>();
                        installResult.responseCode = ResultCode.FAILURE;
                        installResult.message = result.message;
                        return Flowable.just(installResult);
                    }
                });
    }

    /**
     * Same chaining as uploadAttachment, but for Attachment objects using the check-file upload.
     */
    public Flowable<ApiResult<List<Attachment>>> uploadAttachment1(final List<Attachment> files) {
        return uploadAttachment1(files, 0);
    }

    private Flowable<ApiResult<List<Attachment>>> uploadAttachment1(final List<Attachment> files, final int position) {
        // Unlike the InstallFile version, there is no null-list guard and no check for an empty
        // local path, so files must be non-null.
        if (position >= files.size()) {
            ApiResult<List<Attachment>> result = new ApiResult<>();
            result.responseCode = ResultCode.SUCCESS;
            result.data = files;
            return Flowable.just(result);
        }
        final Attachment attachment = files.get(position);
        if (attachment == null) {
            return uploadAttachment1(files, position + 1);
        }

        String url = attachment.getHttpUrl();
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            //已经是http url地址，不再重复上传
            return uploadAttachment1(files, position + 1);
        }

        final File file = new File(attachment.getFileUrl());
        return RetrofitService.getInstance(context)
                .uploadCheckFile(file)
                .observeOn(Schedulers.computation())
                .flatMap(new Function<ApiResult<Attachment>, Flowable<ApiResult<List<Attachment>>>>() {
                    @Override
                    public Flowable<ApiResult<List<Attachment>>> apply(ApiResult<Attachment> result) throws Exception {
                        if (result.responseCode == ResultCode.SUCCESS) {
                            //更新attachment
                            attachment.setBussinessId(result.data.getBussinessId());
                            attachment.setFileName(result.data.getFileName());
                            attachment.setFileUrl(result.data.getFileUrl());
                            attachment.setHttpUrl(result.data.getHttpUrl());
                            attachment.setFileUuName(result.data.getFileUuName());
                            attachment.setFileUploadSuccess(result.data.isFileUploadSuccess());
                            return uploadAttachment1(files, position + 1);
                        }

                        ApiResult<List<Attachment>> installResult = new ApiResult<>();
                        installResult.responseCode = ResultCode.FAILURE;
                        installResult.message = result.message;
                        return Flowable.just(installResult);
                    }
                });
    }
}
