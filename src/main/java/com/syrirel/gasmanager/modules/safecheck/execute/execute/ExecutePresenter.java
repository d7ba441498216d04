/*
 * Submits completed safety-check records to the server and, when the network cannot be reached,
 * caches them in the local greenDAO database for a later upload. For each record, submitCheckData
 * gathers every photo attachment, fills in location and time data stored locally for each photo,
 * uploads the files through AliOssConfigHelper, and then passes the record to ExecuteModel. The
 * upload result decides the next step: any non-success code stops the chain before the record is
 * sent. Results come back on the Android main thread and go to the view through onSubmitDone or
 * onReSubmitDone. reSubmitCheckData runs the same upload-then-submit chain for one record but does
 * no photo-metadata lookup and no offline caching.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.execute;

import android.content.Context;
import android.text.TextUtils;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.ResultCode;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.AttachmentDao;
import com.syrirel.gasmanager.dao.gen.CheckResultCollectDao;
import com.syrirel.gasmanager.dao.gen.DaoSession;
import com.syrirel.gasmanager.dao.gen.ExecutePostTableDao;
import com.syrirel.gasmanager.dao.gen.ExecuteProblemInfoTableDao;
import com.syrirel.gasmanager.dao.gen.ExecuteResultSolveTableDao;
import com.syrirel.gasmanager.dao.gen.LocalPicInfoDao;
import com.syrirel.gasmanager.dao.gen.UserDevicesDao;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.dao.table.check.CheckResultCollect;
import com.syrirel.gasmanager.dao.table.check.ExecutePostTable;
import com.syrirel.gasmanager.dao.table.check.ExecuteProblemInfoTable;
import com.syrirel.gasmanager.dao.table.check.ExecuteResultSolveTable;
import com.syrirel.gasmanager.dao.table.check.LocalPicInfo;
import com.syrirel.gasmanager.dao.table.syconfig.AliOssConfigHelper;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.UserDevices;
import com.syrirel.gasmanager.modules.safecheck.common.checkenum.CheckModeEnum;
import com.syrirel.gasmanager.modules.safecheck.execute.bean.ExecuteResponse;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.log.LogUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.reactivestreams.Publisher;

/**
 * Presenter for the check-execution screen. It holds the view, the model and one DAO per cached
 * table, all taken from the shared DaoSession in the constructor.
 */
public class ExecutePresenter implements ExecuteContract.Presenter {
    private Context mContex;
    private ExecuteContract.View mView;
    private ExecuteModel mModel;
    private ExecutePostTableDao postDao;
    private AttachmentDao attachmentDao;
    private ExecuteResultSolveTableDao solveDao;
    private ExecuteProblemInfoTableDao infoDao;
    private UserDevicesDao userDevicesDao;
    private CheckResultCollectDao checkResultCollectDao;
    private LocalPicInfoDao localPicInfoDao;

    /**
     * Builds the model from the given context and takes each DAO from the DaoSession returned by
     * DaoManager. The DAOs are used later, both inside the upload chain and in the offline-cache
     * callback, so they must be set before any submit call.
     */
    public ExecutePresenter(Context mContex, ExecuteContract.View mView) {
        this.mContex = mContex;
        this.mView = mView;
        this.mModel = new ExecuteModel(mContex);
        DaoSession daoSession = DaoManager.getInstance(mContex).getDaoSession();
        postDao = daoSession.getExecutePostTableDao();
        attachmentDao = daoSession.getAttachmentDao();
        solveDao = daoSession.getExecuteResultSolveTableDao();
        infoDao = daoSession.getExecuteProblemInfoTableDao();
        userDevicesDao = daoSession.getUserDevicesDao();
        checkResultCollectDao = daoSession.getCheckResultCollectDao();
        localPicInfoDao = daoSession.getLocalPicInfoDao();
    }

    /**
     * Each record gets its own upload chain and its own subscription. The records run
     * independently of each other, and the view can receive one onSubmitDone callback per record,
     * in whatever order the chains finish.
     */
    @Override
    public void submitCheckData(final List<ExecutePostTable> list) {
        LogUtil.i("file_to_disk", "提交安检!");
        for (final ExecutePostTable dto : list) {
            LogUtil.i("file_to_disk", "提交信息-缴费号:" + dto.getAccountCode() + "用户名:" + dto.getCustomerName());
            // Collects all of this record's files into one list for the file upload. The order is
            // check sign photos, problem, collect and reading photos, then device photos. Customer
            // signature files are added later, inside the first flatMap.
            final List<Attachment> uploadAttachments = new ArrayList<>();
            final List<Attachment> customerSignFiles = dto.getCustomerSignFiles();
            final List<Attachment> checkProblemPhotoFiles = dto.getCheckProblemPhotoFiles();
            final List<Attachment> checkCollectPhotoFiles = dto.getCheckCollectPhotoFiles();
            final List<Attachment> checkPhotoSignFiles = dto.getCheckPhotoSignFiles();
            final List<Attachment> readingPhotoFiles = dto.getReadingPhotoFiles();
            if (checkPhotoSignFiles != null && !checkPhotoSignFiles.isEmpty()) {
                uploadAttachments.addAll(checkPhotoSignFiles);
            }
            if (checkProblemPhotoFiles != null && !checkProblemPhotoFiles.isEmpty()) {
                uploadAttachments.addAll(checkProblemPhotoFiles);
            }
            if (checkCollectPhotoFiles != null && !checkCollectPhotoFiles.isEmpty()) {
                uploadAttachments.addAll(checkCollectPhotoFiles);
            }
            if (readingPhotoFiles != null && !readingPhotoFiles.isEmpty()) {
                uploadAttachments.addAll(readingPhotoFiles);
            }
            final List<UserDevices> checkCustomerDevices = dto.getCheckCustomerDevices();
            List<Attachment> userDevicePhotos = new ArrayList<>();
            if (checkCustomerDevices != null) {
                for (UserDevices userDevices : checkCustomerDevices) {
                    if (userDevices != null) {
                        // Devices with no photo id get 0L. If this record is later cached offline,
                        // that value is used as the key when deleting the device's old cached
                        // photos.
                        if (userDevices.getCheckDevicePhotoId() == null) {
                            userDevices.setCheckDevicePhotoId(0L);
                        }

                        userDevicePhotos.addAll(userDevices.getCheckDevicePhotos());
                    }
                }
            }
            if (!userDevicePhotos.isEmpty()) {
                uploadAttachments.addAll(userDevicePhotos);
            }
            getMarkTime();
            // With a single argument, fromArray emits the whole list as one item. The flatMap
            // below therefore runs once and receives this same uploadAttachments object, so
            // entries it appends are included in the upload.
            Flowable.fromArray(uploadAttachments)
                    .subscribeOn(Schedulers.io())
                    .flatMap(new Function<List<Attachment>, Flowable<ApiResult<List<Attachment>>>>() {
                        @Override
                        public Flowable<ApiResult<List<Attachment>>> apply(List<Attachment> list) throws Exception {
                            // Before the upload, each file without an http URL is matched against
                            // LocalPicInfo. It is matched on FileId equal to the attachment's
                            // fileUrl, and the first match's address, latitude, longitude and
                            // picture time are copied onto the attachment.
                            if (!list.isEmpty()) {
                                for (Attachment attachment : list) {
                                    String httpUrl = attachment.getHttpUrl();
                                    // An httpUrl starting with "http" marks the file as already
                                    // holding a remote URL, so its location lookup is skipped.
                                    if (!TextUtils.isEmpty(httpUrl) && httpUrl.startsWith("http")) {
                                        continue;
                                    }
                                    List<LocalPicInfo> localPicInfos = localPicInfoDao.queryBuilder().where(LocalPicInfoDao.Properties.FileId.eq(attachment.getFileUrl())).list();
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
                            // Customer signature files get the same location and time lookup as
                            // the other files. They are not in the emitted list yet, so they are
                            // handled in a separate loop.
                            if (customerSignFiles != null && !customerSignFiles.isEmpty()) {
                                for (Attachment attachment : customerSignFiles) {
                                    String httpUrl = attachment.getHttpUrl();
                                    if (!TextUtils.isEmpty(httpUrl) && httpUrl.startsWith("http")) {
                                        continue;
                                    }
                                    List<LocalPicInfo> localPicInfos = localPicInfoDao.queryBuilder().where(LocalPicInfoDao.Properties.FileId.eq(attachment.getFileUrl())).list();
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
                            // The signature files are appended only here, after the lookup, so
                            // they reach postFileOss at the end of the list.
                            if (customerSignFiles != null && !customerSignFiles.isEmpty()) {
                                //签名图片也需要提交
                                uploadAttachments.addAll(customerSignFiles);
                            }

                            return AliOssConfigHelper.getInstance(mContex).postFileOss(uploadAttachments);
                        }
                    })
                    .flatMap(new Function<ApiResult<List<Attachment>>, Publisher<ApiResult<List<ExecuteResponse>>>>() {
                        @Override
                        public Publisher<ApiResult<List<ExecuteResponse>>> apply(ApiResult<List<Attachment>> listApiResult) throws Exception {
                            // An upload failure is rewrapped as an ApiResult of the response type,
                            // keeping the same code and message. The check data is then never
                            // submitted, and the subscriber sees the failure through its normal
                            // path.
                            if (listApiResult.responseCode != ResultCode.SUCCESS) {
                                //将返回结果转换类型
                                ApiResult<List<ExecuteResponse>> failedResult = new ApiResult<>();
                                failedResult.responseCode = listApiResult.responseCode;
                                failedResult.message = listApiResult.message;
                                return Flowable.just(failedResult);
                            }

                            // The model takes a list, so the single record for this chain is
                            // wrapped in a one-element list.
                            List<ExecutePostTable> list = new ArrayList<>();
                            list.add(dto);
                            return mModel.submitCheckData(list);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(mView.bindAutoDispose())
                    .subscribe(new ApiResultSubscriber<List<ExecuteResponse>>() {
                        @Override
                        public void onNotReach() {
                            //无网络连接保存用于重新提交
                            mView.onSubmitDone(null, false, false, "网络环境差，稍后将为您自动上传！");
                            Long customerId = dto.getCustomerId();
                            dto.setMode(CheckModeEnum.TOUPLOAD.getValue());
                            postDao.insertOrReplace(dto);
                            //先删除已缓存的附件
                            attachmentDao.queryBuilder().where(AttachmentDao.Properties.SignId.eq(customerId)).buildDelete().executeDeleteWithoutDetachingEntities();
                            attachmentDao.queryBuilder().whereOr(AttachmentDao.Properties.AttachmentId.eq(customerId),
                                    AttachmentDao.Properties.AttachmentProblemId.eq(customerId),
                                    AttachmentDao.Properties.AttachmentReadingId.eq(customerId),
                                    AttachmentDao.Properties.AttachmentCollectId.eq(customerId)).buildDelete().executeDeleteWithoutDetachingEntities();
                            // Each attachment group is linked to the customer through its own
                            // foreign-key field: SignId, AttachmentId, AttachmentReadingId,
                            // AttachmentProblemId or AttachmentCollectId. The delete above uses
                            // the same fields.
                            List<Attachment> customerSignFiles = dto.getCustomerSignFiles();
                            if (customerSignFiles != null && !customerSignFiles.isEmpty()) {
                                for (Attachment attachment : customerSignFiles) {
                                    attachment.setSignId(customerId);
                                    attachmentDao.insertOrReplace(attachment);
                                }
                            }
                            List<Attachment> checkPhotoSignFiles = dto.getCheckPhotoSignFiles();
                            if (checkPhotoSignFiles != null && !checkPhotoSignFiles.isEmpty()) {
                                for (Attachment attachment : checkPhotoSignFiles) {
                                    attachment.setAttachmentId(customerId);
                                    attachmentDao.insertOrReplace(attachment);
                                }
                            }
                            List<Attachment> readingPhotoFiles = dto.getReadingPhotoFiles();
                            if (readingPhotoFiles != null && !readingPhotoFiles.isEmpty()) {
                                for (Attachment attachment : readingPhotoFiles) {
                                    attachment.setAttachmentReadingId(customerId);
                                    attachmentDao.insertOrReplace(attachment);
                                }
                            }
                            List<Attachment> checkProblemPhotoFiles = dto.getCheckProblemPhotoFiles();
                            if (checkProblemPhotoFiles != null && !checkProblemPhotoFiles.isEmpty()) {
                                for (Attachment attachment : checkProblemPhotoFiles) {
                                    attachment.setAttachmentProblemId(customerId);
                                    attachmentDao.insertOrReplace(attachment);
                                }
                            }
                            List<Attachment> checkCollectPhotoFiles = dto.getCheckCollectPhotoFiles();
                            if (checkCollectPhotoFiles != null && !checkCollectPhotoFiles.isEmpty()) {
                                for (Attachment attachment : checkCollectPhotoFiles) {
                                    attachment.setAttachmentCollectId(customerId);
                                    attachmentDao.insertOrReplace(attachment);
                                }
                            }
                            // Each solve row gets checkId = customerId. Its problem infos get that
                            // checkId plus the solve row's checkFirstProblemId as problemId. For
                            // example, a solve row with first problem id 7 tags each of its infos
                            // with problemId 7.
                            List<ExecuteResultSolveTable> checkResultSolveModeDtos = dto.getCheckResultSolveModeDtos();
                            if (checkResultSolveModeDtos != null && !checkResultSolveModeDtos.isEmpty()) {
                                List<ExecuteProblemInfoTable> infoTables = new ArrayList<>();
                                for (ExecuteResultSolveTable solveTable : checkResultSolveModeDtos) {
                                    solveTable.setCheckId(customerId);
                                    Long checkFirstProblemId = solveTable.getCheckFirstProblemId();
                                    List<ExecuteProblemInfoTable> problemInfos = solveTable.getCheckProblemInfos();
                                    if (problemInfos != null && problemInfos.size() > 0) {
                                        for (ExecuteProblemInfoTable infoTable : problemInfos) {
                                            infoTable.setProblemId(checkFirstProblemId);
                                            infoTable.setCheckId(customerId);
                                        }
                                        infoTables.addAll(problemInfos);
                                    }
                                }
                                // Existing solve and info rows for this customer are deleted
                                // first, then the new ones are inserted. All of this runs only
                                // when the solve list is non-empty; otherwise rows cached earlier
                                // for this customer are left as they are.
                                solveDao.queryBuilder().where(ExecuteResultSolveTableDao.Properties.CheckId.eq(customerId)).buildDelete().executeDeleteWithoutDetachingEntities();
                                infoDao.queryBuilder().where(ExecuteProblemInfoTableDao.Properties.CheckId.eq(customerId)).buildDelete().executeDeleteWithoutDetachingEntities();
                                solveDao.insertOrReplaceInTx(checkResultSolveModeDtos);
                                infoDao.insertOrReplaceInTx(infoTables);
                            }
                            List<UserDevices> checkCustomerDevices = dto.getCheckCustomerDevices();
                            // The customer's cached devices are removed first and then re-inserted
                            // by insertOrReplaceInTx below.
                            userDevicesDao.queryBuilder().where(UserDevicesDao.Properties.CustomerId.eq(customerId)).buildDelete().executeDeleteWithoutDetachingEntities();
                            for (UserDevices userDevices : checkCustomerDevices) {
                                if (userDevices != null) {
                                    // First the device's photos saved under its previous photo id
                                    // are deleted (0L if it had none). Then the device gets a
                                    // fresh id taken from the current time in milliseconds, and
                                    // each of its photos is linked to that new id.
                                    attachmentDao.queryBuilder().where(AttachmentDao.Properties.AttachmentDeviceId.eq(userDevices.getCheckDevicePhotoId())).buildDelete().executeDeleteWithoutDetachingEntities();
                                    userDevices.setCheckDevicePhotoId(System.currentTimeMillis());
                                    userDevices.setCustomerId(customerId);
                                    List<Attachment> checkDevicePhotos = userDevices.getCheckDevicePhotos();
                                    if (checkDevicePhotos != null && !checkDevicePhotos.isEmpty()) {
                                        for (Attachment attachment : checkDevicePhotos) {
                                            attachment.setAttachmentDeviceId(userDevices.getCheckDevicePhotoId());
                                            attachmentDao.insertOrReplace(attachment);
                                        }
                                    }
                                }
                            }
                            userDevicesDao.insertOrReplaceInTx(checkCustomerDevices);
                            List<CheckResultCollect> checkResultCollects = dto.getCheckResultCollects();
                            // Collect results follow the same delete-then-insert pattern, with
                            // collectId set to customerId before the batch insert.
                            checkResultCollectDao.queryBuilder().where(CheckResultCollectDao.Properties.CollectId.eq(customerId)).buildDelete().executeDeleteWithoutDetachingEntities();
                            for (CheckResultCollect checkResultCollect : checkResultCollects) {
                                checkResultCollect.setCollectId(customerId);
                            }
                            checkResultCollectDao.insertOrReplaceInTx(checkResultCollects);
                            LogUtil.i("file_to_disk", String.format("无网络连接,离线安检缓存数据：%1$s", dto.toString()));
                        }

                        @Override
                        public void onSuccess(List<ExecuteResponse> responses) {
                            mView.onSubmitDone(responses, true, true, "提交成功");
                            LogUtil.i("file_to_disk", "安检提交成功!");
                        }

                        @Override
                        public void onFailed(String error) {
                            mView.onSubmitDone(null, false, true, error);
                            LogUtil.i("file_to_disk", String.format("安检提交失败：%1$s", error));
                        }
                    });
        }

    }

    /**
     * Runs the same upload-then-submit chain for one record, using mModel.reSubmitCheckData. No
     * LocalPicInfo lookup is done here, and onNotReach is not overridden, so this path does not
     * write the record back to the local cache.
     */
    @Override
    public void reSubmitCheckData(final ExecutePostTable dto) {
        LogUtil.i("file_to_disk", "再次提交安检!");
        // Unlike submitCheckData, customer signature files go into the list up front. The order is
        // check sign, reading, problem and collect photos, then signatures, then device photos.
        List<Attachment> uploadAttachments = new ArrayList<>();
        final List<Attachment> customerSignFiles = dto.getCustomerSignFiles();
        final List<Attachment> checkProblemPhotoFiles = dto.getCheckProblemPhotoFiles();
        final List<Attachment> checkCollectPhotoFiles = dto.getCheckCollectPhotoFiles();
        final List<Attachment> checkPhotoSignFiles = dto.getCheckPhotoSignFiles();
        final List<Attachment> readingPhotoFiles = dto.getReadingPhotoFiles();
        if (checkPhotoSignFiles != null && !checkPhotoSignFiles.isEmpty()) {
            uploadAttachments.addAll(checkPhotoSignFiles);
        }
        if (readingPhotoFiles != null && !readingPhotoFiles.isEmpty()) {
            uploadAttachments.addAll(readingPhotoFiles);
        }
        if (checkProblemPhotoFiles != null && !checkProblemPhotoFiles.isEmpty()) {
            uploadAttachments.addAll(checkProblemPhotoFiles);
        }
        if (checkCollectPhotoFiles != null && !checkCollectPhotoFiles.isEmpty()) {
            uploadAttachments.addAll(checkCollectPhotoFiles);
        }
        if (customerSignFiles != null && !customerSignFiles.isEmpty()) {
            uploadAttachments.addAll(customerSignFiles);
        }
        List<UserDevices> checkCustomerDevices = dto.getCheckCustomerDevices();
        List<Attachment> userDevicePhotos = new ArrayList<>();
        if (checkCustomerDevices != null) {
            for (UserDevices userDevices : checkCustomerDevices) {
                if (userDevices != null) {
                    // Devices with a null photo id are given 0L, as in submitCheckData.
                    if (userDevices.getCheckDevicePhotoId() == null) {
                        userDevices.setCheckDevicePhotoId(0L);
                    }
                    userDevicePhotos.addAll(userDevices.getCheckDevicePhotos());
                }
            }
        }
        if (!userDevicePhotos.isEmpty()) {
            uploadAttachments.addAll(userDevicePhotos);
        }
        // fromArray emits the whole list as one item, so the upload below runs once with every
        // file.
        Flowable.fromArray(uploadAttachments)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<List<Attachment>, Flowable<ApiResult<List<Attachment>>>>() {
                    @Override
                    public Flowable<ApiResult<List<Attachment>>> apply(List<Attachment> list) throws Exception {
                        return AliOssConfigHelper.getInstance(mContex).postFileOss(list);
                    }
                })
                .flatMap(new Function<ApiResult<List<Attachment>>, Publisher<ApiResult<List<ExecuteResponse>>>>() {
                    @Override
                    public Publisher<ApiResult<List<ExecuteResponse>>> apply(ApiResult<List<Attachment>> listApiResult) throws Exception {
                        // A failed upload is rewrapped with its code and message, so the record is
                        // only resubmitted after every file upload has succeeded.
                        if (listApiResult.responseCode != ResultCode.SUCCESS) {
                            //将返回结果转换类型
                            ApiResult<List<ExecuteResponse>> failedResult = new ApiResult<>();
                            failedResult.responseCode = listApiResult.responseCode;
                            failedResult.message = listApiResult.message;
                            return Flowable.just(failedResult);
                        }
                        return mModel.reSubmitCheckData(dto);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<ExecuteResponse>>() {
                    // The view gets only a success flag and a message here, not the server
                    // responses.
                    @Override
                    public void onSuccess(List<ExecuteResponse> responses) {
                        mView.onReSubmitDone(true, "提交成功");
                        LogUtil.i("file_to_disk", "再次提交安检提交成功!");
                    }

                    @Override
                    public void onFailed(String error) {
                        mView.onReSubmitDone(false, error);
                        LogUtil.i("file_to_disk", String.format("再次提交安检提交失败：%1$s", error));
                    }
                });
    }

    /**
     * Returns the current time as text in the pattern year.month.day hour:minute:second, with
     * two-digit month, day and time fields and 24-hour hours.
     */
    private String getMarkTime() {
        return DateUtils.getNowDateFormat("yyyy.MM.dd HH:mm:ss");
    }
}
