/*
 * Keeps a local SQLite copy of the current staff member's meter-reading list in step with the
 * server, and answers list, filter, scan lookup and count queries from that copy. syncReadList
 * reads a per-user timestamp from preferences and fetches every page through the private recursive
 * overload. In one database transaction it then deletes removed entries with their photos and past
 * read records, upserts the returned entries, replaces their photos and stores the new timestamp.
 * loadData and loadHintData turn a FilterEntity into WHERE clauses the same way, and both limit
 * every query to the current user's id, so a current user must be set.
 */
package com.syrirel.gasmanager.modules.reading.list;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.ResultCode;
import com.syrirel.gasmanager.api.bean.page.RequestPage;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.AttachmentDao;
import com.syrirel.gasmanager.dao.gen.CustomerReadListEntityDao;
import com.syrirel.gasmanager.dao.gen.DaoSession;
import com.syrirel.gasmanager.dao.gen.ReadRecordEntityDao;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.modules.reading.entities.CustomerReadListEntity;
import com.syrirel.gasmanager.modules.reading.entities.HintTotal;
import com.syrirel.gasmanager.modules.reading.entities.ReadListReqO;
import com.syrirel.gasmanager.modules.reading.entities.ReadListRspO;
import com.syrirel.gasmanager.modules.reading.entities.ReadMeterStatus;
import com.syrirel.gasmanager.modules.reading.entities.ReadRecordEntity;
import com.syrirel.gasmanager.modules.reading.list.filter.FilterEntity;
import com.syrirel.gasmanager.modules.reading.list.filter.FilterItemEntity;
import com.syrirel.gasmanager.modules.user.User;
import com.syrirel.gasmanager.modules.user.UserManager;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class ReadListModel implements ReadListContract.Model {
    /**
     * One session from DaoManager supplies the three DAOs below and the database used for the sync
     * transaction, so all of them work on the same greenDAO Database.
     */
    private DaoSession daoSession;
    private CustomerReadListEntityDao customerReadListEntityDao;
    private AttachmentDao attachmentDao;
    private ReadRecordEntityDao readRecordEntityDao;
    /**
     * Kept for the preferences file that holds the sync timestamps and for getting the
     * RetrofitService instance.
     */
    private Context context;

    public ReadListModel(Context context) {
        this.context = context;
        daoSession = DaoManager.getInstance(context).getDaoSession();
        customerReadListEntityDao = daoSession.getCustomerReadListEntityDao();
        attachmentDao = daoSession.getAttachmentDao();
        readRecordEntityDao = daoSession.getReadRecordEntityDao();
    }

    @Override
    public Flowable<ApiResult<ReadListRspO>> syncReadList() {
        // The key includes the user id, so each staff member on a device resumes from their own
        // last sync; 0 is used when nothing has been stored yet.
        SharedPreferences sharedPreferences = context.getSharedPreferences("read_config", Context.MODE_PRIVATE);
        User curUser = UserManager.getInstance().getCurUser();
        String queryKey = "lastQueryTs_" + curUser.getId();
        Long lastQueryTS = sharedPreferences.getLong(queryKey, 0);
        ReadListReqO readListReqO = new ReadListReqO();
        readListReqO.setLastQueryTime(lastQueryTS);
        readListReqO.setStaffId(curUser.getId());
        // Paging starts at page 1 with 100 rows per page; the private overload advances the page
        // number on this same request object while it walks the remaining pages.
        readListReqO.setPageSize(100);
        readListReqO.setPage(1);
        // observeOn moves the database work below onto the computation scheduler; an exception
        // thrown inside doOnNext reaches the subscriber as an error.
        return syncReadList(readListReqO).observeOn(Schedulers.computation())
                .doOnNext(new Consumer<ApiResult<ReadListRspO>>() {
                    @Override
                    public void accept(ApiResult<ReadListRspO> apiResult) throws Exception {
                        // Failed responses and empty bodies pass through to the subscriber
                        // untouched, with no local change and no timestamp update.
                        if (apiResult.responseCode != ResultCode.SUCCESS)
                            return;
                        if (apiResult.data == null)
                            return;
                        ReadListRspO rspO = apiResult.data;
                        // The outer transaction wraps the greenDAO InTx calls, so deletions,
                        // upserts and photo replacement commit together; an exception before
                        // setTransactionSuccessful rolls them all back and also skips the
                        // timestamp write.
                        daoSession.getDatabase().beginTransaction();
                        try {
                        List<Long> deleteIds = rspO.getDeletedIds();
                        if (deleteIds != null && !deleteIds.isEmpty()) {
                            List<Attachment> deleteAttachments = new ArrayList<>();
                            List<ReadRecordEntity> deleteReadRecords = new ArrayList<>();
                            // Ids with no local row are skipped here but still reach
                            // deleteByKeyInTx below, where deleting a missing key changes nothing.
                            for (Long deleteId : deleteIds) {
                                CustomerReadListEntity customerReadListEntity = customerReadListEntityDao.load(deleteId);
                                if (customerReadListEntity == null)
                                    continue;
                                if (customerReadListEntity.getReadMeterPhoto() != null) {
                                    deleteAttachments.addAll(customerReadListEntity.getReadMeterPhoto());
                                }
                                if (customerReadListEntity.getReadRecords() != null) {
                                    deleteReadRecords.addAll(customerReadListEntity.getReadRecords());
                                }
                            }
                            // Photos hang both on the list entry and on each of its past read
                            // records, so the records' photos are gathered too before anything is
                            // removed.
                            for (ReadRecordEntity readRecordEntity : deleteReadRecords) {
                                if (readRecordEntity.getReadMeterPhoto() != null) {
                                    deleteAttachments.addAll(readRecordEntity.getReadMeterPhoto());
                                }
                            }
                            //先删附件，再级联删除过往抄表记录，再删抄表信息
                            attachmentDao.deleteInTx(deleteAttachments);
                            readRecordEntityDao.deleteInTx(deleteReadRecords);
                            customerReadListEntityDao.deleteByKeyInTx(deleteIds);
                        }
                        List<CustomerReadListEntity> customerReadListEntities = rspO.getQueryList();
                        if (customerReadListEntities != null) {
                            // insertOrReplace works on the entity key, so an entry the server
                            // sends again overwrites its local row instead of failing as a
                            // duplicate.
                            customerReadListEntityDao.insertOrReplaceInTx(customerReadListEntities);
                            for (CustomerReadListEntity customerReadListEntity : customerReadListEntities) {
                                // Removes this account's photos that belong to no read record
                                // before the incoming set is inserted, so a resynced entry gets
                                // its photos replaced rather than duplicated; photos linked to
                                // past read records stay.
                                List<Attachment> delHoverPicture = attachmentDao.queryBuilder()
                                        .where(AttachmentDao.Properties.BussinessId.eq(customerReadListEntity.getAccountId()))
                                        .where(AttachmentDao.Properties.ReadRecordId.isNull()).list();
                                if (delHoverPicture != null)
                                    attachmentDao.deleteInTx(delHoverPicture);
                                // An entry sent with no photo list keeps none, because its old
                                // ones were just deleted.
                                if (customerReadListEntity.getReadMeterPhoto() == null) {
                                    continue;
                                }
                                for (Attachment att : customerReadListEntity.getReadMeterPhoto()) {
                                    // Tagging the incoming photos with the account id lets the
                                    // cleanup query above find and replace them on the next sync.
                                    att.setBussinessId(customerReadListEntity.getAccountId());
                                }
                                attachmentDao.insertInTx(customerReadListEntity.getReadMeterPhoto());
                            }
                        }
                        SharedPreferences sharedPreferences = ReadListModel.this.context.getSharedPreferences("read_config", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        // The server's lastQueryTime becomes the starting point of this user's
                        // next sync; apply() saves it asynchronously and outside the SQLite
                        // transaction.
                        editor.putLong(queryKey, rspO.getLastQueryTime());
                        editor.apply();
                        // Marked successful only as the last step, so any earlier exception leaves
                        // the transaction to roll back in endTransaction.
                        daoSession.getDatabase().setTransactionSuccessful();
                        } finally {
                            daoSession.getDatabase().endTransaction();
                        }
                    }
                });
    }

    /**
     * Fetches one page and, while more remain, calls itself for the next one and folds the later
     * results into a single ApiResult. The request object is shared across the recursion, so after
     * the call its page field holds the last page requested.
     */
    private Flowable<ApiResult<ReadListRspO>> syncReadList(ReadListReqO readListReqO) {
        return RetrofitService.getInstance(context).syncReadList(readListReqO)
                .flatMap(new Function<ApiResult<ReadListRspO>, Flowable<ApiResult<ReadListRspO>>>() {
                    @Override
                    public Flowable<ApiResult<ReadListRspO>> apply(ApiResult<ReadListRspO> apiResult) throws Exception {
                        if (apiResult.responseCode != ResultCode.SUCCESS)
                            return Flowable.just(apiResult);
                        ReadListRspO readListRspO = apiResult.data;
                        List<CustomerReadListEntity> data = readListRspO == null ? null : readListRspO.getQueryList();
                        // Another page is requested only if this page was full and the server
                        // total exceeds the rows fetched so far. Example with total 250: page 1
                        // returns 100 and 250 > 100, page 2 returns 100 and 250 > 200, page 3
                        // returns 50, so the recursion stops.
                        if (data != null && data.size() == readListReqO.getPageSize() && readListRspO.getTotal() > readListReqO.getPageSize() * readListReqO.getPage()) {
                            //有下一页
                            readListReqO.setPage(readListReqO.getPage() + 1);
                            // Each outer level appends its own page to the list of the deeper
                            // result, so with three pages the final list holds page 3, then page
                            // 2, then page 1. Every other field, such as deleted ids, total and
                            // lastQueryTime, comes from the deepest page that returned a body.
                            return syncReadList(readListReqO).map(new Function<ApiResult<ReadListRspO>, ApiResult<ReadListRspO>>() {
                                @Override
                                public ApiResult<ReadListRspO> apply(ApiResult<ReadListRspO> apiResult) throws Exception {
                                    // A failure on any later page replaces the whole result, so
                                    // the pages already fetched are dropped and the caller writes
                                    // nothing locally.
                                    if (apiResult.responseCode != ResultCode.SUCCESS)
                                        return apiResult;
                                    if (apiResult.data == null)
                                        apiResult.data = readListRspO;
                                    else {
                                        List<CustomerReadListEntity> lst = apiResult.data.getQueryList();
                                        if (lst != null) {
                                            lst.addAll(data);
                                        } else {
                                            lst = data;
                                        }
                                        apiResult.data.setQueryList(lst);
                                    }
                                    return apiResult;
                                }
                            });
                        } else {
                            return Flowable.just(apiResult);
                        }
                    }
                });
    }

    /**
     * Counts all matching rows and returns only the requested page, both taken from the same
     * builder. Within each filter group the selected values are joined with OR.
     */
    @Override
    public ResponsePage<CustomerReadListEntity> loadData(RequestPage requestPage, FilterEntity condition) {
        // The staff condition applies to every query; filter groups below are added to it with
        // AND.
        QueryBuilder<CustomerReadListEntity> qb = customerReadListEntityDao.queryBuilder()
                .where(CustomerReadListEntityDao.Properties.StaffId.eq(UserManager.getInstance().getCurUser().getId()));
        if (condition != null) {
            WhereCondition statWhere = null;
            // Selecting the unRead status also admits rows whose ReadStatus is null, so the clause
            // becomes (ReadStatus = x OR ReadStatus = unRead OR ReadStatus IS NULL) when x was
            // chosen first. A null or empty list leaves statWhere null, so status does not
            // restrict the query.
            if (condition.getStatusFilters() != null) {
                for (FilterItemEntity statusItem : condition.getStatusFilters()) {
                    if (statWhere == null)
                        statWhere = CustomerReadListEntityDao.Properties.ReadStatus.eq(statusItem.getValue());
                    else
                        statWhere = customerReadListEntityDao.queryBuilder().or(statWhere, CustomerReadListEntityDao.Properties.ReadStatus.eq(statusItem.getValue()));
                    if (com.syrirel.gasmanager.modules.reading.entities.ReadMeterStatus.unRead.getValue().equals(statusItem.getValue()))
                        statWhere = customerReadListEntityDao.queryBuilder().or(statWhere, CustomerReadListEntityDao.Properties.ReadStatus.isNull());
                }
            }
            WhereCondition bookWhere = null;
            if (condition.getBookFilters() != null) {
                for (FilterItemEntity bookItem : condition.getBookFilters()) {
                    if (bookWhere == null)
                        bookWhere = CustomerReadListEntityDao.Properties.BookId.eq(bookItem.getValue());
                    else
                        bookWhere = customerReadListEntityDao.queryBuilder().or(bookWhere, CustomerReadListEntityDao.Properties.BookId.eq(bookItem.getValue()));
                }
            }
            WhereCondition villageWhere = null;
            if (condition.getVillageFilters() != null) {
                for (FilterItemEntity villageItem : condition.getVillageFilters()) {
                    if (villageWhere == null)
                        villageWhere = CustomerReadListEntityDao.Properties.VillageId.eq(villageItem.getValue());
                    else
                        villageWhere = customerReadListEntityDao.queryBuilder().or(villageWhere, CustomerReadListEntityDao.Properties.VillageId.eq(villageItem.getValue()));
                }
            }
            WhereCondition searchCon = null;
            // AccountCode and Contacts must equal the typed text exactly, while the other five
            // columns only need to contain it; a hit in any one of the seven is enough.
            if (condition.getSearchCon() != null && !condition.getSearchCon().isEmpty()) {
                String likeCon = condition.getSearchCon();
                searchCon = customerReadListEntityDao.queryBuilder().or(CustomerReadListEntityDao.Properties.AccountCode.eq(likeCon)
                        , CustomerReadListEntityDao.Properties.Contacts.eq(likeCon)
                        , CustomerReadListEntityDao.Properties.ThirdPartyAccountNo.like("%" + likeCon + "%")
                        , CustomerReadListEntityDao.Properties.CustomerName.like("%" + likeCon + "%")
                        , CustomerReadListEntityDao.Properties.Adress.like("%" + likeCon + "%")
                        , CustomerReadListEntityDao.Properties.MobilePhone.like("%" + likeCon + "%")
                        , CustomerReadListEntityDao.Properties.Telephone.like("%" + likeCon + "%")
                );
            }
            if (statWhere != null) qb.where(statWhere);
            if (bookWhere != null) qb.where(bookWhere);
            if (villageWhere != null) qb.where(villageWhere);
            if (searchCon != null) qb.where(searchCon);
        }
        // With no condition the list uses the same order as the mix ascending case below:
        // ReadStatus descending, then the mix village and customer indexes.
        if (condition == null) {
            qb.orderDesc(CustomerReadListEntityDao.Properties.ReadStatus)
                    .orderAsc(CustomerReadListEntityDao.Properties.MixVillageIndex)
                    .orderAsc(CustomerReadListEntityDao.Properties.MixCustomerIndex);
        } else {
            if (TextUtils.isEmpty(condition.getSort())) {
                // An empty sort is replaced with the mix ascending label, and this writes it back
                // into the caller's FilterEntity.
                condition.setSort("所有抄表册混合升序");
            }
            // The two book cases sort by status, then by the read-meter village and customer
            // indexes, then by book name length before the name text, so a two-character name
            // comes before a ten-character one. A label that matches no case adds no ORDER BY at
            // all.
            switch (condition.getSort()) {
                case "按抄表册升序":
                    qb.orderDesc(CustomerReadListEntityDao.Properties.ReadStatus)
                            .orderAsc(CustomerReadListEntityDao.Properties.ReadMeterVillageIndex)
                            .orderAsc(CustomerReadListEntityDao.Properties.ReadMeterCustomerIndex)
                            .preferLocalizedStringOrder()
                            .orderRaw("LENGTH(" + CustomerReadListEntityDao.Properties.BookName.columnName + ") ASC," +
                                    CustomerReadListEntityDao.Properties.BookName.columnName + " ASC");
                    break;
                case "按抄表册降序":
                    qb.orderDesc(CustomerReadListEntityDao.Properties.ReadStatus)
                            .orderDesc(CustomerReadListEntityDao.Properties.ReadMeterVillageIndex)
                            .orderDesc(CustomerReadListEntityDao.Properties.ReadMeterCustomerIndex)
                            .preferLocalizedStringOrder()
                            .orderRaw("LENGTH(" + CustomerReadListEntityDao.Properties.BookName.columnName + ") DESC," +
                                    CustomerReadListEntityDao.Properties.BookName.columnName + " DESC");
                    break;
                case "所有抄表册混合升序":
                    qb.orderDesc(CustomerReadListEntityDao.Properties.ReadStatus)
                            .orderAsc(CustomerReadListEntityDao.Properties.MixVillageIndex)
                            .orderAsc(CustomerReadListEntityDao.Properties.MixCustomerIndex);
                    break;
                case "所有抄表册混合降序":
                    qb.orderDesc(CustomerReadListEntityDao.Properties.ReadStatus)
                            .orderDesc(CustomerReadListEntityDao.Properties.MixVillageIndex)
                            .orderDesc(CustomerReadListEntityDao.Properties.MixCustomerIndex);
                    break;
                // The address cases sort by address length and then by the address text only; read
                // status plays no part in their order.
                case "按用气地址升序":
                    qb.preferLocalizedStringOrder()
                            .orderRaw("LENGTH(" + CustomerReadListEntityDao.Properties.Adress.name + ") ASC," +
                                    CustomerReadListEntityDao.Properties.Adress.name + " ASC");
                    break;
                case "按用气地址降序":
                    qb.preferLocalizedStringOrder()
                            .orderRaw("LENGTH(" + CustomerReadListEntityDao.Properties.Adress.name + ") DESC," +
                                    CustomerReadListEntityDao.Properties.Adress.name + " DESC");
                    break;
            }
        }
        // The count runs on the whole filtered query before offset and limit, so total covers all
        // matches, not just this page.
        long total = qb.buildCount().count();
        List<CustomerReadListEntity> dataList = qb
                .offset(requestPage.getPage() >= 1 ? (requestPage.getPage() - 1) * requestPage.getPageSize() : 0)
                .limit(requestPage.getPageSize())
                .list();
        ResponsePage<CustomerReadListEntity> responsePage = new ResponsePage<>();
        responsePage.setTotal(total);
        responsePage.setData(dataList);
        return responsePage;
    }

    /**
     * Builds the choices for the filter screen: one status item for each ReadMeterStatus constant,
     * plus the distinct books and villages found in the current user's local rows.
     */
    @Override
    public FilterEntity loadFilter() {
        FilterEntity filterEntity = new FilterEntity();
        ArrayList<FilterItemEntity<Integer>> statusFilters = new ArrayList<>(ReadMeterStatus.values().length);
        for (ReadMeterStatus readMeterStatus : ReadMeterStatus.values()) {
            statusFilters.add(new FilterItemEntity(readMeterStatus.getComment(), readMeterStatus.getValue()));
        }
        filterEntity.setStatusFilters(statusFilters);
        ArrayList<FilterItemEntity<Long>> bookFilters = new ArrayList<>();
        // Grouping by BookId gives one row per book, with the name taken from one of that group's
        // rows; column 0 is the id and column 1 the name, read in that order below.
        String bookSql = "select " + CustomerReadListEntityDao.Properties.BookId.columnName + ", " + CustomerReadListEntityDao.Properties.BookName.columnName + " from CUSTOMER_READ_LIST_ENTITY"
                + " where " + CustomerReadListEntityDao.Properties.StaffId.columnName + " = ?"
                + " group by " + CustomerReadListEntityDao.Properties.BookId.columnName;
        Database db = customerReadListEntityDao.getDatabase();
        String args[] = new String[]{String.valueOf(UserManager.getInstance().getCurUser().getId())};
        Cursor bookCursor;
        // The instrumented rawQuery is used when the database object is a plain SQLiteDatabase,
        // and the Database's own rawQuery otherwise; in both cases the cursor is read to the end
        // and then closed.
        if (!((Object) db instanceof SQLiteDatabase)) {
            bookCursor = db.rawQuery(bookSql, args);
        } else {
            bookCursor = NBSSQLiteInstrumentation.rawQuery((SQLiteDatabase) (Object) db, bookSql, args);
        }
        while (bookCursor.moveToNext()) {
            bookFilters.add(new FilterItemEntity(bookCursor.getString(1), bookCursor.getLong(0)));
        }
        bookCursor.close();
        filterEntity.setBookFilters(bookFilters);

        ArrayList<FilterItemEntity<Long>> villageFilters = new ArrayList<>();
        // Villages come out in ascending ReadMeterVillageIndex order, while books come in whatever
        // order the GROUP BY yields.
        String villageSql = "select " + CustomerReadListEntityDao.Properties.VillageId.columnName + ", " + CustomerReadListEntityDao.Properties.VillageName.columnName + " from CUSTOMER_READ_LIST_ENTITY"
                + " where " + CustomerReadListEntityDao.Properties.StaffId.columnName + " = ?"
                + " group by " + CustomerReadListEntityDao.Properties.VillageId.columnName
                + " order by " + CustomerReadListEntityDao.Properties.ReadMeterVillageIndex.columnName + " ASC ";
        db = customerReadListEntityDao.getDatabase();
        args = new String[]{String.valueOf(UserManager.getInstance().getCurUser().getId())};
        Cursor villageCursor;
        if (!((Object) db instanceof SQLiteDatabase)) {
            villageCursor = db.rawQuery(villageSql, args);
        } else {
            villageCursor = NBSSQLiteInstrumentation.rawQuery((SQLiteDatabase) (Object) db, villageSql, args);
        }
        while (villageCursor.moveToNext()) {
            villageFilters.add(new FilterItemEntity(villageCursor.getString(1), villageCursor.getLong(0)));
        }
        villageCursor.close();
        filterEntity.setVillageFilters(villageFilters);

        return filterEntity;
    }

    @Override
    public CustomerReadListEntity query(String codeVal) {
        // Looks up a scanned meter number across all local rows, not only the current user's;
        // greenDAO unique() returns null when nothing matches and throws when more than one row
        // does.
        return customerReadListEntityDao.queryBuilder().where(CustomerReadListEntityDao.Properties.MeterNo.eq(codeVal)).build().unique();
    }

    /**
     * Returns two counts for the progress hint. total applies every filter, as loadData does,
     * while disposed counts rows with the read status under the book, village and search filters
     * only, so a status filter narrows total but never disposed. Example: with 30 read rows and
     * only unRead selected, disposed still reports 30.
     */
    @Override
    public HintTotal loadHintData(FilterEntity condition) {
        QueryBuilder<CustomerReadListEntity> qb = customerReadListEntityDao.queryBuilder()
                .where(CustomerReadListEntityDao.Properties.StaffId.eq(UserManager.getInstance().getCurUser().getId()));
        QueryBuilder<CustomerReadListEntity> qb1 = customerReadListEntityDao.queryBuilder()
                .where(CustomerReadListEntityDao.Properties.StaffId.eq(UserManager.getInstance().getCurUser().getId()))
                .where(CustomerReadListEntityDao.Properties.ReadStatus.eq(ReadMeterStatus.read.getValue()));
        if (condition != null) {
            WhereCondition statWhere = null;
            if (condition.getStatusFilters() != null) {
                for (FilterItemEntity statusItem : condition.getStatusFilters()) {
                    if (statWhere == null)
                        statWhere = CustomerReadListEntityDao.Properties.ReadStatus.eq(statusItem.getValue());
                    else
                        statWhere = customerReadListEntityDao.queryBuilder().or(statWhere, CustomerReadListEntityDao.Properties.ReadStatus.eq(statusItem.getValue()));
                    if (com.syrirel.gasmanager.modules.reading.entities.ReadMeterStatus.unRead.getValue().equals(statusItem.getValue()))
                        statWhere = customerReadListEntityDao.queryBuilder().or(statWhere, CustomerReadListEntityDao.Properties.ReadStatus.isNull());
                }
            }
            WhereCondition bookWhere = null;
            if (condition.getBookFilters() != null) {
                for (FilterItemEntity bookItem : condition.getBookFilters()) {
                    if (bookWhere == null)
                        bookWhere = CustomerReadListEntityDao.Properties.BookId.eq(bookItem.getValue());
                    else
                        bookWhere = customerReadListEntityDao.queryBuilder().or(bookWhere, CustomerReadListEntityDao.Properties.BookId.eq(bookItem.getValue()));
                }
            }
            WhereCondition villageWhere = null;
            if (condition.getVillageFilters() != null) {
                for (FilterItemEntity villageItem : condition.getVillageFilters()) {
                    if (villageWhere == null)
                        villageWhere = CustomerReadListEntityDao.Properties.VillageId.eq(villageItem.getValue());
                    else
                        villageWhere = customerReadListEntityDao.queryBuilder().or(villageWhere, CustomerReadListEntityDao.Properties.VillageId.eq(villageItem.getValue()));
                }
            }
            WhereCondition searchCon = null;
            if (condition.getSearchCon() != null && !condition.getSearchCon().isEmpty()) {
                String likeCon = condition.getSearchCon();
                searchCon = customerReadListEntityDao.queryBuilder().or(CustomerReadListEntityDao.Properties.AccountCode.eq(likeCon)
                        , CustomerReadListEntityDao.Properties.Contacts.eq(likeCon)
                        , CustomerReadListEntityDao.Properties.ThirdPartyAccountNo.like("%" + likeCon + "%")
                        , CustomerReadListEntityDao.Properties.CustomerName.like("%" + likeCon + "%")
                        , CustomerReadListEntityDao.Properties.Adress.like("%" + likeCon + "%")
                        , CustomerReadListEntityDao.Properties.MobilePhone.like("%" + likeCon + "%")
                        , CustomerReadListEntityDao.Properties.Telephone.like("%" + likeCon + "%")
                );
            }
            if (statWhere != null) qb.where(statWhere);
            if (bookWhere != null) qb.where(bookWhere);
            if (villageWhere != null) qb.where(villageWhere);
            if (searchCon != null) qb.where(searchCon);
            if (bookWhere != null) qb1.where(bookWhere);
            if (villageWhere != null) qb1.where(villageWhere);
            if (searchCon != null) qb1.where(searchCon);
        }
        // The ordering added here has no effect on the two counts taken below.
        qb.orderDesc(CustomerReadListEntityDao.Properties.ReadStatus)
                .orderAsc(CustomerReadListEntityDao.Properties.ReadMeterVillageIndex)
                .orderAsc(CustomerReadListEntityDao.Properties.ReadMeterCustomerIndex);
        long total = qb.buildCount().count();
        long disposed = qb1.buildCount().count();
        HintTotal hintTotal = new HintTotal();
        hintTotal.setTotal(total);
        hintTotal.setDisposed(disposed);
        return hintTotal;
    }


}
