/*
 * Maps CheckCustomerInfoTable entities to rows of one SQLite table through greenDAO's AbstractDao,
 * which calls the methods here during inserts, updates, loads and key handling. createTable and
 * dropTable issue the schema statements. The two bindValues overloads copy entity fields into the
 * numbered parameters of a statement, and readKey and the two readEntity methods turn a cursor row
 * back into an entity. The Properties ordinals, the column order in the CREATE TABLE text, the
 * bind indexes (ordinal plus one) and the cursor offsets (offset plus ordinal) all follow one
 * 25-column order, so adding or moving a column means changing every one of them together. The _id
 * column is the primary key, and updateKeyAfterInsert writes the new row id back onto the entity.
 */
package com.syrirel.gasmanager.dao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.syrirel.gasmanager.dao.table.check.CheckCustomerInfoTable;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The Long key type is the _id column; an entity whose id is null counts as keyless for hasKey and
 * is given the SQLite row id once inserted.
 */
public class CheckCustomerInfoTableDao extends AbstractDao<CheckCustomerInfoTable, Long> {

    /**
     * Must match the quoted table name in the createTable and dropTable SQL, which repeat it as a
     * literal rather than reading this constant.
     */
    public static final String TABLENAME = "CHECK_CUSTOMER_INFO_TABLE";

    /**
     * Properties of entity CheckCustomerInfoTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the only property flagged as primary key; its column is named _id, while
         * every other column is the upper-case, underscored form of its field name.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Each ordinal equals the column's position in createTable and its offset in readEntity,
         * and is one less than its bind index; CheckBookId, ordinal 1, is bound at index 2 and
         * read at offset + 1.
         */
        public static final Property CheckBookId = new Property(1, Long.class, "checkBookId", false, "CHECK_BOOK_ID");
        /**
         * Backed by a UNIQUE column, so at most one row may hold a given non-null customerId,
         * while NULLs may repeat as SQLite UNIQUE allows.
         */
        public static final Property CustomerId = new Property(2, Long.class, "customerId", false, "CUSTOMER_ID");
        public static final Property AccountCode = new Property(3, String.class, "accountCode", false, "ACCOUNT_CODE");
        public static final Property CustomerName = new Property(4, String.class, "customerName", false, "CUSTOMER_NAME");
        public static final Property Address = new Property(5, String.class, "address", false, "ADDRESS");
        public static final Property CustomerMobile = new Property(6, String.class, "customerMobile", false, "CUSTOMER_MOBILE");
        public static final Property CustomerPapersNo = new Property(7, String.class, "customerPapersNo", false, "CUSTOMER_PAPERS_NO");
        public static final Property CreditCode = new Property(8, String.class, "creditCode", false, "CREDIT_CODE");
        public static final Property VillageId = new Property(9, Long.class, "villageId", false, "VILLAGE_ID");
        public static final Property VillageName = new Property(10, String.class, "villageName", false, "VILLAGE_NAME");
        public static final Property VillageCode = new Property(11, String.class, "villageCode", false, "VILLAGE_CODE");
        /**
         * Integer-typed properties live in INTEGER columns; they are widened to long for bindLong
         * and read back with getInt.
         */
        public static final Property UseGasType = new Property(12, Integer.class, "useGasType", false, "USE_GAS_TYPE");
        public static final Property AreaType = new Property(13, Integer.class, "areaType", false, "AREA_TYPE");
        public static final Property CustomerTypeId = new Property(14, Long.class, "customerTypeId", false, "CUSTOMER_TYPE_ID");
        public static final Property LastCheckTime = new Property(15, Long.class, "lastCheckTime", false, "LAST_CHECK_TIME");
        public static final Property NextOverTime = new Property(16, Long.class, "nextOverTime", false, "NEXT_OVER_TIME");
        public static final Property CheckCount = new Property(17, Integer.class, "checkCount", false, "CHECK_COUNT");
        public static final Property TotalIntervalTime = new Property(18, Long.class, "totalIntervalTime", false, "TOTAL_INTERVAL_TIME");
        public static final Property AvgCheckTime = new Property(19, Long.class, "avgCheckTime", false, "AVG_CHECK_TIME");
        public static final Property SortIndex = new Property(20, Integer.class, "sortIndex", false, "SORT_INDEX");
        public static final Property Version = new Property(21, Integer.class, "version", false, "VERSION");
        public static final Property VillageIndex = new Property(22, Integer.class, "villageIndex", false, "VILLAGE_INDEX");
        public static final Property State = new Property(23, Integer.class, "state", false, "STATE");
        /**
         * Last ordinal, 24, so an entity spans 25 columns and the highest bind index is 25.
         */
        public static final Property Direction = new Property(24, Integer.class, "direction", false, "DIRECTION");
    }

    /**
     * Builds the DAO from its table configuration alone, with no session.
     */
    public CheckCustomerInfoTableDao(DaoConfig config) {
        super(config);
    }

    /**
     * Variant that also passes the owning DaoSession to the base class.
     */
    public CheckCustomerInfoTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing; with false, SQLite reports an error if the table
        // is already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Declaring _id as INTEGER PRIMARY KEY makes it an alias of the SQLite rowid, so an insert
        // with a NULL id gets a fresh value; CUSTOMER_ID carries the table's only other
        // constraint, UNIQUE.
        String sql = "CREATE TABLE " + constraint + "\"CHECK_CUSTOMER_INFO_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CHECK_BOOK_ID\" INTEGER," + // 1: checkBookId
                "\"CUSTOMER_ID\" INTEGER UNIQUE ," + // 2: customerId
                "\"ACCOUNT_CODE\" TEXT," + // 3: accountCode
                "\"CUSTOMER_NAME\" TEXT," + // 4: customerName
                "\"ADDRESS\" TEXT," + // 5: address
                "\"CUSTOMER_MOBILE\" TEXT," + // 6: customerMobile
                "\"CUSTOMER_PAPERS_NO\" TEXT," + // 7: customerPapersNo
                "\"CREDIT_CODE\" TEXT," + // 8: creditCode
                "\"VILLAGE_ID\" INTEGER," + // 9: villageId
                "\"VILLAGE_NAME\" TEXT," + // 10: villageName
                "\"VILLAGE_CODE\" TEXT," + // 11: villageCode
                "\"USE_GAS_TYPE\" INTEGER," + // 12: useGasType
                "\"AREA_TYPE\" INTEGER," + // 13: areaType
                "\"CUSTOMER_TYPE_ID\" INTEGER," + // 14: customerTypeId
                "\"LAST_CHECK_TIME\" INTEGER," + // 15: lastCheckTime
                "\"NEXT_OVER_TIME\" INTEGER," + // 16: nextOverTime
                "\"CHECK_COUNT\" INTEGER," + // 17: checkCount
                "\"TOTAL_INTERVAL_TIME\" INTEGER," + // 18: totalIntervalTime
                "\"AVG_CHECK_TIME\" INTEGER," + // 19: avgCheckTime
                "\"SORT_INDEX\" INTEGER," + // 20: sortIndex
                "\"VERSION\" INTEGER," + // 21: version
                "\"VILLAGE_INDEX\" INTEGER," + // 22: villageIndex
                "\"STATE\" INTEGER," + // 23: state
                "\"DIRECTION\" INTEGER);"; // 24: direction
        // The cast through Object lets the compiler accept an instanceof test between the greenDAO
        // Database interface and Android's SQLiteDatabase; a match sends the SQL through
        // NBSSQLiteInstrumentation.execSQL, and anything else goes to db.execSQL.
        if ((Object) db instanceof SQLiteDatabase) {
            SQLiteDatabase liteDatabase = (SQLiteDatabase) (Object) db;
            NBSSQLiteInstrumentation.execSQL(liteDatabase, sql);
        } else {
            // Same SQL text on both branches; only the call path differs.
            db.execSQL(sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false this yields DROP TABLE "CHECK_CUSTOMER_INFO_TABLE", which fails when
        // the table is absent; true adds IF EXISTS so a missing table is not an error. Dropping
        // discards every stored row.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHECK_CUSTOMER_INFO_TABLE\"";
        // Dispatch mirrors createTable.
        if ((Object) db instanceof SQLiteDatabase) {
            SQLiteDatabase liteDatabase = (SQLiteDatabase) (Object) db;
            NBSSQLiteInstrumentation.execSQL(liteDatabase, sql);
        } else {
            db.execSQL(sql);
        }
    }

    /**
     * Fills an insert or update statement through greenDAO's DatabaseStatement wrapper; parameter
     * positions are 1-based and equal each property's ordinal plus one.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CheckCustomerInfoTable entity) {
        // Statements can be reused across entities, and null fields below are skipped rather than
        // bound, so clearing first is what leaves every null field as SQL NULL instead of the
        // previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, which for the INTEGER PRIMARY KEY column lets
            // SQLite assign a new row id on insert.
            stmt.bindLong(1, id);
        }

        Long checkBookId = entity.getCheckBookId();
        if (checkBookId != null) {
            stmt.bindLong(2, checkBookId);
        }

        Long customerId = entity.getCustomerId();
        if (customerId != null) {
            // A customerId already held by another row conflicts with the UNIQUE column, and the
            // statement's own conflict clause decides the outcome.
            stmt.bindLong(3, customerId);
        }

        String accountCode = entity.getAccountCode();
        if (accountCode != null) {
            // String fields use bindString under the same skip-on-null rule.
            stmt.bindString(4, accountCode);
        }

        String customerName = entity.getCustomerName();
        if (customerName != null) {
            stmt.bindString(5, customerName);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(6, address);
        }

        String customerMobile = entity.getCustomerMobile();
        if (customerMobile != null) {
            stmt.bindString(7, customerMobile);
        }

        String customerPapersNo = entity.getCustomerPapersNo();
        if (customerPapersNo != null) {
            stmt.bindString(8, customerPapersNo);
        }

        String creditCode = entity.getCreditCode();
        if (creditCode != null) {
            stmt.bindString(9, creditCode);
        }

        Long villageId = entity.getVillageId();
        if (villageId != null) {
            stmt.bindLong(10, villageId);
        }

        String villageName = entity.getVillageName();
        if (villageName != null) {
            stmt.bindString(11, villageName);
        }

        String villageCode = entity.getVillageCode();
        if (villageCode != null) {
            stmt.bindString(12, villageCode);
        }

        Integer useGasType = entity.getUseGasType();
        if (useGasType != null) {
            // The Integer is unboxed and widened to long, so no range is lost; readEntity reads it
            // back with getInt.
            stmt.bindLong(13, useGasType);
        }

        Integer areaType = entity.getAreaType();
        if (areaType != null) {
            stmt.bindLong(14, areaType);
        }

        Long customerTypeId = entity.getCustomerTypeId();
        if (customerTypeId != null) {
            stmt.bindLong(15, customerTypeId);
        }

        Long lastCheckTime = entity.getLastCheckTime();
        if (lastCheckTime != null) {
            stmt.bindLong(16, lastCheckTime);
        }

        Long nextOverTime = entity.getNextOverTime();
        if (nextOverTime != null) {
            stmt.bindLong(17, nextOverTime);
        }

        Integer checkCount = entity.getCheckCount();
        if (checkCount != null) {
            stmt.bindLong(18, checkCount);
        }

        Long totalIntervalTime = entity.getTotalIntervalTime();
        if (totalIntervalTime != null) {
            stmt.bindLong(19, totalIntervalTime);
        }

        Long avgCheckTime = entity.getAvgCheckTime();
        if (avgCheckTime != null) {
            stmt.bindLong(20, avgCheckTime);
        }

        Integer sortIndex = entity.getSortIndex();
        if (sortIndex != null) {
            stmt.bindLong(21, sortIndex);
        }

        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(22, version);
        }

        Integer villageIndex = entity.getVillageIndex();
        if (villageIndex != null) {
            stmt.bindLong(23, villageIndex);
        }

        Integer state = entity.getState();
        if (state != null) {
            stmt.bindLong(24, state);
        }

        Integer direction = entity.getDirection();
        if (direction != null) {
            // Index 25 is the last parameter, one per column.
            stmt.bindLong(25, direction);
        }
    }

    /**
     * Same mapping for Android's SQLiteStatement; the two overloads must change together, or the
     * two statement paths would write different columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CheckCustomerInfoTable entity) {
        // Cleared for the same reason as in the other overload: skipped nulls must not inherit
        // earlier bindings.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long checkBookId = entity.getCheckBookId();
        if (checkBookId != null) {
            stmt.bindLong(2, checkBookId);
        }

        Long customerId = entity.getCustomerId();
        if (customerId != null) {
            stmt.bindLong(3, customerId);
        }

        String accountCode = entity.getAccountCode();
        if (accountCode != null) {
            stmt.bindString(4, accountCode);
        }

        String customerName = entity.getCustomerName();
        if (customerName != null) {
            stmt.bindString(5, customerName);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(6, address);
        }

        String customerMobile = entity.getCustomerMobile();
        if (customerMobile != null) {
            stmt.bindString(7, customerMobile);
        }

        String customerPapersNo = entity.getCustomerPapersNo();
        if (customerPapersNo != null) {
            stmt.bindString(8, customerPapersNo);
        }

        String creditCode = entity.getCreditCode();
        if (creditCode != null) {
            stmt.bindString(9, creditCode);
        }

        Long villageId = entity.getVillageId();
        if (villageId != null) {
            stmt.bindLong(10, villageId);
        }

        String villageName = entity.getVillageName();
        if (villageName != null) {
            stmt.bindString(11, villageName);
        }

        String villageCode = entity.getVillageCode();
        if (villageCode != null) {
            stmt.bindString(12, villageCode);
        }

        Integer useGasType = entity.getUseGasType();
        if (useGasType != null) {
            stmt.bindLong(13, useGasType);
        }

        Integer areaType = entity.getAreaType();
        if (areaType != null) {
            stmt.bindLong(14, areaType);
        }

        Long customerTypeId = entity.getCustomerTypeId();
        if (customerTypeId != null) {
            stmt.bindLong(15, customerTypeId);
        }

        Long lastCheckTime = entity.getLastCheckTime();
        if (lastCheckTime != null) {
            stmt.bindLong(16, lastCheckTime);
        }

        Long nextOverTime = entity.getNextOverTime();
        if (nextOverTime != null) {
            stmt.bindLong(17, nextOverTime);
        }

        Integer checkCount = entity.getCheckCount();
        if (checkCount != null) {
            stmt.bindLong(18, checkCount);
        }

        Long totalIntervalTime = entity.getTotalIntervalTime();
        if (totalIntervalTime != null) {
            stmt.bindLong(19, totalIntervalTime);
        }

        Long avgCheckTime = entity.getAvgCheckTime();
        if (avgCheckTime != null) {
            stmt.bindLong(20, avgCheckTime);
        }

        Integer sortIndex = entity.getSortIndex();
        if (sortIndex != null) {
            stmt.bindLong(21, sortIndex);
        }

        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(22, version);
        }

        Integer villageIndex = entity.getVillageIndex();
        if (villageIndex != null) {
            stmt.bindLong(23, villageIndex);
        }

        Integer state = entity.getState();
        if (state != null) {
            stmt.bindLong(24, state);
        }

        Integer direction = entity.getDirection();
        if (direction != null) {
            // Index 25 closes the mapping here too.
            stmt.bindLong(25, direction);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, 0 for a plain query and larger
        // when other columns come first; the key is the first of them, and a NULL there yields
        // null rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CheckCustomerInfoTable readEntity(Cursor cursor, int offset) {
        // Arguments reach the entity's constructor by position, so their order must match its
        // parameter order exactly. Each isNull check keeps SQL NULL as a Java null rather than
        // relying on what getLong or getInt return for NULL. With offset 10, for example, id is
        // read from column 10 and direction from column 34.
        CheckCustomerInfoTable entity = new CheckCustomerInfoTable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // checkBookId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // customerId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // accountCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // customerName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // address
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // customerMobile
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // customerPapersNo
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // creditCode
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // villageId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // villageName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // villageCode
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // useGasType
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // areaType
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // customerTypeId
            cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15), // lastCheckTime
            cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16), // nextOverTime
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // checkCount
            cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18), // totalIntervalTime
            cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19), // avgCheckTime
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // sortIndex
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // version
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // villageIndex
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // state
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24) // direction
        );
        // The new object is handed back as is; this method keeps no reference to it.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CheckCustomerInfoTable entity, int offset) {
        // Overwrites an existing instance in place, in the same column order as the constructor
        // call above; every field is assigned, nulls included, so nothing from the old state
        // survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCheckBookId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        // A NULL customerId becomes null here, matching the repeatable NULLs the UNIQUE column
        // allows.
        entity.setCustomerId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setAccountCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCustomerName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAddress(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCustomerMobile(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCustomerPapersNo(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreditCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setVillageId(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setVillageName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setVillageCode(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // Integer columns come back through getInt, the reverse of the widening done when binding.
        entity.setUseGasType(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setAreaType(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setCustomerTypeId(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setLastCheckTime(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
        entity.setNextOverTime(cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16));
        entity.setCheckCount(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setTotalIntervalTime(cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18));
        entity.setAvgCheckTime(cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19));
        entity.setSortIndex(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setVersion(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setVillageIndex(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setState(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        // Offset plus 24 is the last of the entity's 25 columns.
        entity.setDirection(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CheckCustomerInfoTable entity, long rowId) {
        // rowId is what SQLite reports for the new row; since _id aliases the rowid, it is the
        // entity's id, and writing it back lets later updates and deletes find the row. Inserting
        // with id null after a highest _id of 7 typically gives rowId 8.
        entity.setId(rowId);
        // The same value, boxed, becomes the entity's key.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CheckCustomerInfoTable entity) {
        // A null entity yields null instead of throwing.
        if(entity != null) {
            // Null while an entity has never been given an id.
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CheckCustomerInfoTable entity) {
        // Unlike getKey, this dereferences entity directly, so it must not be null; an entity
        // counts as keyed whenever its id is set, whether or not a row with that id exists.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Always true, so the base class treats these entities as updatable.
        return true;
    }
    
}
