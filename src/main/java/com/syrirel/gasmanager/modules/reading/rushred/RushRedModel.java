/*
 * Reads and writes the local database for the red-reversal screen and chains the network
 * submission of a reversal post. Submission first uploads the post's pictures and sends the post
 * only when that upload reports success. syncToReadList is a separate call that marks the
 * customer's local reading entry as read. All three DAOs come from the one DaoSession fetched in
 * the constructor.
 */
package com.syrirel.gasmanager.modules.reading.rushred;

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
import com.syrirel.gasmanager.modules.reading.entities.ReadMeterStatus;
import com.syrirel.gasmanager.modules.reading.entities.ReadRecordEntity;
import com.syrirel.gasmanager.modules.reading.rushred.entity.RushRedBillPost;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.List;

public class RushRedModel extends ReadModelBase implements RushRedContract.Model {

    private CustomerReadListEntityDao customerReadListEntityDao;
    private AttachmentDao attachmentDao;
    private ReadRecordEntityDao readRecordEntityDao;

    /**
     * Kept so the submission chain can reach RetrofitService when the upload result arrives.
     */
    private Context context;

    public RushRedModel(Context context) {
        super(context);

        this.context = context;

        DaoSession daoSession = DaoManager.getInstance(context).getDaoSession();
        customerReadListEntityDao = daoSession.getCustomerReadListEntityDao();
        attachmentDao = daoSession.getAttachmentDao();
        readRecordEntityDao = daoSession.getReadRecordEntityDao();
    }

    @Override
    public ReadRecordEntity loadCachedRecord(Long customerId) {
        // Matches both the account id and the cache flag. When several rows match, only the first
        // element of the list is used.
        List<ReadRecordEntity> list = readRecordEntityDao.queryBuilder()
                .where(ReadRecordEntityDao.Properties.AccountId.eq(customerId))
                .where(ReadRecordEntityDao.Properties.IsCache.eq(true))
                .list();
        if (list != null && !list.isEmpty()) {
            ReadRecordEntity readRecordEntity =  list.get(0);
            // Resetting and then reading the meter-photo relation makes the returned entity carry
            // its photo list as loaded at this call.
            readRecordEntity.resetReadMeterPhoto();
            readRecordEntity.getReadMeterPhoto();
            return  readRecordEntity;
        } else {
            // No cached record for this account yields null.
            return null;
        }
    }

    @Override
    public Flowable<ApiResult<Long>> submitReadRecord(RushRedBillPost data) {
        // The inherited upload runs first, and flatMap maps each upload result to either the post
        // request or a ready failure.
        return uploadAttachment(data.getPictures())
                .flatMap(new Function<ApiResult<List<Attachment>>, Flowable<ApiResult<Long>>>() {
                    @Override
                    public Flowable<ApiResult<Long>> apply(ApiResult<List<Attachment>> listApiResult) throws Exception {
                        if (listApiResult.responseCode == ResultCode.SUCCESS) {
                            return RetrofitService.getInstance(context).postRushRed(data);
                        } else {
                            // A failed upload becomes a Long-typed result with the same code and
                            // message and null data. The caller then handles one result type
                            // whether the upload or the post failed.
                            ApiResult<Long> result = new ApiResult<>();
                            result.responseCode = listApiResult.responseCode;
                            result.message = listApiResult.message;
                            return Flowable.just(result);
                        }
                    }
                });
    }

    public void syncToReadList(RushRedBillPost data) {
        // Loads by primary key using the post's account id. If there is no local entry, the method
        // returns without writing anything.
        CustomerReadListEntity customerReadListEntity = customerReadListEntityDao.load(data.getAccountId());
        if (customerReadListEntity == null) {
            return;
        }
        customerReadListEntity.setAmountTotal(data.getAmountTotal());
        customerReadListEntity.setRemark(data.getRemark());
        // The read time is the device clock in milliseconds at the moment of the sync.
        customerReadListEntity.setReadMeterTime(System.currentTimeMillis());
        customerReadListEntity.setReadStatus(ReadMeterStatus.read.getValue());
        // Writes the loaded entity back, including the four fields changed above.
        customerReadListEntityDao.update(customerReadListEntity);
    }
}
