/*
 * Persists and uploads meter-reading records for one customer account, using greenDAO tables for
 * read records, attachments and the per-account read list. Local saving and caching each run in a
 * database transaction that rewrites a record together with its meter-photo and sign-photo
 * attachment rows; saving also copies the reading into the account's read-list row. Submitting
 * chains three network steps (meter photos, then sign photos, then the record itself), and a
 * failure at any step is carried forward as a result instead of an error. After a successful
 * upload the record is reconciled locally: a cached record is folded into the read list and
 * deleted, and an uncached one is marked uploaded.
 */
package com.syrirel.gasmanager.modules.reading.read;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.ResultCode;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.AttachmentDao;
import com.syrirel.gasmanager.dao.gen.CustomerReadListEntityDao;
import com.syrirel.gasmanager.dao.gen.DaoSession;
import com.syrirel.gasmanager.dao.gen.ReadRecordEntityDao;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.modules.reading.ReadModelBase;
import com.syrirel.gasmanager.modules.reading.entities.CustomerReadListEntity;
import com.syrirel.gasmanager.modules.reading.entities.ErrorReadMeterDto;
import com.syrirel.gasmanager.modules.reading.entities.ReadMeterStatus;
import com.syrirel.gasmanager.modules.reading.entities.ReadRecordEntity;
import com.syrirel.gasmanager.modules.reading.entities.ReadUploadEnum;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The three DAOs come from the same session, so their getDatabase calls return the one database
 * that each transaction here spans.
 */
public class ReadModel extends ReadModelBase implements ReadContract.Model {
    private Context context;
    private CustomerReadListEntityDao customerReadListEntityDao;
    private AttachmentDao attachmentDao;
    private ReadRecordEntityDao readRecordEntityDao;

    public ReadModel(Context mContext) {
        super(mContext);
        this.context = mContext;
        DaoSession session=DaoManager.getInstance(mContext).getDaoSession();
        customerReadListEntityDao=session.getCustomerReadListEntityDao();
        attachmentDao=session.getAttachmentDao();
        readRecordEntityDao=session.getReadRecordEntityDao();
    }

    /**
     * Writes the record and replaces its attachment rows inside one transaction on the shared
     * database. Success is marked only after syncToReadList, so the record, photo and list writes
     * commit together.
     */
    @Override
    public void saveReadRecord(ReadRecordEntity readRecord) {
        customerReadListEntityDao.getDatabase().beginTransaction();

        readRecordEntityDao.insertOrReplace(readRecord);

        // The caller's photo list is held aside first. Then the relation cache is cleared and the
        // identity scope detached, so the getter on the next line queries the rows already stored
        // under this record instead of returning the same list again.
        List<Attachment> readMeterDetails = readRecord.getReadMeterPhoto();
        readRecord.resetReadMeterPhoto();
        attachmentDao.detachAll();
        List<Attachment> readMeterDetails_ = readRecord.getReadMeterPhoto();
        if(readMeterDetails_ != null) {
            // Old rows are removed before the new ones are inserted, so re-saving a record with
            // two photos instead of three leaves two rows, not five.
            attachmentDao.deleteInTx(readMeterDetails_);
        }
        if(readMeterDetails != null && !readMeterDetails.isEmpty()) {
            // Each photo is re-pointed at this record's key; insertOrReplace above ran first, so
            // the key is available.
            for(Attachment item: readMeterDetails)item.setReadRecordId(readRecord.getKeyId());
            attachmentDao.insertInTx(readMeterDetails);
        }

        // Drop the list of deleted rows so the next getter returns the photos just stored.
        readRecord.resetReadMeterPhoto();

        // Sign photos go through the same hold, detach, delete and reinsert sequence, linked
        // through the sign id instead of the record id.
        List<Attachment> readSignPhotos = readRecord.getReadSignPhoto();
        readRecord.resetReadSignPhoto();
        attachmentDao.detachAll();
        List<Attachment> readSignPhotos_ = readRecord.getReadSignPhoto();
        if(readSignPhotos_ != null) {
            attachmentDao.deleteInTx(readSignPhotos_);
        }
        if(readSignPhotos != null && !readSignPhotos.isEmpty()) {
            for(Attachment item: readSignPhotos)item.setReadSignId(readRecord.getKeyId());
            attachmentDao.insertInTx(readSignPhotos);
        }

        // The read-list update joins the same transaction, so its changes commit or roll back with
        // the record.
        syncToReadList(readRecord);
        customerReadListEntityDao.getDatabase().setTransactionSuccessful();
        customerReadListEntityDao.getDatabase().endTransaction();
    }

    /**
     * Copies a reading into the account's read-list row, loaded by primary key with the record's
     * account id, and marks it read. Returns without writing when no such row exists. The list's
     * meter photos are replaced with clones of the record's meter photos; sign photos are not
     * copied. Callers wrap it in a transaction.
     */
    private void syncToReadList(ReadRecordEntity readRecord) {
        CustomerReadListEntity customerReadListEntity = customerReadListEntityDao.load(readRecord.getAccountId());
        if(customerReadListEntity == null)return;
        customerReadListEntity.setAmountTotal(readRecord.getAmountTotal());
        customerReadListEntity.setAmount(readRecord.getAmount());
        customerReadListEntity.setRemark(readRecord.getRemark());
        customerReadListEntity.setReadMeterTime(readRecord.getReadMeterTime());
        customerReadListEntity.setReadStatus(ReadMeterStatus.read.getValue());
        customerReadListEntity.setUnReadStatus(readRecord.getUnReadStatus());
        customerReadListEntityDao.update(customerReadListEntity);
        // Existing list photos are removed first, so repeated syncs do not pile up copies.
        List<Attachment> r = customerReadListEntity.getReadMeterPhoto();
        if(r != null)attachmentDao.deleteInTx(r);
        r = readRecord.getReadMeterPhoto();
        if(r != null) {
            List<Attachment> l = new ArrayList<>(r.size());
            for(Attachment i: r){
                try {
                    // Clones take the account id as business id, with a null record id and key, so
                    // insertion creates new rows owned by the list instead of moving the record's
                    // rows. A photo whose clone fails is skipped, and the rest are still inserted.
                    Attachment attachment = i.clone();
                    attachment.setBussinessId(customerReadListEntity.getAccountId());
                    attachment.setReadRecordId(null);
                    attachment.setKeyId(null);
                    l.add(attachment);
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }
            attachmentDao.insertInTx(l);
        }
        // Clearing and re-reading the relation leaves the entity holding the freshly inserted
        // clones.
        customerReadListEntity.resetReadMeterPhoto();
        customerReadListEntity.getReadMeterPhoto();
    }

    /**
     * Returns the first stored record flagged as cache for the account, or null when there is
     * none. Its meter-photo relation is reloaded from the database before it is returned.
     */
    @Override
    public ReadRecordEntity loadCachedRecord(Long accountId) {
        List<ReadRecordEntity> readRecordEntityList = readRecordEntityDao.queryBuilder()
                .where(ReadRecordEntityDao.Properties.AccountId.eq(accountId))
                .where(ReadRecordEntityDao.Properties.IsCache.eq(true))
                .list();
        ReadRecordEntity readRecordEntity = null;
        if(readRecordEntityList != null && !readRecordEntityList.isEmpty()){
            readRecordEntity = readRecordEntityList.get(0);
            readRecordEntity.resetReadMeterPhoto();
            readRecordEntity.getReadMeterPhoto();
        }
        return readRecordEntity;
    }

    /**
     * Replaces any cached records for the account with the given one. In one transaction, every
     * earlier cached record for the account is deleted together with its attachment rows, and then
     * the given record and its photos are inserted.
     */
    @Override
    public void cacheReadRecord(ReadRecordEntity readRecord) {
        customerReadListEntityDao.getDatabase().beginTransaction();
        List<ReadRecordEntity> readRecordEntityList = readRecordEntityDao.queryBuilder()
                .where(ReadRecordEntityDao.Properties.AccountId.eq(readRecord.getAccountId()))
                .where(ReadRecordEntityDao.Properties.IsCache.eq(true))
                .build()
                .list();
        if(readRecordEntityList != null){
            List<Attachment> readMeterDetails = new ArrayList<>();
            readRecordEntityDao.deleteInTx(readRecordEntityList);
            for(ReadRecordEntity readRecordEntity: readRecordEntityList){
                // Attachment rows are queried directly by each old record's key and collected for
                // one batch delete.
                List<Attachment> readMeterDetails_ = attachmentDao._queryReadRecordEntity_ReadMeterPhoto(readRecordEntity.getKeyId());
                if(readMeterDetails_ == null)continue;
                readMeterDetails.addAll(readMeterDetails_);
                List<Attachment> readSignPhotos = attachmentDao._queryReadRecordEntity_ReadSignPhoto(readRecordEntity.getKeyId());
                if(readSignPhotos == null)continue;
                readMeterDetails.addAll(readSignPhotos);
            }
            attachmentDao.deleteInTx(readMeterDetails);
        }
        // The record is inserted before the photos are linked, so getKeyId returns the key that
        // the attachment rows point to.
        readRecordEntityDao.insertOrReplace(readRecord);
        List<Attachment> readMeterDetails = readRecord.getReadMeterPhoto();
        if(readMeterDetails != null){
            for(Attachment item: readMeterDetails)item.setReadRecordId(readRecord.getKeyId());
            attachmentDao.insertInTx(readMeterDetails);
        }
        List<Attachment> readSignPhotos = readRecord.getReadSignPhoto();
        if(readSignPhotos != null){
            for(Attachment item: readSignPhotos)item.setReadSignId(readRecord.getKeyId());
            attachmentDao.insertInTx(readSignPhotos);
        }
        customerReadListEntityDao.getDatabase().setTransactionSuccessful();
        customerReadListEntityDao.getDatabase().endTransaction();
    }

    /**
     * Each stage turns a non-success result into a result of the next stage's type with the same
     * code and message, so the first failure reaches the subscriber with its original code and
     * text.
     */
    @Override
    public Flowable<ApiResult<List<ErrorReadMeterDto>>> submitReadRecord(final ReadRecordEntity readRecordEntity) {
        return uploadAttachment(readRecordEntity.getReadMeterPhoto())
                .flatMap(new Function<ApiResult<List<Attachment>>, Flowable<ApiResult<List<Attachment>>>>() {
                    @Override
                    public Flowable<ApiResult<List<Attachment>>> apply(ApiResult<List<Attachment>> t) throws Exception {
                        // Sign photos are uploaded only after the meter photos succeed.
                        if(t.responseCode == ResultCode.SUCCESS){
                            try {
                                return uploadAttachment(readRecordEntity.getReadSignPhoto());
                            }
                            catch (Exception ex){
                                // If starting the sign-photo upload throws, the chain continues as
                                // a success carrying the meter-photo message, so the record is
                                // still submitted.
                                ApiResult<List<Attachment>> apiResult = new ApiResult<>();
                                apiResult.responseCode = ResultCode.SUCCESS;
                                apiResult.message = t.message;
                                return Flowable.just(apiResult);
                            }
                        }
                        else {
                            ApiResult<List<Attachment>> apiResult = new ApiResult<>();
                            apiResult.responseCode = t.responseCode;
                            apiResult.message = t.message;
                            return Flowable.just(apiResult);
                        }
                    }
                })
                .flatMap(new Function<ApiResult<List<Attachment>>, Flowable<ApiResult<List<ErrorReadMeterDto>>>>() {
                    @Override
                    public Flowable<ApiResult<List<ErrorReadMeterDto>>> apply(ApiResult<List<Attachment>> t) throws Exception {
                        if(t.responseCode == ResultCode.SUCCESS) {
                            // The record is sent alone, in a one-element list, through the batch
                            // upload call.
                            ArrayList<ReadRecordEntity> data = new ArrayList<>(1);
                            data.add(readRecordEntity);
                            return RetrofitService.getInstance(context)
                                    .uploadReadRecord(data);
                        }
                        else {
                            ApiResult<List<Attachment>> unused = null;
                            ApiResult<List<ErrorReadMeterDto>> apiResult = new ApiResult<>();
                            apiResult.responseCode = t.responseCode;
                            apiResult.message = t.message;
                            return Flowable.just(apiResult);
                        }
                    }
                })
                .observeOn(Schedulers.computation())
                .map(new Function<ApiResult<List<ErrorReadMeterDto>>, ApiResult<List<ErrorReadMeterDto>>>() {
                    @Override
                    public ApiResult<List<ErrorReadMeterDto>> apply(ApiResult<List<ErrorReadMeterDto>> t) throws Exception {
                        // A success result can still name failed records. A match needs both the
                        // account id and the read time, so the same account read at a different
                        // time does not count.
                        if(t.responseCode == ResultCode.SUCCESS){
                            // 返回的错误列表中包含本条记录则视为上传失败
                            boolean isSuccess = true;
                            if(t.data != null){
                                for(ErrorReadMeterDto item: t.data) {
                                    if( readRecordEntity.getAccountId().equals(item.getAccountId())
                                            &&
                                            readRecordEntity.getReadMeterTime().equals(item.getReadMeterTime())){
                                        isSuccess = false;
                                        // The first match wins: its status comment becomes the
                                        // message, and the result is turned into a failure in
                                        // place.
                                        String msg = item.getErrorReadMeterStatus().getComment();
                                        t.responseCode = ResultCode.FAILURE;
                                        t.message = msg;
                                        break;
                                    }
                                }
                            }
                            if(isSuccess) {
                                // Cached and uncached records are both copied to the read list;
                                // they differ only in what happens to the record afterwards.
                                if(readRecordEntity.isCache()){
                                    // 同步到抄表册后删除缓存记录及其附件
                                    readRecordEntityDao.getDatabase().beginTransaction();
                                    syncToReadList(readRecordEntity);

                                    List<Attachment> attachments = readRecordEntity.getReadMeterPhoto();
                                    if(attachments != null) {
                                        for(Attachment item: attachments) {
                                            // hasKey skips photos with no stored key, so only rows
                                            // that exist are deleted.
                                            if(!attachmentDao.hasKey(item))continue;
                                            attachmentDao.delete(item);
                                        }
                                    }
                                    attachments = readRecordEntity.getReadSignPhoto();
                                    if(attachments != null) {
                                        for(Attachment item: attachments){
                                            if(!attachmentDao.hasKey(item))continue;
                                            attachmentDao.delete(item);
                                        }
                                    }

                                    if(readRecordEntityDao.hasKey(readRecordEntity))readRecordEntityDao.delete(readRecordEntity);
                                    readRecordEntityDao.getDatabase().setTransactionSuccessful();
                                    readRecordEntityDao.getDatabase().endTransaction();
                                }
                                else {
                                    // 同步到抄表册并标记为已上传
                                    readRecordEntityDao.getDatabase().beginTransaction();
                                    syncToReadList(readRecordEntity);
                                    readRecordEntity.setIsUpload(ReadUploadEnum.isUp.getValue());
                                    // The uploaded flag is written back only for a record that is
                                    // already stored; a record that was never saved stays
                                    // unstored.
                                    if(readRecordEntityDao.hasKey(readRecordEntity))readRecordEntityDao.insertOrReplace(readRecordEntity);
                                    readRecordEntityDao.getDatabase().setTransactionSuccessful();
                                    readRecordEntityDao.getDatabase().endTransaction();
                                }
                            }

                        }
                        // The same result object is returned, possibly rewritten to a failure
                        // above.
                        return t;
                    }
                });

    }
}
