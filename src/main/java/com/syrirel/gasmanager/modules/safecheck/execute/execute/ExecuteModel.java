/*
 * Backs the check-record submission screen: submitCheckData and reSubmitCheckData forward straight
 * to the shared RetrofitService and touch no local storage, while updateHasUploadData clears a
 * customer's upload flag in the local database. It also posts edited customer info and exposes the
 * customer-info DAO so callers can read or write that table themselves. The DAOs come from the
 * DaoManager session and are fetched once in the constructor.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.execute;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.CheckCustomerInfoTableDao;
import com.syrirel.gasmanager.dao.gen.CheckUserTableDao;
import com.syrirel.gasmanager.dao.gen.ExecutePostTableDao;
import com.syrirel.gasmanager.dao.table.check.CheckCustomerInfoTable;
import com.syrirel.gasmanager.dao.table.check.CheckUserTable;
import com.syrirel.gasmanager.dao.table.check.ExecutePostTable;
import com.syrirel.gasmanager.modules.safecheck.base.UploadAttachmentModel;
import com.syrirel.gasmanager.modules.safecheck.execute.bean.ExecuteResponse;

import io.reactivex.Flowable;

import java.util.List;

public class ExecuteModel extends UploadAttachmentModel implements ExecuteContract.Model {

    private Context mContext;
    private ExecutePostTableDao postDao;
    private CheckCustomerInfoTableDao customerInfoTableDao;


    /**
     * The context is also passed to UploadAttachmentModel and kept for the RetrofitService and
     * DaoManager lookups that each method makes.
     */
    public ExecuteModel(Context context) {
        super(context);
        mContext = context;
        postDao = DaoManager.getInstance(mContext).getDaoSession().getExecutePostTableDao();
        customerInfoTableDao = DaoManager.getInstance(mContext).getDaoSession().getCheckCustomerInfoTableDao();
    }

    @Override
    public Flowable<ApiResult<List<ExecuteResponse>>> submitCheckData(List<ExecutePostTable> list) {

        return RetrofitService.getInstance(mContext).submitCheckData(list);
    }

    @Override
    public Flowable<ApiResult<List<ExecuteResponse>>> reSubmitCheckData(ExecutePostTable table) {
        return RetrofitService.getInstance(mContext).reSubmitCheckData(table);
    }

    /**
     * 更新用户库中的数据上传标记
     *
     * @param customerId
     */
    public void updateHasUploadData(Long customerId) {
        CheckUserTableDao checkUserTableDao = DaoManager.getInstance(mContext).getDaoSession().getCheckUserTableDao();
        // unique() returns null when no row matches the customer id, and greenDAO throws rather
        // than picking one if several rows match.
        CheckUserTable checkUserTable = checkUserTableDao.queryBuilder().where(CheckUserTableDao.Properties.CustomerId.eq(customerId)).unique();
        if (checkUserTable != null) {
            // The flag is cleared, not set, and saved only when a row exists, so an unknown
            // customer id is silently ignored.
            checkUserTable.setHasUploadData(false);
            checkUserTableDao.update(checkUserTable);
        }
    }

    /**
     * 保存修改的用户信息
     * @param list
     */
    public Flowable<ApiResult<Integer>>  uploadModifyCustomerInfo(List<CheckCustomerInfoTable> list) {
        return RetrofitService.getInstance(mContext).modifyCustomerInfo(list);
    }


    public CheckCustomerInfoTableDao getCustomerInfoTableDao() {
        return customerInfoTableDao;
    }
}
