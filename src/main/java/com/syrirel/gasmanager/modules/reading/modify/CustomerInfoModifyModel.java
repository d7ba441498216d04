/*
 * Wraps three greenDAO DAOs taken from one DaoSession for customer records, read-list entries and
 * read records. upload sends edited records to the server and, on a success code, deletes their
 * local copies and pushes the edits into the read list. save stores a record locally and pushes
 * the same edits, so both paths keep read-list entries and read records in step with the latest
 * customer data. loadCustomerInfo lists stored records last updated by the current user.
 */
package com.syrirel.gasmanager.modules.reading.modify;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.ResultCode;
import com.syrirel.gasmanager.api.bean.page.RequestPage;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.CustomerInfoDao;
import com.syrirel.gasmanager.dao.gen.CustomerReadListEntityDao;
import com.syrirel.gasmanager.dao.gen.DaoSession;
import com.syrirel.gasmanager.dao.gen.ReadRecordEntityDao;
import com.syrirel.gasmanager.modules.reading.entities.CustomerReadListEntity;
import com.syrirel.gasmanager.modules.reading.entities.ReadRecordEntity;
import com.syrirel.gasmanager.modules.user.UserManager;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class CustomerInfoModifyModel {

    private Context context;
    private CustomerInfoDao customerInfoDao;
    private ReadRecordEntityDao readRecordEntityDao;
    private CustomerReadListEntityDao customerReadListEntityDao;

    public CustomerInfoModifyModel(Context context) {
        this.context = context;
        DaoSession mDaoSession = DaoManager.getInstance(context).getDaoSession();
        this.customerInfoDao = mDaoSession.getCustomerInfoDao();
        this.customerReadListEntityDao = mDaoSession.getCustomerReadListEntityDao();
        this.readRecordEntityDao = mDaoSession.getReadRecordEntityDao();
    }

    /**
     * Counts every stored record whose last updater is the current user, then returns at most
     * pageSize of them from the start of the result; no other field of message is read here.
     */
    public ResponsePage<CustomerInfo> loadCustomerInfo(RequestPage message){
        ResponsePage<CustomerInfo> rsData = new ResponsePage<>();

        QueryBuilder<CustomerInfo> queryBuilder = customerInfoDao.queryBuilder()
                .where(CustomerInfoDao.Properties.LastUpdateUserId.eq(UserManager.getInstance().getCurUser().getId()));

        rsData.setTotal(queryBuilder.buildCount().count());
        rsData.setData(queryBuilder.limit(message.getPageSize()).list());

        return rsData;
    }



    public void delete(CustomerInfo customerInfo) {
        customerInfoDao.delete(customerInfo);
    }
    public void delete(Iterable<CustomerInfo> customerInfo) {
        customerInfoDao.deleteInTx(customerInfo);
    }
    /**
     * insertOrReplace overwrites any stored row with the same key, so saving an edited record
     * again replaces it rather than adding a duplicate.
     */
    public void save(CustomerInfo customerInfo) {
        customerInfoDao.insertOrReplace(customerInfo);
        updateCustomerReadListEntity(customerInfo);
    }

    /**
     * The DAO work in doOnNext runs on the computation scheduler; callers switch back to the main
     * thread themselves, as the activity does.
     */
    public Flowable<ApiResult<Void>> upload(final List<CustomerInfo> customerInfos) {

        return RetrofitService.getInstance(context)
                .updateCustomerInfo(customerInfos)
                .observeOn(Schedulers.computation())
                .doOnNext(new Consumer<ApiResult<Void>>() {
                    @Override
                    public void accept(ApiResult<Void> rs) throws Exception {
                        // Local rows are removed only for a success code; on any other code the
                        // records stay stored.
                        if (rs.responseCode == ResultCode.SUCCESS) {
                            // 删除
                            delete(customerInfos);
                            // 将修改的信息更新到读表清单
                            for (CustomerInfo customerInfo : customerInfos) {
                                updateCustomerReadListEntity(customerInfo);
                            }
                        }
                    }
                });
    }

    /**
     * Looks up the read-list entry by the record's account id; if none exists, nothing is written,
     * including its read records.
     */
    private void updateCustomerReadListEntity(CustomerInfo customerInfo) {
        CustomerReadListEntity readListEntity = customerReadListEntityDao.load(customerInfo.getAccountId());
        if (readListEntity != null) {
            readListEntity.setMobilePhone(customerInfo.getMobilePhone());
            readListEntity.setAdress(customerInfo.getAddress());
            readListEntity.setAddressType(customerInfo.getAddressType());
            readListEntity.setAreaType(customerInfo.getAreaTypes());
            readListEntity.setContacts(customerInfo.getContacts());
            readListEntity.setBuild(customerInfo.getBuild());
            readListEntity.setUnit(customerInfo.getUnit());
            readListEntity.setFloor(customerInfo.getFloor());
            readListEntity.setHouseNumber(customerInfo.getHouseNumber());
            readListEntity.setMeterNo(customerInfo.getMeterNo());
            // Every read record under the entry receives the same ten fields, written in one
            // transaction by updateInTx.
            customerReadListEntityDao.update(readListEntity);

            // 更新抄表记录
            List<ReadRecordEntity> readRecords = readListEntity.getReadRecords();
            if (readRecords != null && !readRecords.isEmpty()) {
                for (ReadRecordEntity readRecord : readRecords) {
                    readRecord.setMobilePhone(customerInfo.getMobilePhone());
                    readRecord.setAdress(customerInfo.getAddress());
                    readRecord.setAddressType(customerInfo.getAddressType());
                    readRecord.setAreaType(customerInfo.getAreaTypes());
                    readRecord.setContacts(customerInfo.getContacts());
                    readRecord.setBuild(customerInfo.getBuild());
                    readRecord.setUnit(customerInfo.getUnit());
                    readRecord.setFloor(customerInfo.getFloor());
                    readRecord.setHouseNumber(customerInfo.getHouseNumber());
                    readRecord.setMeterNo(customerInfo.getMeterNo());
                }
                readRecordEntityDao.updateInTx(readRecords);
            }
        }
    }
}
