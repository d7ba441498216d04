/*
 * Builds the option lists for filtering a meter-reading record list. Status options come from the
 * CustomerStatus enum. Book and village options are grouped from local CUSTOMER_READ_LIST_ENTITY
 * rows that belong to the current user's staff id, and online conditions come through
 * RetrofitService. The constructor resolves the DAOs from DaoManager's session. Every local query
 * runs synchronously on the calling thread, and each closes its cursor before the method returns.
 * refreshVillageFilter rebuilds the village list, narrowed to a chosen set of books.
 */
package com.syrirel.gasmanager.modules.reading.record.list;

import android.content.Context;
import android.database.Cursor;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.AttachmentDao;
import com.syrirel.gasmanager.dao.gen.CustomerReadListEntityDao;
import com.syrirel.gasmanager.dao.gen.DaoSession;
import com.syrirel.gasmanager.dao.gen.ReadRecordEntityDao;
import com.syrirel.gasmanager.modules.reading.entities.CustomerStatus;
import com.syrirel.gasmanager.modules.reading.entities.ReadConditionEntity;
import com.syrirel.gasmanager.modules.reading.entities.ReadListReqO;
import com.syrirel.gasmanager.modules.reading.list.filter.FilterEntity;
import com.syrirel.gasmanager.modules.reading.list.filter.FilterItemEntity;
import com.syrirel.gasmanager.modules.user.UserManager;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class RecordListModel implements RecordListContract.Model {
    private Context context;
    private DaoSession daoSession;
    private CustomerReadListEntityDao customerReadListEntityDao;
    private AttachmentDao attachmentDao;
    private ReadRecordEntityDao readRecordEntityDao;

    public RecordListModel(Context context) {
        this.context = context;
        daoSession = DaoManager.getInstance(context).getDaoSession();
        customerReadListEntityDao = daoSession.getCustomerReadListEntityDao();
        attachmentDao = daoSession.getAttachmentDao();
        readRecordEntityDao = daoSession.getReadRecordEntityDao();

    }

    @Override
    public FilterEntity loadLocalFilter() {
        FilterEntity filterEntity = new FilterEntity();
        // The capacity is the full enum count, although one fewer item is added, so with 4
        // constants the list ends up holding 3.
        ArrayList<FilterItemEntity<Integer>> statusFilters = new ArrayList<>(CustomerStatus.values().length);
        for (int i = 0; i < CustomerStatus.values().length; i++) {
            if (i == 0) {
                // 跳过第一个状态
                continue;
            } else {
                // Each item pairs the status comment, used as the label, with its value.
                statusFilters.add(new FilterItemEntity(CustomerStatus.values()[i].getComment(), CustomerStatus.values()[i].getValue()));
            }
        }
        filterEntity.setStatusFilters(statusFilters);

        // 找出所有的抄表区间
        ArrayList<FilterItemEntity<Long>> bookFilters = new ArrayList<>();
        // Grouping by the book id column yields one row per book for this staff id. Column 0 is
        // the id and column 1 is the name, which is the order read below. The current user must be
        // non-null here.
        Cursor cursor = customerReadListEntityDao.getDatabase()
                .rawQuery("select " + CustomerReadListEntityDao.Properties.BookId.columnName + ", "
                        + CustomerReadListEntityDao.Properties.BookName.columnName
                        + " from CUSTOMER_READ_LIST_ENTITY"
                        + " where " + CustomerReadListEntityDao.Properties.StaffId.columnName
                        + " = ? group by " + CustomerReadListEntityDao.Properties.BookId.columnName, new String[]{String.valueOf(UserManager.getInstance().getCurUser().getId())});
        while (cursor.moveToNext()) {
            // The name is passed first as the label and the id second as the value, the reverse of
            // the column order.
            bookFilters.add(new FilterItemEntity<Long>(cursor.getString(1), cursor.getLong(0)));
        }
        // The cursor is closed before the variable is reused for the village query.
        cursor.close();
        filterEntity.setBookFilters(bookFilters);

        ArrayList<FilterItemEntity<Long>> villageFilters = new ArrayList<>();
        // This follows the same grouping as the book query, but ordering by ReadMeterVillageIndex
        // lists the villages in reading order rather than by id.
        cursor = customerReadListEntityDao.getDatabase()
                .rawQuery("select " + CustomerReadListEntityDao.Properties.VillageId.columnName + ", "
                        + CustomerReadListEntityDao.Properties.VillageName.columnName
                        + " from CUSTOMER_READ_LIST_ENTITY"
                        + " where " + CustomerReadListEntityDao.Properties.StaffId.columnName
                        + " = ? group by " + CustomerReadListEntityDao.Properties.VillageId.columnName
                        + " order by " + CustomerReadListEntityDao.Properties.ReadMeterVillageIndex.columnName + " ASC ", new String[]{String.valueOf(UserManager.getInstance().getCurUser().getId())});
        while (cursor.moveToNext()) {
            villageFilters.add(new FilterItemEntity<Long>(cursor.getString(1), cursor.getLong(0)));
        }
        cursor.close();
        filterEntity.setVillageFilters(villageFilters);

        return filterEntity;
    }

    @Override
    public Flowable<ApiResult<List<ReadConditionEntity>>> loadOnlineFilter(ReadListReqO reqO) {
        // The Retrofit Flowable is returned without any scheduler; the presenter only adds
        // observeOn.
        return RetrofitService.getInstance(context).getOnlineCondition(reqO);
    }

    @Override
    public List<FilterItemEntity<Long>> refreshVillageFilter(List<FilterItemEntity<Long>> bookFilters) {
        // This local DAO shadows the field of the same name and is fetched again from DaoManager.
        CustomerReadListEntityDao customerReadListEntityDao = DaoManager.getInstance(context).getDaoSession().getCustomerReadListEntityDao();
        Cursor cursor;
        String[] bookFilterSelectionArgs = null;
        String bookFilterString = "";

        // For a non-empty selection this builds an "in" clause on the book id column with one
        // placeholder per book, so 3 books give " and <col> in (?,?,?)". Null or empty input
        // leaves the clause empty, which means villages are not limited by book.
        if (bookFilters != null && !bookFilters.isEmpty()) {
            bookFilterSelectionArgs = new String[bookFilters.size()];
            bookFilterString = " and " + CustomerReadListEntityDao.Properties.BookId.columnName + " in (";
            for (int i = 0; i < bookFilters.size(); i++) {
                // Each Long value becomes a string argument, so a null value would throw here.
                bookFilterSelectionArgs[i] = bookFilters.get(i).getValue().toString();
                if (i == bookFilters.size() - 1) {
                    bookFilterString += "?)";
                } else {
                    bookFilterString += "?,";
                }
            }
        }
        List<FilterItemEntity<Long>> villageFilters = new ArrayList<>();
        String querySql = "select " + CustomerReadListEntityDao.Properties.VillageId.columnName + ", "
                + CustomerReadListEntityDao.Properties.VillageName.columnName
                + " from CUSTOMER_READ_LIST_ENTITY"
                + " where " + CustomerReadListEntityDao.Properties.StaffId.columnName + " = ?"
                + bookFilterString
                + " group by " + CustomerReadListEntityDao.Properties.VillageId.columnName
                + " order by " + CustomerReadListEntityDao.Properties.ReadMeterVillageIndex.columnName + " ASC ";
        // The staff id placeholder comes first in the WHERE clause, so args[0] is the staff id and
        // the book ids follow. For books 5 and 7 this gives {staffId, "5", "7"}, matching the
        // placeholder order.
        if (bookFilters != null && !bookFilters.isEmpty()) {
            String[] args = new String[bookFilterSelectionArgs.length + 1];
            args[0] = String.valueOf(UserManager.getInstance().getCurUser().getId());
            System.arraycopy(bookFilterSelectionArgs, 0, args, 1, bookFilterSelectionArgs.length);
            cursor = customerReadListEntityDao.getDatabase().rawQuery(querySql, args);
        } else {
            // With no book filter, only the staff id is bound, and every village of the current
            // user is returned.
            cursor = customerReadListEntityDao.getDatabase().rawQuery(querySql, new String[]{String.valueOf(UserManager.getInstance().getCurUser().getId())});
        }

        while (cursor.moveToNext()) {
            villageFilters.add(new FilterItemEntity<Long>(cursor.getString(1), cursor.getLong(0)));
        }
        cursor.close();
        return villageFilters;
    }

}
