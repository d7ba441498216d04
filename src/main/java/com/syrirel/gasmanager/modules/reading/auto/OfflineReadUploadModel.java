/*
 * Finds the current staff member's meter-reading records that are still only stored locally,
 * uploads their photo attachments first and then the records, and writes each record's upload
 * state back to the local database. That state moves among local, uploaded and upload-error
 * values: uploadReadRecord sets uploaded or upload-error, upDateErrorReadRecords turns
 * upload-error back into local so a later load selects those records again, and deleteReadRecord
 * removes uploaded records older than the configured retention days together with their
 * attachments. Every record query filters on the current user's id and IsCache false. Loading and
 * uploading customer info are handed straight to a CustomerInfoModifyModel.
 */
package com.syrirel.gasmanager.modules.reading.auto;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.ResultCode;
import com.syrirel.gasmanager.api.bean.page.RequestPage;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.AttachmentDao;
import com.syrirel.gasmanager.dao.gen.DaoSession;
import com.syrirel.gasmanager.dao.gen.ReadRecordEntityDao;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.modules.reading.ReadModelBase;
import com.syrirel.gasmanager.modules.reading.entities.ErrorReadMeterDto;
import com.syrirel.gasmanager.modules.reading.entities.ReadRecordEntity;
import com.syrirel.gasmanager.modules.reading.entities.ReadUploadEnum;
import com.syrirel.gasmanager.modules.reading.modify.CustomerInfo;
import com.syrirel.gasmanager.modules.reading.modify.CustomerInfoModifyModel;
import com.syrirel.gasmanager.modules.user.User;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.utils.PreferenceUtil;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 离线抄表批量上传
 */

public class OfflineReadUploadModel extends ReadModelBase {
    private Context context;
    private ReadRecordEntityDao readRecordEntityDao;
    private AttachmentDao attachmentDao;

    private CustomerInfoModifyModel customerInfoModifyModel;//信息后补上传

    public OfflineReadUploadModel(Context context) {
        super(context);
        this.context = context;
        DaoSession dao = DaoManager.getInstance(context).getDaoSession();
        this.readRecordEntityDao = dao.getReadRecordEntityDao();
        this.attachmentDao = dao.getAttachmentDao();
        this.customerInfoModifyModel = new CustomerInfoModifyModel(context);
    }

    //获取未上传的缓存数据
    public ResponsePage<ReadRecordEntity> loadReadRecords(RequestPage page) {
        ResponsePage<ReadRecordEntity> responsePage = new ResponsePage<>();
        // Clears greenDAO's identity scope so the query builds fresh entities from the table
        // instead of returning cached instances whose in-memory upload state could differ from the
        // stored one.
        readRecordEntityDao.detachAll();
        QueryBuilder<ReadRecordEntity> queryBuilder = readRecordEntityDao.queryBuilder()
                .where(ReadRecordEntityDao.Properties.StaffId.eq(UserManager.getInstance().getCurUser().getId()))
                .where(ReadRecordEntityDao.Properties.IsCache.eq(false))
                .where(ReadRecordEntityDao.Properties.IsUpload.eq(ReadUploadEnum.isLocal.getValue()));
        // The total counts every matching row, while the data holds at most pageSize rows; only
        // the page size is applied, never an offset. For example, with 120 pending rows and a page
        // size of 50, total is 120 and data holds the first 50. Rows that were uploaded stop
        // matching the local filter, so a repeat call returns the next 50.
        responsePage.setTotal(queryBuilder.buildCount().count());
        responsePage.setData(queryBuilder.limit(page.getPageSize()).list());
        return responsePage;
    }

    //上传数据
    public Flowable<ApiResult<List<ErrorReadMeterDto>>> uploadReadRecord(final List<ReadRecordEntity> readRecordEntities) {
        // Photo and signature attachments of every record go into one list, so one
        // uploadAttachment call covers the whole batch; null photo lists are skipped.
        List<Attachment> attachments = new ArrayList<>();
        for (ReadRecordEntity readRecordEntity : readRecordEntities) {
            List<Attachment> readMeterPhoto = readRecordEntity.getReadMeterPhoto();
            if (readMeterPhoto != null) {
                attachments.addAll(readMeterPhoto);
            }
            List<Attachment> readSignPhoto = readRecordEntity.getReadSignPhoto();
            if (readSignPhoto != null) {
                attachments.addAll(readSignPhoto);
            }
        }
        // Order matters here: the records are sent only after the attachment upload reports
        // success, so a record never reaches the server ahead of its photos.
        return uploadAttachment(attachments)
                .doOnNext(new Consumer<ApiResult<List<Attachment>>>() {
                    @Override
                    public void accept(ApiResult<List<Attachment>> listApiResult) throws Exception {
                        if (listApiResult.responseCode == ResultCode.SUCCESS) {
                            // Writes the attachment list returned by the server back to the
                            // attachment table in one transaction.
                            attachmentDao.updateInTx(listApiResult.data);
                        }
                    }
                })
                .flatMap(new Function<ApiResult<List<Attachment>>, Flowable<ApiResult<List<ErrorReadMeterDto>>>>() {
                    @Override
                    public Flowable<ApiResult<List<ErrorReadMeterDto>>> apply(ApiResult<List<Attachment>> listApiResult) throws Exception {
                        if (listApiResult.responseCode == ResultCode.SUCCESS) {
                            return RetrofitService.getInstance(context)
                                    .uploadReadRecord(readRecordEntities);
                        } else {
                            // On attachment failure, an ApiResult is built with the attachment
                            // call's code and message and no data, so the subscriber sees the
                            // failure through the same result type and the records keep their
                            // local state.
                            ApiResult<List<ErrorReadMeterDto>> apiResult = new ApiResult<>();
                            apiResult.responseCode = listApiResult.responseCode;
                            apiResult.message = listApiResult.message;
                            return Flowable.just(apiResult);
                        }
                    }
                })
                .observeOn(Schedulers.computation())
                .doOnNext(new Consumer<ApiResult<List<ErrorReadMeterDto>>>() {
                    @Override
                    public void accept(ApiResult<List<ErrorReadMeterDto>> listApiResult) throws Exception {
                        if (listApiResult.responseCode == ResultCode.SUCCESS) {
                            readRecordEntityDao.getDatabase().beginTransaction();
                            try {
                            // Every record in the batch is first marked uploaded; records matched
                            // by an error entry from the server are then overwritten with
                            // upload-error. A match needs both accountId and readMeterTime to be
                            // equal; for example, an error entry for account A at time T flags
                            // only the record with that pair, and the rest stay uploaded.
                            for (ReadRecordEntity entity : readRecordEntities) {
                                entity.setIsUpload(ReadUploadEnum.isUp.getValue());
                            }
                            //将返回的错误数据标记
                            if (listApiResult.data != null && !listApiResult.data.isEmpty()) {
                                for (ErrorReadMeterDto errorReadMeterDto : listApiResult.data) {
                                    for (ReadRecordEntity entity : readRecordEntities) {
                                        if (errorReadMeterDto.getAccountId().equals(entity.getAccountId()) &&
                                                errorReadMeterDto.getReadMeterTime().equals(entity.getReadMeterTime())) {
                                            entity.setIsUpload(ReadUploadEnum.isUpError.getValue());
                                        }
                                    }
                                }
                            }
                            // All state changes are written in one transaction, so the batch's new
                            // states are stored together.
                            readRecordEntityDao.updateInTx(readRecordEntities);
                            readRecordEntityDao.getDatabase().setTransactionSuccessful();
                            } finally {
                                readRecordEntityDao.getDatabase().endTransaction();
                            }
                        }
                    }
                });

    }

    /**
     * 清理本地过期数据,需要开一个独立子线程
     */
    public void deleteReadRecord() {
        // With no logged-in user, nothing is deleted.
        final User user = UserManager.getInstance().getCurUser();
        if (user == null) {
            return;
        }
        //获取当前时间之前days天的时间
        Calendar calendar = Calendar.getInstance();
        // With a retention setting of 7 days, the cutoff is now minus 7 days, and only uploaded
        // records with ReadMeterTime at or before that cutoff in milliseconds are selected. Local
        // and upload-error records are always kept.
        calendar.add(Calendar.DAY_OF_MONTH, -PreferenceUtil.getInstance().getCheckSaveDays());
        final List<ReadRecordEntity> tables = readRecordEntityDao.queryBuilder()
                .where(ReadRecordEntityDao.Properties.IsUpload.eq(ReadUploadEnum.isUp.getValue()))
                .where(ReadRecordEntityDao.Properties.StaffId.eq(user.getId()))
                .where(ReadRecordEntityDao.Properties.IsCache.eq(false))
                .where(ReadRecordEntityDao.Properties.ReadMeterTime.le(calendar.getTimeInMillis()))
                .list();
        if (tables != null && !tables.isEmpty()) {
            // The query runs on the caller's thread; the deletes run on a new thread started by
            // each call that finds rows.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (ReadRecordEntity readtable : tables) {
                        deleteReadData(readtable);
                    }
                }
            }).start();
        }
    }

    /**
     * Deletes the meter photos, the signature photos and the record inside one transaction, so the
     * three deletes commit together.
     */
    private void deleteReadData(ReadRecordEntity readtable) {
        readRecordEntityDao.getDatabase().beginTransaction();
        attachmentDao.deleteInTx(readtable.getReadMeterPhoto());
        attachmentDao.deleteInTx(readtable.getReadSignPhoto());
        readRecordEntityDao.deleteInTx(readtable);
        readRecordEntityDao.getDatabase().setTransactionSuccessful();
        readRecordEntityDao.getDatabase().endTransaction();
    }

    /**
     * 将错误数据更新
     */
    public void upDateErrorReadRecords() {
        // Selects this user's records that the server flagged as upload errors.
        List<ReadRecordEntity> readRecordEntityList = readRecordEntityDao.queryBuilder()
                .where(ReadRecordEntityDao.Properties.StaffId.eq(UserManager.getInstance().getCurUser().getId()))
                .where(ReadRecordEntityDao.Properties.IsCache.eq(false))
                .where(ReadRecordEntityDao.Properties.IsUpload.eq(ReadUploadEnum.isUpError.getValue()))
                .list();
        if (readRecordEntityList == null || readRecordEntityList.isEmpty()) {
            return;
        }
        readRecordEntityDao.getDatabase().beginTransaction();
        for (ReadRecordEntity entity : readRecordEntityList) {
            // Resetting them to local makes loadReadRecords return them again, so they are retried
            // on a later upload pass.
            entity.setIsUpload(ReadUploadEnum.isLocal.getValue());
        }
        readRecordEntityDao.updateInTx(readRecordEntityList);
        readRecordEntityDao.getDatabase().setTransactionSuccessful();
        readRecordEntityDao.getDatabase().endTransaction();
    }

    /**
     * Customer info paging is handled entirely by the customer info model.
     */
    public ResponsePage<CustomerInfo> loadCustomerInfo(RequestPage page) {
        return customerInfoModifyModel.loadCustomerInfo(page);
    }

    public Flowable<ApiResult<Void>> uploadCustomerInfo(List<CustomerInfo> data) {
        return customerInfoModifyModel.upload(data);
    }
}
