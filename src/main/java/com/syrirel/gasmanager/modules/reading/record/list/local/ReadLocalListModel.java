/*
 * Queries the reading records in the local greenDAO database for the current user and returns one
 * page of them with the total match count, newest reading time first. The upload flag, the status,
 * book and village filter lists and a search keyword narrow the query. The constructor takes all
 * its DAOs from the shared DaoManager session, and loadData uses only the reading-record DAO.
 */
package com.syrirel.gasmanager.modules.reading.record.list.local;

import android.content.Context;

import com.syrirel.gasmanager.api.bean.page.RequestPage;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.AttachmentDao;
import com.syrirel.gasmanager.dao.gen.CustomerReadListEntityDao;
import com.syrirel.gasmanager.dao.gen.DaoSession;
import com.syrirel.gasmanager.dao.gen.ReadRecordEntityDao;
import com.syrirel.gasmanager.modules.reading.entities.ReadRecordEntity;
import com.syrirel.gasmanager.modules.reading.list.filter.FilterEntity;
import com.syrirel.gasmanager.modules.reading.list.filter.FilterItemEntity;
import com.syrirel.gasmanager.modules.user.UserManager;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class ReadLocalListModel implements ReadLocalListContract.Model {


    private Context context;
    private DaoSession daoSession;
    private ReadRecordEntityDao readRecordEntityDao;
    private CustomerReadListEntityDao customerReadListEntityDao;
    private AttachmentDao attachmentDao;

    public ReadLocalListModel(Context context) {
        this.context = context;
        daoSession = DaoManager.getInstance(context).getDaoSession();
        customerReadListEntityDao = daoSession.getCustomerReadListEntityDao();
        attachmentDao = daoSession.getAttachmentDao();
        readRecordEntityDao = daoSession.getReadRecordEntityDao();
    }


    @Override
    public ResponsePage<ReadRecordEntity> loadData(RequestPage requestPage, FilterEntity filterEntity) {
        // Base conditions: the staff id equals the logged-in user's id and the upload flag equals
        // the filter's value. filterEntity is read here, so it must not be null.
        QueryBuilder<ReadRecordEntity> queryBuilder = readRecordEntityDao.queryBuilder()
                //抄表人是当前用户
                .where(ReadRecordEntityDao.Properties.StaffId.eq(UserManager.getInstance().getCurUser().getId()))
                //上传状态
                .where(ReadRecordEntityDao.Properties.IsUpload.eq(filterEntity.getIsUpload()));
        if (filterEntity != null) {
            //条件
            WhereCondition accountCondition = null, bookCondition = null, villageCondition = null, likeCondition = null;
            //账户状态
            List<FilterItemEntity<Integer>> status = filterEntity.getStatusFilters();
            // Values within one filter list are OR-ed, and the lists are AND-ed through separate
            // where calls: statuses [1,2] with book [5] give (CustomerStatus=1 OR
            // CustomerStatus=2) AND BookId=5.
            if (status != null) {
                for (FilterItemEntity filterItemEntity : status) {
                    // The first value gives a plain equality, and each later value wraps the
                    // condition built so far in an OR with its own equality.
                    accountCondition = accountCondition == null ?
                            ReadRecordEntityDao.Properties.CustomerStatus.eq(filterItemEntity.getValue()) :
                            readRecordEntityDao.queryBuilder().or(accountCondition, ReadRecordEntityDao.Properties.CustomerStatus.eq(filterItemEntity.getValue()));
                }
            }
            // 抄表簿
            List<FilterItemEntity<Long>> books = filterEntity.getBookFilters();
            if (books != null) {
                for (FilterItemEntity filterItemEntity : books) {
                    bookCondition = bookCondition == null ?
                            ReadRecordEntityDao.Properties.BookId.eq(filterItemEntity.getValue()) :
                            readRecordEntityDao.queryBuilder().or(bookCondition, ReadRecordEntityDao.Properties.BookId.eq(filterItemEntity.getValue()));
                }
            }
            List<FilterItemEntity<Long>> villages = filterEntity.getVillageFilters();
            if (villages != null) {
                for (FilterItemEntity filterItemEntity : villages) {
                    villageCondition = villageCondition == null ?
                            ReadRecordEntityDao.Properties.VillageId.eq(filterItemEntity.getValue()) :
                            readRecordEntityDao.queryBuilder().or(villageCondition, ReadRecordEntityDao.Properties.VillageId.eq(filterItemEntity.getValue()));
                }
            }
            //模糊查询条件
            String searchCon = filterEntity.getSearchCon();
            // A null or empty keyword adds no keyword condition.
            if (searchCon == null || searchCon.isEmpty()) {
            } else {
                // The keyword must equal the account code exactly, but for the third-party account
                // number, name, address, mobile and telephone it only has to appear somewhere in
                // the value.
                likeCondition = readRecordEntityDao.queryBuilder().or(
                        //账户编号等于关键词
                        ReadRecordEntityDao.Properties.AccountCode.eq(searchCon),
                        //第三方户号包含关键词
                        ReadRecordEntityDao.Properties.ThirdPartyAccountNo.like("%" + searchCon + "%"),
                        //客户名称包含关键词
                        ReadRecordEntityDao.Properties.CustomerName.like("%" + searchCon + "%"),
                        //客户地址包含关键词
                        ReadRecordEntityDao.Properties.Adress.like("%" + searchCon + "%"),
                        //联系电话包含关键词
                        ReadRecordEntityDao.Properties.MobilePhone.like("%" + searchCon + "%"),
                        ReadRecordEntityDao.Properties.Telephone.like("%" + searchCon + "%"));
            }

            // A null or empty filter list leaves its condition null, so that category adds no
            // restriction.
            if (accountCondition != null) {
                queryBuilder.where(accountCondition);
            }
            if (bookCondition != null) {
                queryBuilder.where(bookCondition);
            }
            if (villageCondition != null) {
                queryBuilder.where(villageCondition);
            }
            if (likeCondition != null) {
                queryBuilder.where(likeCondition);
            }
        }
        //排序(倒序)
        queryBuilder.orderDesc(ReadRecordEntityDao.Properties.ReadMeterTime);
        // The count uses every where condition but no offset or limit, so it is the full number of
        // matches, which the fragment compares against page times page size.
        long count = queryBuilder.buildCount().count();
        int page = requestPage.getPage();
        // Example: page 3 with 30 rows gives offset 60, and page 0 or below gives offset 0.
        int offset = page >= 1 ? (page - 1) * requestPage.getPageSize() : 0;
        List<ReadRecordEntity> queryList = queryBuilder.offset(offset).limit(requestPage.getPageSize()).list();
        ResponsePage<ReadRecordEntity> respOrder = new ResponsePage<>();
        respOrder.setTotal(count);
        respOrder.setData(queryList);
        return respOrder;
    }


}
