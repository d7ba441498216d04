/*
 * Maps UserDevices objects to rows of the USER_DEVICES SQLite table for greenDAO. createTable and
 * dropTable manage the schema, the two bindValues methods copy an entity's 21 fields into
 * statement slots for insert and update, and readEntity and readKey rebuild entities from cursor
 * rows. All of these rely on one column order: each Properties ordinal is the cursor offset and,
 * plus one, the bind index, so adding or moving a column means changing every one of them
 * together. The key is the taskId field in the "_id" autoincrement column, written back after
 * insert by updateKeyAfterInsert. Two cached queries list devices by customer id.
 */
package com.syrirel.gasmanager.dao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.UserDevices;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * The Long type argument is the key type, which here is the taskId field rather than the field
 * called id.
 */
public class UserDevicesDao extends AbstractDao<UserDevices, Long> {

    /**
     * Must stay the same as the quoted table name hard-coded in createTable and dropTable, which
     * do not read this constant.
     */
    public static final String TABLENAME = "USER_DEVICES";

    /**
     * Properties of entity UserDevices.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal, which equals the cursor column offset in readEntity
         * and is one less than the 1-based bind index in bindValues.
         */
        public final static Property DeviceId = new Property(0, Long.class, "deviceId", false, "DEVICE_ID");
        public final static Property CustomerId = new Property(1, Long.class, "customerId", false, "CUSTOMER_ID");
        /**
         * Despite its name, the id field is an ordinary nullable INTEGER column and is not the
         * primary key.
         */
        public final static Property Id = new Property(2, Long.class, "id", false, "ID");
        /**
         * The only Property with the primary-key flag set, so greenDAO identifies and caches rows
         * by taskId, stored in the "_id" column.
         */
        public final static Property TaskId = new Property(3, Long.class, "taskId", true, "_id");
        public final static Property TaskNo = new Property(4, String.class, "taskNo", false, "TASK_NO");
        public final static Property TaskDetailId = new Property(5, Long.class, "taskDetailId", false, "TASK_DETAIL_ID");
        public final static Property TaskDetailNo = new Property(6, String.class, "taskDetailNo", false, "TASK_DETAIL_NO");
        public final static Property TypeId = new Property(7, Long.class, "typeId", false, "TYPE_ID");
        public final static Property BrandId = new Property(8, Long.class, "brandId", false, "BRAND_ID");
        public final static Property ModelId = new Property(9, Long.class, "modelId", false, "MODEL_ID");
        public final static Property BuyDay = new Property(10, String.class, "buyDay", false, "BUY_DAY");
        public final static Property BeginDay = new Property(11, String.class, "beginDay", false, "BEGIN_DAY");
        public final static Property Remark = new Property(12, String.class, "remark", false, "REMARK");
        public final static Property TypeName = new Property(13, String.class, "typeName", false, "TYPE_NAME");
        public final static Property BrandName = new Property(14, String.class, "brandName", false, "BRAND_NAME");
        public final static Property ModelName = new Property(15, String.class, "modelName", false, "MODEL_NAME");
        public final static Property GroupName = new Property(16, String.class, "groupName", false, "GROUP_NAME");
        /**
         * Typed as primitive double, so unlike the other fields it can never be null; this matches
         * the NOT NULL column and the unconditional bind and read below.
         */
        public final static Property DevicePrice = new Property(17, double.class, "devicePrice", false, "DEVICE_PRICE");
        public final static Property DeviceChannel = new Property(18, String.class, "deviceChannel", false, "DEVICE_CHANNEL");
        public final static Property CheckDevicePhotoId = new Property(19, Long.class, "checkDevicePhotoId", false, "CHECK_DEVICE_PHOTO_ID");
        public final static Property GroupType = new Property(20, Integer.class, "groupType", false, "GROUP_TYPE");
    }

    /**
     * Stays null when the one-argument constructor is used, in which case attachEntity hands null
     * to every entity it attaches.
     */
    private DaoSession daoSession;

    /**
     * Built on first use and then reused; access to this field is guarded by synchronizing on the
     * DAO.
     */
    private Query<UserDevices> checkUserTable_CheckCustomerDevicesQuery;
    /**
     * Built the same way as the query above and holds the same filter on CUSTOMER_ID.
     */
    private Query<UserDevices> executePostTable_CheckCustomerDevicesQuery;

    /**
     * Leaves daoSession unset, so entities loaded through a DAO built this way get no session.
     */
    public UserDevicesDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps its own reference to the session because attachEntity needs it to pass to each entity.
     */
    public UserDevicesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes "CREATE TABLE IF NOT EXISTS ...", so calling
        // it on an existing table is a no-op instead of an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        StringBuilder builder = new StringBuilder();
        builder.append("CREATE TABLE ").append(constraint);
        builder.append("\"USER_DEVICES\" (");
        builder.append("\"DEVICE_ID\" INTEGER,"); // 0: deviceId
        builder.append("\"CUSTOMER_ID\" INTEGER,"); // 1: customerId
        builder.append("\"ID\" INTEGER,"); // 2: id
        // As an INTEGER PRIMARY KEY this column is SQLite's rowid; binding NULL here on insert
        // makes SQLite pick the next value, and AUTOINCREMENT keeps it from reusing ids of deleted
        // rows.
        builder.append("\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,"); // 3: taskId
        builder.append("\"TASK_NO\" TEXT,"); // 4: taskNo
        builder.append("\"TASK_DETAIL_ID\" INTEGER,"); // 5: taskDetailId
        builder.append("\"TASK_DETAIL_NO\" TEXT,"); // 6: taskDetailNo
        builder.append("\"TYPE_ID\" INTEGER,"); // 7: typeId
        builder.append("\"BRAND_ID\" INTEGER,"); // 8: brandId
        builder.append("\"MODEL_ID\" INTEGER,"); // 9: modelId
        builder.append("\"BUY_DAY\" TEXT,"); // 10: buyDay
        builder.append("\"BEGIN_DAY\" TEXT,"); // 11: beginDay
        builder.append("\"REMARK\" TEXT,"); // 12: remark
        builder.append("\"TYPE_NAME\" TEXT,"); // 13: typeName
        builder.append("\"BRAND_NAME\" TEXT,"); // 14: brandName
        builder.append("\"MODEL_NAME\" TEXT,"); // 15: modelName
        builder.append("\"GROUP_NAME\" TEXT,"); // 16: groupName
        // The only NOT NULL column, which is why bindValues binds devicePrice without a null
        // check.
        builder.append("\"DEVICE_PRICE\" REAL NOT NULL ,"); // 17: devicePrice
        builder.append("\"DEVICE_CHANNEL\" TEXT,"); // 18: deviceChannel
        builder.append("\"CHECK_DEVICE_PHOTO_ID\" INTEGER,"); // 19: checkDevicePhotoId
        builder.append("\"GROUP_TYPE\" INTEGER);"); // 20: groupType
        String sql = builder.toString();
        // The cast to Object lets the instanceof test compile against the Database interface; a
        // raw SQLiteDatabase goes through the instrumentation helper, any other Database runs
        // execSQL directly.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the statement carries "IF EXISTS", so dropping a missing table does
        // not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_DEVICES\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /**
     * greenDAO fills insert and update statements through this variant when it works with its own
     * Database abstraction; the SQLiteStatement variant below binds the same slots the same way.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserDevices entity) {
        // Clearing first matters because statements are reused: a null field is skipped below, and
        // without the clear it would keep the value bound for the previous entity instead of
        // becoming NULL.
        stmt.clearBindings();
 
        Long deviceId = entity.getDeviceId();
        if (deviceId != null) {
            // Bind indices are 1-based, so property ordinal 0 binds to slot 1; for example taskId,
            // ordinal 3, binds to slot 4.
            stmt.bindLong(1, deviceId);
        }
 
        Long customerId = entity.getCustomerId();
        if (customerId != null) {
            stmt.bindLong(2, customerId);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(3, id);
        }
 
        // A null taskId leaves slot 4 as NULL, which on insert lets SQLite assign the key that
        // updateKeyAfterInsert later copies back.
        Long taskId = entity.getTaskId();
        if (taskId != null) {
            stmt.bindLong(4, taskId);
        }
 
        String taskNo = entity.getTaskNo();
        if (taskNo != null) {
            stmt.bindString(5, taskNo);
        }
 
        Long taskDetailId = entity.getTaskDetailId();
        if (taskDetailId != null) {
            stmt.bindLong(6, taskDetailId);
        }
 
        String taskDetailNo = entity.getTaskDetailNo();
        if (taskDetailNo != null) {
            stmt.bindString(7, taskDetailNo);
        }
 
        Long typeId = entity.getTypeId();
        if (typeId != null) {
            stmt.bindLong(8, typeId);
        }
 
        Long brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindLong(9, brandId);
        }
 
        Long modelId = entity.getModelId();
        if (modelId != null) {
            stmt.bindLong(10, modelId);
        }
 
        String buyDay = entity.getBuyDay();
        if (buyDay != null) {
            stmt.bindString(11, buyDay);
        }
 
        String beginDay = entity.getBeginDay();
        if (beginDay != null) {
            stmt.bindString(12, beginDay);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(13, remark);
        }
 
        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(14, typeName);
        }
 
        String brandName = entity.getBrandName();
        if (brandName != null) {
            stmt.bindString(15, brandName);
        }
 
        String modelName = entity.getModelName();
        if (modelName != null) {
            stmt.bindString(16, modelName);
        }
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(17, groupName);
        }
        // Bound unconditionally since the getter yields a primitive, keeping the NOT NULL
        // constraint satisfied on every write.
        stmt.bindDouble(18, entity.getDevicePrice());
 
        String deviceChannel = entity.getDeviceChannel();
        if (deviceChannel != null) {
            stmt.bindString(19, deviceChannel);
        }
 
        Long checkDevicePhotoId = entity.getCheckDevicePhotoId();
        if (checkDevicePhotoId != null) {
            stmt.bindLong(20, checkDevicePhotoId);
        }
 
        // The Integer is widened to long for binding, and readEntity reads it back with getInt.
        Integer groupType = entity.getGroupType();
        if (groupType != null) {
            stmt.bindLong(21, groupType);
        }
    }

    /**
     * Same slot layout as the DatabaseStatement variant above, so a column change must be made in
     * both methods.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserDevices entity) {
        stmt.clearBindings();
 
        Long deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindLong(1, deviceId);
        }
 
        Long customerId = entity.getCustomerId();
        if (customerId != null) {
            stmt.bindLong(2, customerId);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(3, id);
        }
 
        Long taskId = entity.getTaskId();
        if (taskId != null) {
            stmt.bindLong(4, taskId);
        }
 
        String taskNo = entity.getTaskNo();
        if (taskNo != null) {
            stmt.bindString(5, taskNo);
        }
 
        Long taskDetailId = entity.getTaskDetailId();
        if (taskDetailId != null) {
            stmt.bindLong(6, taskDetailId);
        }
 
        String taskDetailNo = entity.getTaskDetailNo();
        if (taskDetailNo != null) {
            stmt.bindString(7, taskDetailNo);
        }
 
        Long typeId = entity.getTypeId();
        if (typeId != null) {
            stmt.bindLong(8, typeId);
        }
 
        Long brandId = entity.getBrandId();
        if (brandId != null) {
            stmt.bindLong(9, brandId);
        }
 
        Long modelId = entity.getModelId();
        if (modelId != null) {
            stmt.bindLong(10, modelId);
        }
 
        String buyDay = entity.getBuyDay();
        if (buyDay != null) {
            stmt.bindString(11, buyDay);
        }
 
        String beginDay = entity.getBeginDay();
        if (beginDay != null) {
            stmt.bindString(12, beginDay);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(13, remark);
        }
 
        String typeName = entity.getTypeName();
        if (typeName != null) {
            stmt.bindString(14, typeName);
        }
 
        String brandName = entity.getBrandName();
        if (brandName != null) {
            stmt.bindString(15, brandName);
        }
 
        String modelName = entity.getModelName();
        if (modelName != null) {
            stmt.bindString(16, modelName);
        }
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(17, groupName);
        }
        stmt.bindDouble(18, entity.getDevicePrice());
 
        String deviceChannel = entity.getDeviceChannel();
        if (deviceChannel != null) {
            stmt.bindString(19, deviceChannel);
        }
 
        Long checkDevicePhotoId = entity.getCheckDevicePhotoId();
        if (checkDevicePhotoId != null) {
            stmt.bindLong(20, checkDevicePhotoId);
        }
 
        Integer groupType = entity.getGroupType();
        if (groupType != null) {
            stmt.bindLong(21, groupType);
        }
    }

    /**
     * Runs when greenDAO attaches a loaded or inserted entity to this DAO, and then gives that
     * entity the session it may use to reach other DAOs.
     */
    @Override
    protected final void attachEntity(UserDevices entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * Reads only the key column from a row whose columns start at offset; with offset 0 the key is
     * column 3, and with offset 5 it is column 8.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3);
    }    

    @Override
    public UserDevices readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order 0 to 20; each nullable column checks isNull
        // first so SQL NULL becomes a Java null instead of a zero.
        UserDevices entity = new UserDevices( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // deviceId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // customerId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // id
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // taskId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // taskNo
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // taskDetailId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // taskDetailNo
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // typeId
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // brandId
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // modelId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // buyDay
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // beginDay
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // remark
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // typeName
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // brandName
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // modelName
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // groupName
            cursor.getDouble(offset + 17), // devicePrice
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // deviceChannel
            cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19), // checkDevicePhotoId
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20) // groupType
        );
        return entity;
    }
     
    /**
     * Refreshes an existing object in place, reading the same offsets as the constructing
     * readEntity, so the two must stay in step.
     */
    @Override
    public void readEntity(Cursor cursor, UserDevices entity, int offset) {
        entity.setDeviceId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCustomerId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setTaskId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setTaskNo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTaskDetailId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setTaskDetailNo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTypeId(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setBrandId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setModelId(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setBuyDay(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setBeginDay(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setRemark(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setTypeName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setBrandName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setModelName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setGroupName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // Read without an isNull check, relying on the NOT NULL constraint of DEVICE_PRICE.
        entity.setDevicePrice(cursor.getDouble(offset + 17));
        entity.setDeviceChannel(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setCheckDevicePhotoId(cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19));
        entity.setGroupType(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
     }
    
    /**
     * greenDAO calls this after an insert with the rowid SQLite assigned; because "_id" is the
     * rowid, that value is the new taskId, e.g. a rowid of 42 sets taskId to 42 and returns 42 as
     * the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(UserDevices entity, long rowId) {
        entity.setTaskId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for one whose taskId has not been assigned yet.
     */
    @Override
    public Long getKey(UserDevices entity) {
        if(entity != null) {
            return entity.getTaskId();
        } else {
            return null;
        }
    }

    /**
     * Dereferences entity, so callers must pass a non-null entity; a false result means the row
     * has no key yet, as before its first insert.
     */
    @Override
    public boolean hasKey(UserDevices entity) {
        return entity.getTaskId() != null;
    }

    /**
     * Returning true lets greenDAO run update statements for this entity type.
     */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
     
    /**
     * Lists every row whose CUSTOMER_ID equals the given value, using a shared query template that
     * each thread binds separately.
     */
    public List<UserDevices> _queryCheckUserTable_CheckCustomerDevices(Long customerId) {
        synchronized (this) {
            // The check and build happen inside the lock so two threads calling at once cannot
            // each build the template; after that the lock only guards a null check.
            if (checkUserTable_CheckCustomerDevicesQuery == null) {
                QueryBuilder<UserDevices> queryBuilder = queryBuilder();
                // The null here is a placeholder value, giving the query one parameter slot, index
                // 0, that setParameter fills on each call.
                queryBuilder.where(Properties.CustomerId.eq(null));
                checkUserTable_CheckCustomerDevicesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a per-thread copy of the cached template, so setting its
        // parameter does not disturb calls made on other threads.
        Query<UserDevices> query = checkUserTable_CheckCustomerDevicesQuery.forCurrentThread();
        // A null customerId binds SQL NULL, and since "= NULL" is never true in SQL the list comes
        // back empty instead of returning rows with no customer.
        query.setParameter(0, customerId);
        return query.list();
    }

    /**
     * Builds, caches and runs a query with the same CUSTOMER_ID filter as the method above,
     * locking on the same DAO instance while it builds.
     */
    public List<UserDevices> _queryExecutePostTable_CheckCustomerDevices(Long customerId) {
        synchronized (this) {
            if (executePostTable_CheckCustomerDevicesQuery == null) {
                QueryBuilder<UserDevices> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.CustomerId.eq(null));
                executePostTable_CheckCustomerDevicesQuery = queryBuilder.build();
            }
        }
        // Rebinding a per-thread copy on every call means the result always reflects this call's
        // customerId, not one cached from an earlier call.
        Query<UserDevices> query = executePostTable_CheckCustomerDevicesQuery.forCurrentThread();
        query.setParameter(0, customerId);
        return query.list();
    }

}
