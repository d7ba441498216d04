/*
 * Maps CheckUserTable objects to and from the CHECK_USER_TABLE SQLite table through greenDAO's
 * AbstractDao, using the customerId field, stored in the "_id" column, as the Long key.
 * Properties, the CREATE TABLE text, both bindValues overloads and both readEntity overloads list
 * the same 61 columns in one fixed order. A column's Property ordinal is its cursor offset, and
 * its statement bind index is that ordinal plus one. On write, AbstractDao hands a statement to
 * bindValues, and updateKeyAfterInsert then copies the new row id into the entity. On read,
 * readEntity builds or refreshes an entity from a cursor row, and attachEntity gives it the
 * session stored at construction. Null fields become SQL NULL and read back as null, and Boolean
 * fields are stored as 1 or 0.
 */
package com.syrirel.gasmanager.dao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.syrirel.gasmanager.dao.table.check.CheckUserTable;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHECK_USER_TABLE".
*/
public class CheckUserTableDao extends AbstractDao<CheckUserTable, Long> {

    /**
     * Unquoted table name. createTable and dropTable spell the same name in quotes inside their
     * own SQL, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "CHECK_USER_TABLE";

    /**
     * Properties of entity CheckUserTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only property whose primary-key flag is true. It maps the customerId
         * field onto the "_id" column rather than onto a CUSTOMER_ID column, and readKey, getKey,
         * hasKey and updateKeyAfterInsert all work on this column.
         */
        public final static Property CustomerId = new Property(0, Long.class, "customerId", true, "_id");
        public final static Property CheckUserId = new Property(1, Long.class, "checkUserId", false, "CHECK_USER_ID");
        public final static Property CheckBookId = new Property(2, Long.class, "checkBookId", false, "CHECK_BOOK_ID");
        /**
         * String properties such as this one get TEXT columns, are written with bindString and are
         * read back with getString.
         */
        public final static Property BookName = new Property(3, String.class, "bookName", false, "BOOK_NAME");
        public final static Property Contacts = new Property(4, String.class, "contacts", false, "CONTACTS");
        public final static Property AccountCode = new Property(5, String.class, "accountCode", false, "ACCOUNT_CODE");
        /**
         * Integer properties share SQLite's INTEGER column type with the Long ones. The Java type
         * given here is what decides whether readEntity reads the column with getInt or getLong.
         */
        public final static Property AccountStatus = new Property(6, Integer.class, "accountStatus", false, "ACCOUNT_STATUS");
        public final static Property AccountStatusStr = new Property(7, String.class, "accountStatusStr", false, "ACCOUNT_STATUS_STR");
        public final static Property AccountId = new Property(8, Long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property ThirdPartyAccountNo = new Property(9, String.class, "thirdPartyAccountNo", false, "THIRD_PARTY_ACCOUNT_NO");
        public final static Property CustomerName = new Property(10, String.class, "customerName", false, "CUSTOMER_NAME");
        public final static Property Address = new Property(11, String.class, "address", false, "ADDRESS");
        public final static Property PlanDay = new Property(12, String.class, "planDay", false, "PLAN_DAY");
        /**
         * planDayTime is a Long column stored separately from the TEXT column planDay at ordinal
         * 12, and nothing in this DAO keeps the two in step.
         */
        public final static Property PlanDayTime = new Property(13, Long.class, "planDayTime", false, "PLAN_DAY_TIME");
        public final static Property PlanTime = new Property(14, String.class, "planTime", false, "PLAN_TIME");
        public final static Property CustomerMobile = new Property(15, String.class, "customerMobile", false, "CUSTOMER_MOBILE");
        public final static Property CustomerPapersNo = new Property(16, String.class, "customerPapersNo", false, "CUSTOMER_PAPERS_NO");
        public final static Property CreditCode = new Property(17, String.class, "creditCode", false, "CREDIT_CODE");
        public final static Property VillageId = new Property(18, Long.class, "villageId", false, "VILLAGE_ID");
        public final static Property VillageName = new Property(19, String.class, "villageName", false, "VILLAGE_NAME");
        public final static Property VillageNamePinYin = new Property(20, String.class, "villageNamePinYin", false, "VILLAGE_NAME_PIN_YIN");
        public final static Property VillageCode = new Property(21, String.class, "villageCode", false, "VILLAGE_CODE");
        public final static Property UseGasType = new Property(22, Integer.class, "useGasType", false, "USE_GAS_TYPE");
        public final static Property AreaType = new Property(23, Integer.class, "areaType", false, "AREA_TYPE");
        public final static Property CustomerTypeId = new Property(24, Long.class, "customerTypeId", false, "CUSTOMER_TYPE_ID");
        public final static Property LastCheckTime = new Property(25, Long.class, "lastCheckTime", false, "LAST_CHECK_TIME");
        public final static Property NextOverTime = new Property(26, Long.class, "nextOverTime", false, "NEXT_OVER_TIME");
        public final static Property CheckCount = new Property(27, Integer.class, "checkCount", false, "CHECK_COUNT");
        public final static Property TotalIntervalTime = new Property(28, Long.class, "totalIntervalTime", false, "TOTAL_INTERVAL_TIME");
        public final static Property AvgCheckTime = new Property(29, Long.class, "avgCheckTime", false, "AVG_CHECK_TIME");
        public final static Property SortIndex = new Property(30, Integer.class, "sortIndex", false, "SORT_INDEX");
        public final static Property Version = new Property(31, Integer.class, "version", false, "VERSION");
        public final static Property TempVersion = new Property(32, Integer.class, "tempVersion", false, "TEMP_VERSION");
        public final static Property VillageIndex = new Property(33, Integer.class, "villageIndex", false, "VILLAGE_INDEX");
        public final static Property BookSortIndex = new Property(34, Integer.class, "bookSortIndex", false, "BOOK_SORT_INDEX");
        public final static Property State = new Property(35, Integer.class, "state", false, "STATE");
        public final static Property LastCheckResult = new Property(36, Integer.class, "lastCheckResult", false, "LAST_CHECK_RESULT");
        /**
         * Boolean properties have no SQLite type of their own. The table gives them an INTEGER
         * column, bindValues writes 1 for true and 0 for false, and readEntity treats any non-zero
         * value as true, so a row holding 2 here still reads as true.
         */
        public final static Property HasUploadData = new Property(37, Boolean.class, "hasUploadData", false, "HAS_UPLOAD_DATA");
        public final static Property HasSaveData = new Property(38, Boolean.class, "hasSaveData", false, "HAS_SAVE_DATA");
        public final static Property CheckWays = new Property(39, Integer.class, "checkWays", false, "CHECK_WAYS");
        public final static Property CheckType = new Property(40, Integer.class, "checkType", false, "CHECK_TYPE");
        public final static Property IsBlack = new Property(41, Boolean.class, "isBlack", false, "IS_BLACK");
        public final static Property TimeoutReminder = new Property(42, Boolean.class, "timeoutReminder", false, "TIMEOUT_REMINDER");
        public final static Property Reading = new Property(43, Long.class, "reading", false, "READING");
        public final static Property DigitalReading = new Property(44, Long.class, "digitalReading", false, "DIGITAL_READING");
        public final static Property RemainderGas = new Property(45, Long.class, "remainderGas", false, "REMAINDER_GAS");
        public final static Property RemainderAmount = new Property(46, Long.class, "remainderAmount", false, "REMAINDER_AMOUNT");
        public final static Property Checked = new Property(47, Integer.class, "checked", false, "CHECKED");
        public final static Property ExecuteState = new Property(48, Integer.class, "executeState", false, "EXECUTE_STATE");
        public final static Property AppointmentState = new Property(49, Integer.class, "appointmentState", false, "APPOINTMENT_STATE");
        public final static Property AppointmentTime = new Property(50, String.class, "appointmentTime", false, "APPOINTMENT_TIME");
        public final static Property OpenTime = new Property(51, Long.class, "openTime", false, "OPEN_TIME");
        public final static Property BrandName = new Property(52, String.class, "brandName", false, "BRAND_NAME");
        public final static Property CategoryName = new Property(53, String.class, "categoryName", false, "CATEGORY_NAME");
        public final static Property SpecName = new Property(54, String.class, "specName", false, "SPEC_NAME");
        public final static Property Build = new Property(55, Integer.class, "build", false, "BUILD");
        public final static Property Unit = new Property(56, Integer.class, "unit", false, "UNIT");
        public final static Property HouseNumber = new Property(57, Integer.class, "houseNumber", false, "HOUSE_NUMBER");
        public final static Property NoVisitCount = new Property(58, Integer.class, "noVisitCount", false, "NO_VISIT_COUNT");
        public final static Property MeterNo = new Property(59, String.class, "meterNo", false, "METER_NO");
        /**
         * Ordinal 60 is the last column. An added property would take ordinal 61, a matching
         * column at the end of the CREATE TABLE text, bind index 62 in both bindValues overloads
         * and cursor offset 61 in both readEntity overloads.
         */
        public final static Property Direction = new Property(60, Integer.class, "direction", false, "DIRECTION");
    }

    /**
     * Session passed to the two-argument constructor, which attachEntity hands to each entity. It
     * stays null when the one-argument constructor is used, so entities attached through such a
     * DAO receive null.
     */
    private DaoSession daoSession;


    /**
     * Builds the DAO without a session, which leaves daoSession null.
     */
    public CheckUserTableDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session to AbstractDao and also keeps it in the local field, because attachEntity
     * reads the local copy.
     */
    public CheckUserTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // A true flag inserts "IF NOT EXISTS ", so running the statement against an existing table
        // does nothing instead of raising an SQLite error. With false, a second call fails because
        // the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column list matches the Property ordinals one to one, as the trailing comments show.
        // Long, Integer and Boolean fields get INTEGER columns and String fields get TEXT, and no
        // column has NOT NULL, so any field may be stored as NULL. Declaring "_id" as INTEGER
        // PRIMARY KEY makes it SQLite's rowid alias, which is why an insert with a null customerId
        // receives a fresh id from SQLite.
        String sql = "CREATE TABLE " + constraint + "\"CHECK_USER_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: customerId
                "\"CHECK_USER_ID\" INTEGER," + // 1: checkUserId
                "\"CHECK_BOOK_ID\" INTEGER," + // 2: checkBookId
                "\"BOOK_NAME\" TEXT," + // 3: bookName
                "\"CONTACTS\" TEXT," + // 4: contacts
                "\"ACCOUNT_CODE\" TEXT," + // 5: accountCode
                "\"ACCOUNT_STATUS\" INTEGER," + // 6: accountStatus
                "\"ACCOUNT_STATUS_STR\" TEXT," + // 7: accountStatusStr
                "\"ACCOUNT_ID\" INTEGER," + // 8: accountId
                "\"THIRD_PARTY_ACCOUNT_NO\" TEXT," + // 9: thirdPartyAccountNo
                "\"CUSTOMER_NAME\" TEXT," + // 10: customerName
                "\"ADDRESS\" TEXT," + // 11: address
                "\"PLAN_DAY\" TEXT," + // 12: planDay
                "\"PLAN_DAY_TIME\" INTEGER," + // 13: planDayTime
                "\"PLAN_TIME\" TEXT," + // 14: planTime
                "\"CUSTOMER_MOBILE\" TEXT," + // 15: customerMobile
                "\"CUSTOMER_PAPERS_NO\" TEXT," + // 16: customerPapersNo
                "\"CREDIT_CODE\" TEXT," + // 17: creditCode
                "\"VILLAGE_ID\" INTEGER," + // 18: villageId
                "\"VILLAGE_NAME\" TEXT," + // 19: villageName
                "\"VILLAGE_NAME_PIN_YIN\" TEXT," + // 20: villageNamePinYin
                "\"VILLAGE_CODE\" TEXT," + // 21: villageCode
                "\"USE_GAS_TYPE\" INTEGER," + // 22: useGasType
                "\"AREA_TYPE\" INTEGER," + // 23: areaType
                "\"CUSTOMER_TYPE_ID\" INTEGER," + // 24: customerTypeId
                "\"LAST_CHECK_TIME\" INTEGER," + // 25: lastCheckTime
                "\"NEXT_OVER_TIME\" INTEGER," + // 26: nextOverTime
                "\"CHECK_COUNT\" INTEGER," + // 27: checkCount
                "\"TOTAL_INTERVAL_TIME\" INTEGER," + // 28: totalIntervalTime
                "\"AVG_CHECK_TIME\" INTEGER," + // 29: avgCheckTime
                "\"SORT_INDEX\" INTEGER," + // 30: sortIndex
                "\"VERSION\" INTEGER," + // 31: version
                "\"TEMP_VERSION\" INTEGER," + // 32: tempVersion
                "\"VILLAGE_INDEX\" INTEGER," + // 33: villageIndex
                "\"BOOK_SORT_INDEX\" INTEGER," + // 34: bookSortIndex
                "\"STATE\" INTEGER," + // 35: state
                "\"LAST_CHECK_RESULT\" INTEGER," + // 36: lastCheckResult
                "\"HAS_UPLOAD_DATA\" INTEGER," + // 37: hasUploadData
                "\"HAS_SAVE_DATA\" INTEGER," + // 38: hasSaveData
                "\"CHECK_WAYS\" INTEGER," + // 39: checkWays
                "\"CHECK_TYPE\" INTEGER," + // 40: checkType
                "\"IS_BLACK\" INTEGER," + // 41: isBlack
                "\"TIMEOUT_REMINDER\" INTEGER," + // 42: timeoutReminder
                "\"READING\" INTEGER," + // 43: reading
                "\"DIGITAL_READING\" INTEGER," + // 44: digitalReading
                "\"REMAINDER_GAS\" INTEGER," + // 45: remainderGas
                "\"REMAINDER_AMOUNT\" INTEGER," + // 46: remainderAmount
                "\"CHECKED\" INTEGER," + // 47: checked
                "\"EXECUTE_STATE\" INTEGER," + // 48: executeState
                "\"APPOINTMENT_STATE\" INTEGER," + // 49: appointmentState
                "\"APPOINTMENT_TIME\" TEXT," + // 50: appointmentTime
                "\"OPEN_TIME\" INTEGER," + // 51: openTime
                "\"BRAND_NAME\" TEXT," + // 52: brandName
                "\"CATEGORY_NAME\" TEXT," + // 53: categoryName
                "\"SPEC_NAME\" TEXT," + // 54: specName
                "\"BUILD\" INTEGER," + // 55: build
                "\"UNIT\" INTEGER," + // 56: unit
                "\"HOUSE_NUMBER\" INTEGER," + // 57: houseNumber
                "\"NO_VISIT_COUNT\" INTEGER," + // 58: noVisitCount
                "\"METER_NO\" TEXT," + // 59: meterNo
                "\"DIRECTION\" INTEGER);"; // 60: direction
        // Database is a greenDAO interface unrelated to Android's SQLiteDatabase, so db is widened
        // to Object to make the instanceof test and the cast legal Java. When the object really is
        // an SQLiteDatabase, the SQL goes through NBSSQLiteInstrumentation.execSQL; any other
        // Database runs it through its own execSQL.
        if(((Object) db) instanceof SQLiteDatabase)
        	NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object) db, sql);
        else db.execSQL(sql);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there completes quietly; with false,
        // SQLite reports an error for the missing table. The name is quoted the same way as in
        // createTable.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHECK_USER_TABLE\"";
        // Same dispatch as in createTable: an SQLiteDatabase instance goes through
        // NBSSQLiteInstrumentation.execSQL, and any other Database through Database.execSQL.
        if(((Object) db) instanceof SQLiteDatabase)
        	NBSSQLiteInstrumentation.execSQL((SQLiteDatabase)(Object) db, sql);
        else db.execSQL(sql);
    }

    /**
     * Copies every entity field onto a greenDAO DatabaseStatement for an insert or update. SQLite
     * parameters are numbered from 1, so each field binds at its Property ordinal plus one:
     * customerId (ordinal 0) binds at 1 and direction (ordinal 60) at 61. The SQLiteStatement
     * overload below repeats this mapping, and the two must change together.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CheckUserTable entity) {
        // A statement may be reused for several entities, so all earlier values are cleared first.
        // A null field is then simply left unbound and its parameter stays NULL, instead of
        // keeping the previous entity's value.
        stmt.clearBindings();
 
        // A null customerId leaves parameter 1 NULL. On insert, SQLite then picks a new rowid for
        // the INTEGER PRIMARY KEY column, and updateKeyAfterInsert copies it back into the entity.
        Long customerId = entity.getCustomerId();
        if (customerId != null) {
            stmt.bindLong(1, customerId);
        }
 
        Long checkUserId = entity.getCheckUserId();
        if (checkUserId != null) {
            stmt.bindLong(2, checkUserId);
        }
 
        Long checkBookId = entity.getCheckBookId();
        if (checkBookId != null) {
            stmt.bindLong(3, checkBookId);
        }
 
        // A non-null string, including an empty one, is stored as TEXT. Only a null field produces
        // NULL, so "" and null stay distinguishable after a round trip.
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(4, bookName);
        }
 
        String contacts = entity.getContacts();
        if (contacts != null) {
            stmt.bindString(5, contacts);
        }
 
        String accountCode = entity.getAccountCode();
        if (accountCode != null) {
            stmt.bindString(6, accountCode);
        }
 
        // Integer fields are widened to long for bindLong. For example, an accountStatus of 3 is
        // bound as 3L at index 7 and comes back through getInt at cursor offset 6.
        Integer accountStatus = entity.getAccountStatus();
        if (accountStatus != null) {
            stmt.bindLong(7, accountStatus);
        }
 
        String accountStatusStr = entity.getAccountStatusStr();
        if (accountStatusStr != null) {
            stmt.bindString(8, accountStatusStr);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(9, accountId);
        }
 
        String thirdPartyAccountNo = entity.getThirdPartyAccountNo();
        if (thirdPartyAccountNo != null) {
            stmt.bindString(10, thirdPartyAccountNo);
        }
 
        String customerName = entity.getCustomerName();
        if (customerName != null) {
            stmt.bindString(11, customerName);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(12, address);
        }
 
        String planDay = entity.getPlanDay();
        if (planDay != null) {
            stmt.bindString(13, planDay);
        }
 
        // Long time-like fields such as planDayTime are bound as plain integers with no
        // conversion, so whatever unit the caller stored is what the column holds.
        Long planDayTime = entity.getPlanDayTime();
        if (planDayTime != null) {
            stmt.bindLong(14, planDayTime);
        }
 
        String planTime = entity.getPlanTime();
        if (planTime != null) {
            stmt.bindString(15, planTime);
        }
 
        String customerMobile = entity.getCustomerMobile();
        if (customerMobile != null) {
            stmt.bindString(16, customerMobile);
        }
 
        String customerPapersNo = entity.getCustomerPapersNo();
        if (customerPapersNo != null) {
            stmt.bindString(17, customerPapersNo);
        }
 
        String creditCode = entity.getCreditCode();
        if (creditCode != null) {
            stmt.bindString(18, creditCode);
        }
 
        Long villageId = entity.getVillageId();
        if (villageId != null) {
            stmt.bindLong(19, villageId);
        }
 
        String villageName = entity.getVillageName();
        if (villageName != null) {
            stmt.bindString(20, villageName);
        }
 
        String villageNamePinYin = entity.getVillageNamePinYin();
        if (villageNamePinYin != null) {
            stmt.bindString(21, villageNamePinYin);
        }
 
        String villageCode = entity.getVillageCode();
        if (villageCode != null) {
            stmt.bindString(22, villageCode);
        }
 
        Integer useGasType = entity.getUseGasType();
        if (useGasType != null) {
            stmt.bindLong(23, useGasType);
        }
 
        Integer areaType = entity.getAreaType();
        if (areaType != null) {
            stmt.bindLong(24, areaType);
        }
 
        Long customerTypeId = entity.getCustomerTypeId();
        if (customerTypeId != null) {
            stmt.bindLong(25, customerTypeId);
        }
 
        Long lastCheckTime = entity.getLastCheckTime();
        if (lastCheckTime != null) {
            stmt.bindLong(26, lastCheckTime);
        }
 
        Long nextOverTime = entity.getNextOverTime();
        if (nextOverTime != null) {
            stmt.bindLong(27, nextOverTime);
        }
 
        Integer checkCount = entity.getCheckCount();
        if (checkCount != null) {
            stmt.bindLong(28, checkCount);
        }
 
        Long totalIntervalTime = entity.getTotalIntervalTime();
        if (totalIntervalTime != null) {
            stmt.bindLong(29, totalIntervalTime);
        }
 
        Long avgCheckTime = entity.getAvgCheckTime();
        if (avgCheckTime != null) {
            stmt.bindLong(30, avgCheckTime);
        }
 
        Integer sortIndex = entity.getSortIndex();
        if (sortIndex != null) {
            stmt.bindLong(31, sortIndex);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(32, version);
        }
 
        Integer tempVersion = entity.getTempVersion();
        if (tempVersion != null) {
            stmt.bindLong(33, tempVersion);
        }
 
        Integer villageIndex = entity.getVillageIndex();
        if (villageIndex != null) {
            stmt.bindLong(34, villageIndex);
        }
 
        Integer bookSortIndex = entity.getBookSortIndex();
        if (bookSortIndex != null) {
            stmt.bindLong(35, bookSortIndex);
        }
 
        Integer state = entity.getState();
        if (state != null) {
            stmt.bindLong(36, state);
        }
 
        Integer lastCheckResult = entity.getLastCheckResult();
        if (lastCheckResult != null) {
            stmt.bindLong(37, lastCheckResult);
        }
 
        // Boolean fields are mapped to 1L or 0L by hand because the statement has no boolean
        // binding. Boolean.TRUE binds 1 at index 38, and a null Boolean leaves the parameter NULL
        // so that readEntity can tell null apart from false.
        Boolean hasUploadData = entity.getHasUploadData();
        if (hasUploadData != null) {
            stmt.bindLong(38, hasUploadData ? 1L: 0L);
        }
 
        Boolean hasSaveData = entity.getHasSaveData();
        if (hasSaveData != null) {
            stmt.bindLong(39, hasSaveData ? 1L: 0L);
        }
 
        Integer checkWays = entity.getCheckWays();
        if (checkWays != null) {
            stmt.bindLong(40, checkWays);
        }
 
        Integer checkType = entity.getCheckType();
        if (checkType != null) {
            stmt.bindLong(41, checkType);
        }
 
        Boolean isBlack = entity.getIsBlack();
        if (isBlack != null) {
            stmt.bindLong(42, isBlack ? 1L: 0L);
        }
 
        Boolean timeoutReminder = entity.getTimeoutReminder();
        if (timeoutReminder != null) {
            stmt.bindLong(43, timeoutReminder ? 1L: 0L);
        }
 
        Long reading = entity.getReading();
        if (reading != null) {
            stmt.bindLong(44, reading);
        }
 
        Long digitalReading = entity.getDigitalReading();
        if (digitalReading != null) {
            stmt.bindLong(45, digitalReading);
        }
 
        Long remainderGas = entity.getRemainderGas();
        if (remainderGas != null) {
            stmt.bindLong(46, remainderGas);
        }
 
        Long remainderAmount = entity.getRemainderAmount();
        if (remainderAmount != null) {
            stmt.bindLong(47, remainderAmount);
        }
 
        Integer checked = entity.getChecked();
        if (checked != null) {
            stmt.bindLong(48, checked);
        }
 
        Integer executeState = entity.getExecuteState();
        if (executeState != null) {
            stmt.bindLong(49, executeState);
        }
 
        Integer appointmentState = entity.getAppointmentState();
        if (appointmentState != null) {
            stmt.bindLong(50, appointmentState);
        }
 
        // appointmentTime is kept as TEXT, while the next field, openTime, is a Long. They are
        // bound through different calls: bindString at 51 and bindLong at 52.
        String appointmentTime = entity.getAppointmentTime();
        if (appointmentTime != null) {
            stmt.bindString(51, appointmentTime);
        }
 
        Long openTime = entity.getOpenTime();
        if (openTime != null) {
            stmt.bindLong(52, openTime);
        }
 
        String brandName = entity.getBrandName();
        if (brandName != null) {
            stmt.bindString(53, brandName);
        }
 
        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(54, categoryName);
        }
 
        String specName = entity.getSpecName();
        if (specName != null) {
            stmt.bindString(55, specName);
        }
 
        Integer build = entity.getBuild();
        if (build != null) {
            stmt.bindLong(56, build);
        }
 
        Integer unit = entity.getUnit();
        if (unit != null) {
            stmt.bindLong(57, unit);
        }
 
        Integer houseNumber = entity.getHouseNumber();
        if (houseNumber != null) {
            stmt.bindLong(58, houseNumber);
        }
 
        Integer noVisitCount = entity.getNoVisitCount();
        if (noVisitCount != null) {
            stmt.bindLong(59, noVisitCount);
        }
 
        String meterNo = entity.getMeterNo();
        if (meterNo != null) {
            stmt.bindString(60, meterNo);
        }
 
        // Index 61 is the final parameter, one past the last ordinal, 60.
        Integer direction = entity.getDirection();
        if (direction != null) {
            stmt.bindLong(61, direction);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but written against Android's
     * SQLiteStatement directly. Index n again holds the field whose ordinal is n minus 1.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CheckUserTable entity) {
        // Clearing first matters here too: every parameter left unbound below must read as NULL,
        // not as a value left over from an earlier call.
        stmt.clearBindings();
 
        // The key goes first, at index 1, matching the "_id" column at ordinal 0.
        Long customerId = entity.getCustomerId();
        if (customerId != null) {
            stmt.bindLong(1, customerId);
        }
 
        Long checkUserId = entity.getCheckUserId();
        if (checkUserId != null) {
            stmt.bindLong(2, checkUserId);
        }
 
        Long checkBookId = entity.getCheckBookId();
        if (checkBookId != null) {
            stmt.bindLong(3, checkBookId);
        }
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(4, bookName);
        }
 
        String contacts = entity.getContacts();
        if (contacts != null) {
            stmt.bindString(5, contacts);
        }
 
        String accountCode = entity.getAccountCode();
        if (accountCode != null) {
            stmt.bindString(6, accountCode);
        }
 
        // Integer fields go through bindLong here as well, since SQLiteStatement offers no int
        // binding.
        Integer accountStatus = entity.getAccountStatus();
        if (accountStatus != null) {
            stmt.bindLong(7, accountStatus);
        }
 
        String accountStatusStr = entity.getAccountStatusStr();
        if (accountStatusStr != null) {
            stmt.bindString(8, accountStatusStr);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(9, accountId);
        }
 
        String thirdPartyAccountNo = entity.getThirdPartyAccountNo();
        if (thirdPartyAccountNo != null) {
            stmt.bindString(10, thirdPartyAccountNo);
        }
 
        String customerName = entity.getCustomerName();
        if (customerName != null) {
            stmt.bindString(11, customerName);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(12, address);
        }
 
        String planDay = entity.getPlanDay();
        if (planDay != null) {
            stmt.bindString(13, planDay);
        }
 
        Long planDayTime = entity.getPlanDayTime();
        if (planDayTime != null) {
            stmt.bindLong(14, planDayTime);
        }
 
        String planTime = entity.getPlanTime();
        if (planTime != null) {
            stmt.bindString(15, planTime);
        }
 
        String customerMobile = entity.getCustomerMobile();
        if (customerMobile != null) {
            stmt.bindString(16, customerMobile);
        }
 
        String customerPapersNo = entity.getCustomerPapersNo();
        if (customerPapersNo != null) {
            stmt.bindString(17, customerPapersNo);
        }
 
        String creditCode = entity.getCreditCode();
        if (creditCode != null) {
            stmt.bindString(18, creditCode);
        }
 
        Long villageId = entity.getVillageId();
        if (villageId != null) {
            stmt.bindLong(19, villageId);
        }
 
        String villageName = entity.getVillageName();
        if (villageName != null) {
            stmt.bindString(20, villageName);
        }
 
        String villageNamePinYin = entity.getVillageNamePinYin();
        if (villageNamePinYin != null) {
            stmt.bindString(21, villageNamePinYin);
        }
 
        String villageCode = entity.getVillageCode();
        if (villageCode != null) {
            stmt.bindString(22, villageCode);
        }
 
        Integer useGasType = entity.getUseGasType();
        if (useGasType != null) {
            stmt.bindLong(23, useGasType);
        }
 
        Integer areaType = entity.getAreaType();
        if (areaType != null) {
            stmt.bindLong(24, areaType);
        }
 
        Long customerTypeId = entity.getCustomerTypeId();
        if (customerTypeId != null) {
            stmt.bindLong(25, customerTypeId);
        }
 
        Long lastCheckTime = entity.getLastCheckTime();
        if (lastCheckTime != null) {
            stmt.bindLong(26, lastCheckTime);
        }
 
        Long nextOverTime = entity.getNextOverTime();
        if (nextOverTime != null) {
            stmt.bindLong(27, nextOverTime);
        }
 
        Integer checkCount = entity.getCheckCount();
        if (checkCount != null) {
            stmt.bindLong(28, checkCount);
        }
 
        Long totalIntervalTime = entity.getTotalIntervalTime();
        if (totalIntervalTime != null) {
            stmt.bindLong(29, totalIntervalTime);
        }
 
        Long avgCheckTime = entity.getAvgCheckTime();
        if (avgCheckTime != null) {
            stmt.bindLong(30, avgCheckTime);
        }
 
        Integer sortIndex = entity.getSortIndex();
        if (sortIndex != null) {
            stmt.bindLong(31, sortIndex);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(32, version);
        }
 
        Integer tempVersion = entity.getTempVersion();
        if (tempVersion != null) {
            stmt.bindLong(33, tempVersion);
        }
 
        Integer villageIndex = entity.getVillageIndex();
        if (villageIndex != null) {
            stmt.bindLong(34, villageIndex);
        }
 
        Integer bookSortIndex = entity.getBookSortIndex();
        if (bookSortIndex != null) {
            stmt.bindLong(35, bookSortIndex);
        }
 
        Integer state = entity.getState();
        if (state != null) {
            stmt.bindLong(36, state);
        }
 
        Integer lastCheckResult = entity.getLastCheckResult();
        if (lastCheckResult != null) {
            stmt.bindLong(37, lastCheckResult);
        }
 
        // As in the other overload, true becomes 1L and false 0L. hasSaveData, isBlack and
        // timeoutReminder follow the same pattern at indexes 39, 42 and 43.
        Boolean hasUploadData = entity.getHasUploadData();
        if (hasUploadData != null) {
            stmt.bindLong(38, hasUploadData ? 1L: 0L);
        }
 
        Boolean hasSaveData = entity.getHasSaveData();
        if (hasSaveData != null) {
            stmt.bindLong(39, hasSaveData ? 1L: 0L);
        }
 
        Integer checkWays = entity.getCheckWays();
        if (checkWays != null) {
            stmt.bindLong(40, checkWays);
        }
 
        Integer checkType = entity.getCheckType();
        if (checkType != null) {
            stmt.bindLong(41, checkType);
        }
 
        Boolean isBlack = entity.getIsBlack();
        if (isBlack != null) {
            stmt.bindLong(42, isBlack ? 1L: 0L);
        }
 
        Boolean timeoutReminder = entity.getTimeoutReminder();
        if (timeoutReminder != null) {
            stmt.bindLong(43, timeoutReminder ? 1L: 0L);
        }
 
        Long reading = entity.getReading();
        if (reading != null) {
            stmt.bindLong(44, reading);
        }
 
        Long digitalReading = entity.getDigitalReading();
        if (digitalReading != null) {
            stmt.bindLong(45, digitalReading);
        }
 
        Long remainderGas = entity.getRemainderGas();
        if (remainderGas != null) {
            stmt.bindLong(46, remainderGas);
        }
 
        Long remainderAmount = entity.getRemainderAmount();
        if (remainderAmount != null) {
            stmt.bindLong(47, remainderAmount);
        }
 
        Integer checked = entity.getChecked();
        if (checked != null) {
            stmt.bindLong(48, checked);
        }
 
        Integer executeState = entity.getExecuteState();
        if (executeState != null) {
            stmt.bindLong(49, executeState);
        }
 
        // appointmentState binds at 50, one above its ordinal 49, exactly as in the
        // DatabaseStatement overload.
        Integer appointmentState = entity.getAppointmentState();
        if (appointmentState != null) {
            stmt.bindLong(50, appointmentState);
        }
 
        String appointmentTime = entity.getAppointmentTime();
        if (appointmentTime != null) {
            stmt.bindString(51, appointmentTime);
        }
 
        Long openTime = entity.getOpenTime();
        if (openTime != null) {
            stmt.bindLong(52, openTime);
        }
 
        String brandName = entity.getBrandName();
        if (brandName != null) {
            stmt.bindString(53, brandName);
        }
 
        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(54, categoryName);
        }
 
        String specName = entity.getSpecName();
        if (specName != null) {
            stmt.bindString(55, specName);
        }
 
        Integer build = entity.getBuild();
        if (build != null) {
            stmt.bindLong(56, build);
        }
 
        Integer unit = entity.getUnit();
        if (unit != null) {
            stmt.bindLong(57, unit);
        }
 
        Integer houseNumber = entity.getHouseNumber();
        if (houseNumber != null) {
            stmt.bindLong(58, houseNumber);
        }
 
        Integer noVisitCount = entity.getNoVisitCount();
        if (noVisitCount != null) {
            stmt.bindLong(59, noVisitCount);
        }
 
        // meterNo is a TEXT value at index 60, while direction, which follows it, is an integer at
        // 61.
        String meterNo = entity.getMeterNo();
        if (meterNo != null) {
            stmt.bindString(60, meterNo);
        }
 
        // direction at index 61 closes the list. A column added to the table needs a new bind here
        // and in the other overload.
        Integer direction = entity.getDirection();
        if (direction != null) {
            stmt.bindLong(61, direction);
        }
    }

    /**
     * Called by AbstractDao when an entity becomes tied to this DAO. It runs the base attach step
     * and then hands the entity this DAO's daoSession field, which is null if the one-argument
     * constructor built the DAO.
     */
    @Override
    protected final void attachEntity(CheckUserTable entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * Reads only the primary key, from column offset + 0, and returns null when that column is
     * NULL. offset is where this entity's columns start in the row, so with offset 5 the key comes
     * from column 5.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from one cursor row, reading each column at offset plus its ordinal and
     * turning SQL NULL into a null field. The arguments are positional, so their order must match
     * the CheckUserTable constructor's parameters exactly. Swapping two neighbours of the same
     * type, such as checkUserId and checkBookId, would still compile but would put each value into
     * the wrong field.
     */
    @Override
    public CheckUserTable readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull before its getter, because the getters return
        // primitives that cannot express NULL. For example, NULL at offset + 6 gives accountStatus
        // null, while a stored 0 there gives Integer 0. Booleans are read with getShort and
        // compared with 0.
        CheckUserTable entity = new CheckUserTable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // customerId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // checkUserId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // checkBookId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // bookName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // contacts
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // accountCode
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // accountStatus
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // accountStatusStr
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // accountId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // thirdPartyAccountNo
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // customerName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // address
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // planDay
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // planDayTime
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // planTime
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // customerMobile
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // customerPapersNo
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // creditCode
            cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18), // villageId
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // villageName
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // villageNamePinYin
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // villageCode
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // useGasType
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // areaType
            cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24), // customerTypeId
            cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25), // lastCheckTime
            cursor.isNull(offset + 26) ? null : cursor.getLong(offset + 26), // nextOverTime
            cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27), // checkCount
            cursor.isNull(offset + 28) ? null : cursor.getLong(offset + 28), // totalIntervalTime
            cursor.isNull(offset + 29) ? null : cursor.getLong(offset + 29), // avgCheckTime
            cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30), // sortIndex
            cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31), // version
            cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32), // tempVersion
            cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33), // villageIndex
            cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34), // bookSortIndex
            cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35), // state
            cursor.isNull(offset + 36) ? null : cursor.getInt(offset + 36), // lastCheckResult
            cursor.isNull(offset + 37) ? null : cursor.getShort(offset + 37) != 0, // hasUploadData
            cursor.isNull(offset + 38) ? null : cursor.getShort(offset + 38) != 0, // hasSaveData
            cursor.isNull(offset + 39) ? null : cursor.getInt(offset + 39), // checkWays
            cursor.isNull(offset + 40) ? null : cursor.getInt(offset + 40), // checkType
            cursor.isNull(offset + 41) ? null : cursor.getShort(offset + 41) != 0, // isBlack
            cursor.isNull(offset + 42) ? null : cursor.getShort(offset + 42) != 0, // timeoutReminder
            cursor.isNull(offset + 43) ? null : cursor.getLong(offset + 43), // reading
            cursor.isNull(offset + 44) ? null : cursor.getLong(offset + 44), // digitalReading
            cursor.isNull(offset + 45) ? null : cursor.getLong(offset + 45), // remainderGas
            cursor.isNull(offset + 46) ? null : cursor.getLong(offset + 46), // remainderAmount
            cursor.isNull(offset + 47) ? null : cursor.getInt(offset + 47), // checked
            cursor.isNull(offset + 48) ? null : cursor.getInt(offset + 48), // executeState
            cursor.isNull(offset + 49) ? null : cursor.getInt(offset + 49), // appointmentState
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // appointmentTime
            cursor.isNull(offset + 51) ? null : cursor.getLong(offset + 51), // openTime
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // brandName
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // categoryName
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // specName
            cursor.isNull(offset + 55) ? null : cursor.getInt(offset + 55), // build
            cursor.isNull(offset + 56) ? null : cursor.getInt(offset + 56), // unit
            cursor.isNull(offset + 57) ? null : cursor.getInt(offset + 57), // houseNumber
            cursor.isNull(offset + 58) ? null : cursor.getInt(offset + 58), // noVisitCount
            cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59), // meterNo
            cursor.isNull(offset + 60) ? null : cursor.getInt(offset + 60) // direction
        );
        // attachEntity is not called here; the entity is returned exactly as read from the row.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the cursor row instead of creating a new
     * one, using the same offsets and NULL handling as the constructing overload. A NULL column
     * replaces any earlier non-null value in the entity.
     */
    @Override
    public void readEntity(Cursor cursor, CheckUserTable entity, int offset) {
        // customerId is overwritten too, so afterwards the entity carries whatever key the row
        // holds.
        entity.setCustomerId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCheckUserId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCheckBookId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setBookName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContacts(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAccountCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAccountStatus(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setAccountStatusStr(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAccountId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setThirdPartyAccountNo(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCustomerName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAddress(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPlanDay(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPlanDayTime(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setPlanTime(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCustomerMobile(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCustomerPapersNo(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCreditCode(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setVillageId(cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18));
        entity.setVillageName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setVillageNamePinYin(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setVillageCode(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setUseGasType(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setAreaType(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setCustomerTypeId(cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24));
        entity.setLastCheckTime(cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25));
        entity.setNextOverTime(cursor.isNull(offset + 26) ? null : cursor.getLong(offset + 26));
        entity.setCheckCount(cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27));
        entity.setTotalIntervalTime(cursor.isNull(offset + 28) ? null : cursor.getLong(offset + 28));
        entity.setAvgCheckTime(cursor.isNull(offset + 29) ? null : cursor.getLong(offset + 29));
        entity.setSortIndex(cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30));
        entity.setVersion(cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31));
        entity.setTempVersion(cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32));
        entity.setVillageIndex(cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33));
        entity.setBookSortIndex(cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34));
        entity.setState(cursor.isNull(offset + 35) ? null : cursor.getInt(offset + 35));
        entity.setLastCheckResult(cursor.isNull(offset + 36) ? null : cursor.getInt(offset + 36));
        // Any non-zero stored value gives true. For example, 1 or -1 at offset + 37 makes
        // hasUploadData true, 0 makes it false, and NULL makes it null.
        entity.setHasUploadData(cursor.isNull(offset + 37) ? null : cursor.getShort(offset + 37) != 0);
        entity.setHasSaveData(cursor.isNull(offset + 38) ? null : cursor.getShort(offset + 38) != 0);
        entity.setCheckWays(cursor.isNull(offset + 39) ? null : cursor.getInt(offset + 39));
        entity.setCheckType(cursor.isNull(offset + 40) ? null : cursor.getInt(offset + 40));
        entity.setIsBlack(cursor.isNull(offset + 41) ? null : cursor.getShort(offset + 41) != 0);
        entity.setTimeoutReminder(cursor.isNull(offset + 42) ? null : cursor.getShort(offset + 42) != 0);
        entity.setReading(cursor.isNull(offset + 43) ? null : cursor.getLong(offset + 43));
        entity.setDigitalReading(cursor.isNull(offset + 44) ? null : cursor.getLong(offset + 44));
        entity.setRemainderGas(cursor.isNull(offset + 45) ? null : cursor.getLong(offset + 45));
        entity.setRemainderAmount(cursor.isNull(offset + 46) ? null : cursor.getLong(offset + 46));
        entity.setChecked(cursor.isNull(offset + 47) ? null : cursor.getInt(offset + 47));
        entity.setExecuteState(cursor.isNull(offset + 48) ? null : cursor.getInt(offset + 48));
        entity.setAppointmentState(cursor.isNull(offset + 49) ? null : cursor.getInt(offset + 49));
        entity.setAppointmentTime(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setOpenTime(cursor.isNull(offset + 51) ? null : cursor.getLong(offset + 51));
        entity.setBrandName(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setCategoryName(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setSpecName(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setBuild(cursor.isNull(offset + 55) ? null : cursor.getInt(offset + 55));
        entity.setUnit(cursor.isNull(offset + 56) ? null : cursor.getInt(offset + 56));
        entity.setHouseNumber(cursor.isNull(offset + 57) ? null : cursor.getInt(offset + 57));
        entity.setNoVisitCount(cursor.isNull(offset + 58) ? null : cursor.getInt(offset + 58));
        entity.setMeterNo(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
        // direction at offset + 60 is the last column read. This setter list must stay in step
        // with the constructor arguments in the other readEntity.
        entity.setDirection(cursor.isNull(offset + 60) ? null : cursor.getInt(offset + 60));
     }
    
    /**
     * Called after an insert with the row id SQLite returned. Because "_id" is declared INTEGER
     * PRIMARY KEY, that id is the rowid, and it is copied into customerId. If the entity already
     * carried customerId 42, the row id is 42 and the field does not change; if it carried null,
     * the new id is filled in.
     */
    @Override
    protected final Long updateKeyAfterInsert(CheckUserTable entity, long rowId) {
        entity.setCustomerId(rowId);
        // The same id is returned as the Long key for AbstractDao to use for the entity after the
        // insert.
        return rowId;
    }
    
    @Override
    public Long getKey(CheckUserTable entity) {
        // Returns the entity's customerId, which is null for an entity whose key has not been set.
        if(entity != null) {
            return entity.getCustomerId();
        } else {
            // A null entity yields a null key instead of an exception.
            return null;
        }
    }

    /**
     * Tells AbstractDao whether the entity already has a key. Unlike getKey, it reads the entity
     * without a null check, so its argument must be non-null.
     */
    @Override
    public boolean hasKey(CheckUserTable entity) {
        return entity.getCustomerId() != null;
    }

    /**
     * Returning true lets AbstractDao run update operations for this entity type.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
