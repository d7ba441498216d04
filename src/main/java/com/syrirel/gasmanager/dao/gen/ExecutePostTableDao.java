/*
 * Maps ExecutePostTable objects to rows of the SQLite table EXECUTE_POST_TABLE and back, for
 * greenDAO's AbstractDao, keyed by the Long customerId stored in the "_id" column. The Properties
 * ordinals, the column order in createTable, the bind indexes in both bindValues methods and the
 * cursor offsets in readEntity all follow one column order, and each position is the ordinal plus
 * a fixed shift. On write, bindValues copies each non-null field into a statement, turning
 * booleans into 1/0 and the checkNoDevices list into a string through a Long_Converter. On read,
 * readKey and both readEntity methods rebuild the fields from a cursor, turning SQL NULL into Java
 * null. After an insert, updateKeyAfterInsert writes the new row id back into the entity, and
 * attachEntity hands it the DaoSession.
 */
package com.syrirel.gasmanager.dao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.syrirel.gasmanager.dao.table.check.ExecutePostTable;
import com.syrirel.gasmanager.dao.table.check.Long_Converter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The key type Long is the customerId field, which doubles as the table's "_id" primary key, so
 * getKey, hasKey, readKey and updateKeyAfterInsert all work on customerId.
 */
public class ExecutePostTableDao extends AbstractDao<ExecutePostTable, Long> {

    /**
     * Must match the quoted name used in createTable and dropTable.
     */
    public static final String TABLENAME = "EXECUTE_POST_TABLE";

    /**
     * Properties of entity ExecutePostTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the ordinal: it is the cursor offset added in readEntity
         * and, plus one, the bind index in bindValues. The true flag marks customerId as the
         * primary key, and its column is "_id" rather than an upper-case form of the name.
         */
        public final static Property CustomerId = new Property(0, Long.class, "customerId", true, "_id");
        public final static Property CheckUserId = new Property(1, Long.class, "checkUserId", false, "CHECK_USER_ID");
        public final static Property CheckTime = new Property(2, Long.class, "checkTime", false, "CHECK_TIME");
        public final static Property CostTime = new Property(3, Long.class, "costTime", false, "COST_TIME");
        /**
         * The name "fristTime" and column "FRIST_TIME" are used exactly as spelled here. Queries
         * must use this Property or that column string, since another spelling would name a column
         * the table lacks.
         */
        public final static Property FristTime = new Property(4, Long.class, "fristTime", false, "FRIST_TIME");
        public final static Property AccountCode = new Property(5, String.class, "accountCode", false, "ACCOUNT_CODE");
        public final static Property ThirdPartyAccountNo = new Property(6, String.class, "thirdPartyAccountNo", false, "THIRD_PARTY_ACCOUNT_NO");
        public final static Property CustomerName = new Property(7, String.class, "customerName", false, "CUSTOMER_NAME");
        public final static Property Address = new Property(8, String.class, "address", false, "ADDRESS");
        public final static Property CustomerMobile = new Property(9, String.class, "customerMobile", false, "CUSTOMER_MOBILE");
        public final static Property OpenTime = new Property(10, Long.class, "openTime", false, "OPEN_TIME");
        public final static Property BrandName = new Property(11, String.class, "brandName", false, "BRAND_NAME");
        public final static Property CategoryName = new Property(12, String.class, "categoryName", false, "CATEGORY_NAME");
        public final static Property SpecName = new Property(13, String.class, "specName", false, "SPEC_NAME");
        public final static Property Direction = new Property(14, Integer.class, "direction", false, "DIRECTION");
        public final static Property UseGasType = new Property(15, Integer.class, "useGasType", false, "USE_GAS_TYPE");
        public final static Property CheckResult = new Property(16, Integer.class, "checkResult", false, "CHECK_RESULT");
        public final static Property Remarks = new Property(17, String.class, "remarks", false, "REMARKS");
        public final static Property EvaluationItem = new Property(18, String.class, "evaluationItem", false, "EVALUATION_ITEM");
        public final static Property ConfirmWayItem = new Property(19, Integer.class, "confirmWayItem", false, "CONFIRM_WAY_ITEM");
        public final static Property SatisfactionDegree = new Property(20, Integer.class, "satisfactionDegree", false, "SATISFACTION_DEGREE");
        public final static Property SatisfactionRemarks = new Property(21, String.class, "satisfactionRemarks", false, "SATISFACTION_REMARKS");
        public final static Property Reading = new Property(22, Long.class, "reading", false, "READING");
        public final static Property DigitalReading = new Property(23, Long.class, "digitalReading", false, "DIGITAL_READING");
        public final static Property RemainderGas = new Property(24, Long.class, "remainderGas", false, "REMAINDER_GAS");
        public final static Property RemainderAmount = new Property(25, Long.class, "remainderAmount", false, "REMAINDER_AMOUNT");
        /**
         * lng and lat are stored as TEXT, so compare or sort on them as strings, not numbers.
         */
        public final static Property Lng = new Property(26, String.class, "lng", false, "LNG");
        public final static Property Lat = new Property(27, String.class, "lat", false, "LAT");
        public final static Property UploadAddress = new Property(28, String.class, "uploadAddress", false, "UPLOAD_ADDRESS");
        public final static Property Mode = new Property(29, Integer.class, "mode", false, "MODE");
        public final static Property ProblemDes = new Property(30, String.class, "problemDes", false, "PROBLEM_DES");
        /**
         * Declared as Boolean but stored in an INTEGER column as 1 or 0; the same holds for
         * IsReset at ordinal 34.
         */
        public final static Property IsAgreeSafeContent = new Property(31, Boolean.class, "isAgreeSafeContent", false, "IS_AGREE_SAFE_CONTENT");
        public final static Property PrintQualifiedItemsStr = new Property(32, String.class, "printQualifiedItemsStr", false, "PRINT_QUALIFIED_ITEMS_STR");
        public final static Property CheckType = new Property(33, Integer.class, "checkType", false, "CHECK_TYPE");
        public final static Property IsReset = new Property(34, Boolean.class, "isReset", false, "IS_RESET");
        public final static Property MeterNo = new Property(35, String.class, "meterNo", false, "METER_NO");
        /**
         * The entity holds this field as a List<Long>, but the column is TEXT and goes through
         * checkNoDevicesConverter both ways.
         */
        public final static Property CheckNoDevices = new Property(36, String.class, "checkNoDevices", false, "CHECK_NO_DEVICES");
    }


    /**
     * Stays null when the one-argument constructor is used, and attachEntity then passes that null
     * on to each entity.
     */
    private DaoSession daoSession;

    /**
     * One converter instance serves the column in both directions: convertToDatabaseValue in
     * bindValues and convertToEntityProperty in both readEntity methods.
     */
    private final Long_Converter checkNoDevicesConverter = new Long_Converter();


    /**
     * Builds the DAO without a session, so daoSession keeps its default null.
     */
    public ExecutePostTableDao(DaoConfig config) {
        super(config);
    }

    /**
     * Keeps the session so attachEntity can give it to each entity this DAO loads or inserts.
     */
    public ExecutePostTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this on a database that already has the table is a no-op
        // rather than an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The 37 columns follow ordinals 0 to 36 of Properties. Adding, removing or moving a
        // column here means changing Properties, both bindValues methods, both readEntity methods
        // and the entity's constructor the same way. No column but "_id" has a NOT NULL
        // constraint, so every other column may hold NULL.
        String sql = "CREATE TABLE " + constraint + "\"EXECUTE_POST_TABLE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: customerId
                "\"CHECK_USER_ID\" INTEGER," + // 1: checkUserId
                "\"CHECK_TIME\" INTEGER," + // 2: checkTime
                "\"COST_TIME\" INTEGER," + // 3: costTime
                "\"FRIST_TIME\" INTEGER," + // 4: fristTime
                "\"ACCOUNT_CODE\" TEXT," + // 5: accountCode
                "\"THIRD_PARTY_ACCOUNT_NO\" TEXT," + // 6: thirdPartyAccountNo
                "\"CUSTOMER_NAME\" TEXT," + // 7: customerName
                "\"ADDRESS\" TEXT," + // 8: address
                "\"CUSTOMER_MOBILE\" TEXT," + // 9: customerMobile
                "\"OPEN_TIME\" INTEGER," + // 10: openTime
                "\"BRAND_NAME\" TEXT," + // 11: brandName
                "\"CATEGORY_NAME\" TEXT," + // 12: categoryName
                "\"SPEC_NAME\" TEXT," + // 13: specName
                "\"DIRECTION\" INTEGER," + // 14: direction
                "\"USE_GAS_TYPE\" INTEGER," + // 15: useGasType
                "\"CHECK_RESULT\" INTEGER," + // 16: checkResult
                "\"REMARKS\" TEXT," + // 17: remarks
                "\"EVALUATION_ITEM\" TEXT," + // 18: evaluationItem
                "\"CONFIRM_WAY_ITEM\" INTEGER," + // 19: confirmWayItem
                "\"SATISFACTION_DEGREE\" INTEGER," + // 20: satisfactionDegree
                "\"SATISFACTION_REMARKS\" TEXT," + // 21: satisfactionRemarks
                "\"READING\" INTEGER," + // 22: reading
                "\"DIGITAL_READING\" INTEGER," + // 23: digitalReading
                "\"REMAINDER_GAS\" INTEGER," + // 24: remainderGas
                "\"REMAINDER_AMOUNT\" INTEGER," + // 25: remainderAmount
                "\"LNG\" TEXT," + // 26: lng
                "\"LAT\" TEXT," + // 27: lat
                "\"UPLOAD_ADDRESS\" TEXT," + // 28: uploadAddress
                "\"MODE\" INTEGER," + // 29: mode
                "\"PROBLEM_DES\" TEXT," + // 30: problemDes
                "\"IS_AGREE_SAFE_CONTENT\" INTEGER," + // 31: isAgreeSafeContent
                "\"PRINT_QUALIFIED_ITEMS_STR\" TEXT," + // 32: printQualifiedItemsStr
                "\"CHECK_TYPE\" INTEGER," + // 33: checkType
                "\"IS_RESET\" INTEGER," + // 34: isReset
                "\"METER_NO\" TEXT," + // 35: meterNo
                "\"CHECK_NO_DEVICES\" TEXT);"; // 36: checkNoDevices
        // When db is an Android SQLiteDatabase, the statement goes through
        // NBSSQLiteInstrumentation.execSQL. Any other Database calls its own execSQL. Both
        // branches run the same SQL string.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail; with true it is
        // skipped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXECUTE_POST_TABLE\"";
        // Same dispatch as in createTable: SQLiteDatabase instances go to the instrumentation
        // helper, others to db.execSQL.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /**
     * Fills a greenDAO DatabaseStatement for insert or update. Each parameter index is the
     * Property ordinal plus one, because SQLite binds from index 1. For example, reading has
     * ordinal 22, so it binds at 23. This method and the SQLiteStatement version below must stay
     * in step.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ExecutePostTable entity) {
        // Statements are reused across entities, and a field that is null is never bound. Clearing
        // first leaves those parameters as SQL NULL; without it, the value bound for the previous
        // entity would be written in their place.
        stmt.clearBindings();
 
        // A null customerId leaves "_id" unbound, hence NULL. On insert into an INTEGER PRIMARY
        // KEY column, SQLite then picks the row id, which updateKeyAfterInsert copies back into
        // the entity.
        Long customerId = entity.getCustomerId();
        if (customerId != null) {
            stmt.bindLong(1, customerId);
        }
 
        Long checkUserId = entity.getCheckUserId();
        if (checkUserId != null) {
            stmt.bindLong(2, checkUserId);
        }
 
        Long checkTime = entity.getCheckTime();
        if (checkTime != null) {
            stmt.bindLong(3, checkTime);
        }
 
        Long costTime = entity.getCostTime();
        if (costTime != null) {
            stmt.bindLong(4, costTime);
        }
 
        Long fristTime = entity.getFristTime();
        if (fristTime != null) {
            stmt.bindLong(5, fristTime);
        }
 
        String accountCode = entity.getAccountCode();
        if (accountCode != null) {
            stmt.bindString(6, accountCode);
        }
 
        String thirdPartyAccountNo = entity.getThirdPartyAccountNo();
        if (thirdPartyAccountNo != null) {
            stmt.bindString(7, thirdPartyAccountNo);
        }
 
        String customerName = entity.getCustomerName();
        if (customerName != null) {
            stmt.bindString(8, customerName);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(9, address);
        }
 
        String customerMobile = entity.getCustomerMobile();
        if (customerMobile != null) {
            stmt.bindString(10, customerMobile);
        }
 
        Long openTime = entity.getOpenTime();
        if (openTime != null) {
            stmt.bindLong(11, openTime);
        }
 
        String brandName = entity.getBrandName();
        if (brandName != null) {
            stmt.bindString(12, brandName);
        }
 
        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(13, categoryName);
        }
 
        String specName = entity.getSpecName();
        if (specName != null) {
            stmt.bindString(14, specName);
        }
 
        // Integer fields such as direction are widened to long for bindLong, since the statement
        // has no int binder; readEntity narrows them back with getInt.
        Integer direction = entity.getDirection();
        if (direction != null) {
            stmt.bindLong(15, direction);
        }
 
        Integer useGasType = entity.getUseGasType();
        if (useGasType != null) {
            stmt.bindLong(16, useGasType);
        }
 
        Integer checkResult = entity.getCheckResult();
        if (checkResult != null) {
            stmt.bindLong(17, checkResult);
        }
 
        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(18, remarks);
        }
 
        String evaluationItem = entity.getEvaluationItem();
        if (evaluationItem != null) {
            stmt.bindString(19, evaluationItem);
        }
 
        Integer confirmWayItem = entity.getConfirmWayItem();
        if (confirmWayItem != null) {
            stmt.bindLong(20, confirmWayItem);
        }
 
        Integer satisfactionDegree = entity.getSatisfactionDegree();
        if (satisfactionDegree != null) {
            stmt.bindLong(21, satisfactionDegree);
        }
 
        String satisfactionRemarks = entity.getSatisfactionRemarks();
        if (satisfactionRemarks != null) {
            stmt.bindString(22, satisfactionRemarks);
        }
 
        Long reading = entity.getReading();
        if (reading != null) {
            stmt.bindLong(23, reading);
        }
 
        Long digitalReading = entity.getDigitalReading();
        if (digitalReading != null) {
            stmt.bindLong(24, digitalReading);
        }
 
        Long remainderGas = entity.getRemainderGas();
        if (remainderGas != null) {
            stmt.bindLong(25, remainderGas);
        }
 
        Long remainderAmount = entity.getRemainderAmount();
        if (remainderAmount != null) {
            stmt.bindLong(26, remainderAmount);
        }
 
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(27, lng);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(28, lat);
        }
 
        String uploadAddress = entity.getUploadAddress();
        if (uploadAddress != null) {
            stmt.bindString(29, uploadAddress);
        }
 
        Integer mode = entity.getMode();
        if (mode != null) {
            stmt.bindLong(30, mode);
        }
 
        String problemDes = entity.getProblemDes();
        if (problemDes != null) {
            stmt.bindString(31, problemDes);
        }
 
        // true binds 1 and false binds 0, while null binds nothing and stays NULL, so the column
        // holds three states.
        Boolean isAgreeSafeContent = entity.getIsAgreeSafeContent();
        if (isAgreeSafeContent != null) {
            stmt.bindLong(32, isAgreeSafeContent ? 1L: 0L);
        }
 
        String printQualifiedItemsStr = entity.getPrintQualifiedItemsStr();
        if (printQualifiedItemsStr != null) {
            stmt.bindString(33, printQualifiedItemsStr);
        }
 
        Integer checkType = entity.getCheckType();
        if (checkType != null) {
            stmt.bindLong(34, checkType);
        }
 
        Boolean isReset = entity.getIsReset();
        if (isReset != null) {
            stmt.bindLong(35, isReset ? 1L: 0L);
        }
 
        String meterNo = entity.getMeterNo();
        if (meterNo != null) {
            stmt.bindString(36, meterNo);
        }
 
        // A null list is left as NULL. A non-null list, even an empty one, is handed to the
        // converter, and the string it returns is bound at index 37.
        List<Long> checkNoDevices = entity.getCheckNoDevices();
        if (checkNoDevices != null) {
            stmt.bindString(37, checkNoDevicesConverter.convertToDatabaseValue(checkNoDevices));
        }
    }

    /**
     * Same binding as the DatabaseStatement version, for Android's SQLiteStatement. Both methods
     * must bind the same fields at the same indexes, or rows written through one path would differ
     * from the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ExecutePostTable entity) {
        // Clearing leaves unbound, null fields as NULL instead of values kept from the last entity
        // bound to this statement.
        stmt.clearBindings();
 
        Long customerId = entity.getCustomerId();
        if (customerId != null) {
            stmt.bindLong(1, customerId);
        }
 
        Long checkUserId = entity.getCheckUserId();
        if (checkUserId != null) {
            stmt.bindLong(2, checkUserId);
        }
 
        Long checkTime = entity.getCheckTime();
        if (checkTime != null) {
            stmt.bindLong(3, checkTime);
        }
 
        Long costTime = entity.getCostTime();
        if (costTime != null) {
            stmt.bindLong(4, costTime);
        }
 
        Long fristTime = entity.getFristTime();
        if (fristTime != null) {
            stmt.bindLong(5, fristTime);
        }
 
        String accountCode = entity.getAccountCode();
        if (accountCode != null) {
            stmt.bindString(6, accountCode);
        }
 
        String thirdPartyAccountNo = entity.getThirdPartyAccountNo();
        if (thirdPartyAccountNo != null) {
            stmt.bindString(7, thirdPartyAccountNo);
        }
 
        String customerName = entity.getCustomerName();
        if (customerName != null) {
            stmt.bindString(8, customerName);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(9, address);
        }
 
        String customerMobile = entity.getCustomerMobile();
        if (customerMobile != null) {
            stmt.bindString(10, customerMobile);
        }
 
        Long openTime = entity.getOpenTime();
        if (openTime != null) {
            stmt.bindLong(11, openTime);
        }
 
        String brandName = entity.getBrandName();
        if (brandName != null) {
            stmt.bindString(12, brandName);
        }
 
        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(13, categoryName);
        }
 
        String specName = entity.getSpecName();
        if (specName != null) {
            stmt.bindString(14, specName);
        }
 
        Integer direction = entity.getDirection();
        if (direction != null) {
            stmt.bindLong(15, direction);
        }
 
        Integer useGasType = entity.getUseGasType();
        if (useGasType != null) {
            stmt.bindLong(16, useGasType);
        }
 
        Integer checkResult = entity.getCheckResult();
        if (checkResult != null) {
            stmt.bindLong(17, checkResult);
        }
 
        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(18, remarks);
        }
 
        String evaluationItem = entity.getEvaluationItem();
        if (evaluationItem != null) {
            stmt.bindString(19, evaluationItem);
        }
 
        Integer confirmWayItem = entity.getConfirmWayItem();
        if (confirmWayItem != null) {
            stmt.bindLong(20, confirmWayItem);
        }
 
        Integer satisfactionDegree = entity.getSatisfactionDegree();
        if (satisfactionDegree != null) {
            stmt.bindLong(21, satisfactionDegree);
        }
 
        String satisfactionRemarks = entity.getSatisfactionRemarks();
        if (satisfactionRemarks != null) {
            stmt.bindString(22, satisfactionRemarks);
        }
 
        Long reading = entity.getReading();
        if (reading != null) {
            stmt.bindLong(23, reading);
        }
 
        Long digitalReading = entity.getDigitalReading();
        if (digitalReading != null) {
            stmt.bindLong(24, digitalReading);
        }
 
        Long remainderGas = entity.getRemainderGas();
        if (remainderGas != null) {
            stmt.bindLong(25, remainderGas);
        }
 
        Long remainderAmount = entity.getRemainderAmount();
        if (remainderAmount != null) {
            stmt.bindLong(26, remainderAmount);
        }
 
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(27, lng);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(28, lat);
        }
 
        String uploadAddress = entity.getUploadAddress();
        if (uploadAddress != null) {
            stmt.bindString(29, uploadAddress);
        }
 
        Integer mode = entity.getMode();
        if (mode != null) {
            stmt.bindLong(30, mode);
        }
 
        String problemDes = entity.getProblemDes();
        if (problemDes != null) {
            stmt.bindString(31, problemDes);
        }
 
        // Same 1/0 encoding as in the other bindValues; readEntity turns any nonzero value back
        // into true.
        Boolean isAgreeSafeContent = entity.getIsAgreeSafeContent();
        if (isAgreeSafeContent != null) {
            stmt.bindLong(32, isAgreeSafeContent ? 1L: 0L);
        }
 
        String printQualifiedItemsStr = entity.getPrintQualifiedItemsStr();
        if (printQualifiedItemsStr != null) {
            stmt.bindString(33, printQualifiedItemsStr);
        }
 
        Integer checkType = entity.getCheckType();
        if (checkType != null) {
            stmt.bindLong(34, checkType);
        }
 
        Boolean isReset = entity.getIsReset();
        if (isReset != null) {
            stmt.bindLong(35, isReset ? 1L: 0L);
        }
 
        String meterNo = entity.getMeterNo();
        if (meterNo != null) {
            stmt.bindString(36, meterNo);
        }
 
        // Stored through the same converter call as in the other bindValues, so rows read back the
        // same whichever statement type wrote them.
        List<Long> checkNoDevices = entity.getCheckNoDevices();
        if (checkNoDevices != null) {
            stmt.bindString(37, checkNoDevicesConverter.convertToDatabaseValue(checkNoDevices));
        }
    }

    /**
     * Runs the base class's attach step first, then injects this DAO's daoSession into the entity.
     */
    @Override
    protected final void attachEntity(ExecutePostTable entity) {
        super.attachEntity(entity);
        // Passes null when the DAO was built without a session.
        entity.__setDaoSession(daoSession);
    }

    /**
     * offset is where this entity's columns start in the cursor row, which may be past zero when
     * other columns come first. The key sits at offset + 0, the "_id" column.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL "_id" gives a null key instead of the 0 that getLong would return.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new entity from the cursor row starting at offset.
     */
    @Override
    public ExecutePostTable readEntity(Cursor cursor, int offset) {
        // Arguments are passed in column order, so the constructor's parameter order must match
        // ordinals 0 to 36. Each isNull check turns SQL NULL into Java null, since getLong and
        // getInt would return 0 instead. Booleans are read with getShort(...) != 0, so 1 gives
        // true, 0 gives false and any other nonzero value also gives true. The last column goes
        // through checkNoDevicesConverter only when it is not NULL.
        ExecutePostTable entity = new ExecutePostTable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // customerId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // checkUserId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // checkTime
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // costTime
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // fristTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // accountCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // thirdPartyAccountNo
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // customerName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // address
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // customerMobile
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // openTime
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // brandName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // categoryName
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // specName
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // direction
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // useGasType
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // checkResult
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // remarks
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // evaluationItem
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // confirmWayItem
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // satisfactionDegree
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // satisfactionRemarks
            cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22), // reading
            cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23), // digitalReading
            cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24), // remainderGas
            cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25), // remainderAmount
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // lng
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // lat
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // uploadAddress
            cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29), // mode
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // problemDes
            cursor.isNull(offset + 31) ? null : cursor.getShort(offset + 31) != 0, // isAgreeSafeContent
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // printQualifiedItemsStr
            cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33), // checkType
            cursor.isNull(offset + 34) ? null : cursor.getShort(offset + 34) != 0, // isReset
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // meterNo
            cursor.isNull(offset + 36) ? null : checkNoDevicesConverter.convertToEntityProperty(cursor.getString(offset + 36)) // checkNoDevices
        );
        // The new entity is not attached here; the base class decides whether to attach it.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the cursor row, using the same offsets and
     * conversions as the constructor form above.
     */
    @Override
    public void readEntity(Cursor cursor, ExecutePostTable entity, int offset) {
        // NULL columns set the matching field to null. Nothing the entity held before survives,
        // including its customerId.
        entity.setCustomerId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCheckUserId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCheckTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setCostTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setFristTime(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setAccountCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setThirdPartyAccountNo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCustomerName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAddress(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCustomerMobile(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setOpenTime(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setBrandName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCategoryName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSpecName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDirection(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setUseGasType(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setCheckResult(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setRemarks(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setEvaluationItem(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setConfirmWayItem(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setSatisfactionDegree(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setSatisfactionRemarks(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setReading(cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22));
        entity.setDigitalReading(cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23));
        entity.setRemainderGas(cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24));
        entity.setRemainderAmount(cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25));
        entity.setLng(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setLat(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setUploadAddress(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setMode(cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29));
        entity.setProblemDes(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        // getShort(...) != 0 maps a stored 1 to true and 0 to false, matching the 1/0 written by
        // bindValues.
        entity.setIsAgreeSafeContent(cursor.isNull(offset + 31) ? null : cursor.getShort(offset + 31) != 0);
        entity.setPrintQualifiedItemsStr(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setCheckType(cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33));
        entity.setIsReset(cursor.isNull(offset + 34) ? null : cursor.getShort(offset + 34) != 0);
        entity.setMeterNo(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        // The converter runs only for non-null text; a NULL column leaves checkNoDevices null
        // instead of handing null to convertToEntityProperty.
        entity.setCheckNoDevices(cursor.isNull(offset + 36) ? null : checkNoDevicesConverter.convertToEntityProperty(cursor.getString(offset + 36)));
     }
    
    /**
     * Called with the row id that SQLite gives the new row. For a row inserted with a null
     * customerId, that id is the value SQLite picked for "_id". Storing it keeps the entity's key
     * equal to its row.
     */
    @Override
    protected final Long updateKeyAfterInsert(ExecutePostTable entity, long rowId) {
        // For example, if the insert produced row id 42, customerId becomes 42 and 42 is returned
        // as the key.
        entity.setCustomerId(rowId);
        return rowId;
    }
    
    /**
     * Null-safe: a null entity gives a null key instead of throwing.
     */
    @Override
    public Long getKey(ExecutePostTable entity) {
        if(entity != null) {
            return entity.getCustomerId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this has no null check, so entity must be non-null.
     */
    @Override
    public boolean hasKey(ExecutePostTable entity) {
        // Only a non-null customerId counts as a key.
        return entity.getCustomerId() != null;
    }

    /**
     * Returning true tells AbstractDao that entities of this type may be changed after insert,
     * such as having their key set by updateKeyAfterInsert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    

}
