/*
 * Maps each CustomerReadListEntity to one row of the CUSTOMER_READ_LIST_ENTITY table and back, as
 * the AbstractDao subclass for that table, with a Long key held in accountId and stored in the _id
 * column. One column order runs through the whole class: Properties ordinal n is column n in
 * createTable, statement parameter n+1 in both bindValues overloads, and cursor column offset+n in
 * both readEntity overloads. Writes first clear the statement and then bind every non-null field,
 * so skipped fields are stored as NULL. Reads turn SQL NULL back into Java null. After an insert
 * the row id is copied into accountId, and attachEntity hands the stored DaoSession to each entity
 * the base class attaches.
 */
package com.syrirel.gasmanager.dao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.syrirel.gasmanager.modules.reading.entities.CustomerReadListEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CUSTOMER_READ_LIST_ENTITY".
 */
public class CustomerReadListEntityDao extends AbstractDao<CustomerReadListEntity, Long> {

    /**
     * The createTable and dropTable SQL strings spell out this same table name, so renaming the
     * table means changing all three together.
     */
    public static final String TABLENAME = "CUSTOMER_READ_LIST_ENTITY";

    /**
     * Properties of entity CustomerReadListEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0, with the primary-key flag set and column "_id". The key this DAO works by is
         * accountId, not the Id property at ordinal 3. That matches the Long key type and the code
         * in readKey, getKey, hasKey and updateKeyAfterInsert, which all read or write accountId.
         */
        public final static Property AccountId = new Property(0, Long.class, "accountId", true, "_id");
        public final static Property AccountCode = new Property(1, String.class, "accountCode", false, "ACCOUNT_CODE");
        public final static Property ThirdPartyAccountNo = new Property(2, String.class, "thirdPartyAccountNo", false, "THIRD_PARTY_ACCOUNT_NO");
        /**
         * Despite its name, this is a plain nullable INTEGER column with no key flag. Key lookups
         * go through AccountId instead. Two rows may hold the same ID value, because createTable
         * puts no uniqueness rule on this column.
         */
        public final static Property Id = new Property(3, Long.class, "id", false, "ID");
        public final static Property GenerateFree = new Property(4, Long.class, "generateFree", false, "GENERATE_FREE");
        /**
         * Integer-typed properties such as this one are unboxed and widened by bindLong when
         * written. They are read back with getInt, so the Java side only ever holds values in int
         * range.
         */
        public final static Property Version = new Property(5, Integer.class, "version", false, "VERSION");
        /**
         * Long-typed properties are bound with bindLong as they are and read back with getLong, so
         * the full 64-bit range survives the round trip.
         */
        public final static Property CreateTime = new Property(6, Long.class, "createTime", false, "CREATE_TIME");
        public final static Property CreateUser = new Property(7, String.class, "createUser", false, "CREATE_USER");
        public final static Property BookName = new Property(8, String.class, "bookName", false, "BOOK_NAME");
        public final static Property BookId = new Property(9, Long.class, "bookId", false, "BOOK_ID");
        public final static Property Periods = new Property(10, Integer.class, "periods", false, "PERIODS");
        public final static Property StaffId = new Property(11, Long.class, "staffId", false, "STAFF_ID");
        public final static Property StaffName = new Property(12, String.class, "staffName", false, "STAFF_NAME");
        /**
         * Stored as a plain INTEGER. createTable declares no foreign key on this or on the book,
         * staff and village id columns, so nothing in the schema checks that the value points to
         * an existing row elsewhere.
         */
        public final static Property CustomerId = new Property(13, Long.class, "customerId", false, "CUSTOMER_ID");
        public final static Property CustomerName = new Property(14, String.class, "customerName", false, "CUSTOMER_NAME");
        /**
         * Balance is Integer, while the amount columns further down such as AmountTotal are Long.
         * The Java type decides whether readEntity calls getInt or getLong for the column, and
         * therefore the range of values it can hold.
         */
        public final static Property Balance = new Property(15, Integer.class, "balance", false, "BALANCE");
        public final static Property MobilePhone = new Property(16, String.class, "mobilePhone", false, "MOBILE_PHONE");
        public final static Property Telephone = new Property(17, String.class, "telephone", false, "TELEPHONE");
        public final static Property VillageId = new Property(18, Long.class, "villageId", false, "VILLAGE_ID");
        public final static Property VillageName = new Property(19, String.class, "villageName", false, "VILLAGE_NAME");
        public final static Property Adress = new Property(20, String.class, "adress", false, "ADRESS");
        public final static Property AreaType = new Property(21, Integer.class, "areaType", false, "AREA_TYPE");
        public final static Property AddressType = new Property(22, Integer.class, "addressType", false, "ADDRESS_TYPE");
        public final static Property Build = new Property(23, String.class, "build", false, "BUILD");
        public final static Property Unit = new Property(24, String.class, "unit", false, "UNIT");
        public final static Property Floor = new Property(25, String.class, "floor", false, "FLOOR");
        public final static Property HouseNumber = new Property(26, String.class, "houseNumber", false, "HOUSE_NUMBER");
        public final static Property Contacts = new Property(27, String.class, "contacts", false, "CONTACTS");
        public final static Property MeterNo = new Property(28, String.class, "meterNo", false, "METER_NO");
        /**
         * createTable builds no SQL index for this or any other column apart from the _id key, so
         * ordering or filtering by these position columns uses only the table itself.
         */
        public final static Property ReadMeterVillageIndex = new Property(29, Integer.class, "readMeterVillageIndex", false, "READ_METER_VILLAGE_INDEX");
        public final static Property ReadMeterCustomerIndex = new Property(30, Integer.class, "readMeterCustomerIndex", false, "READ_METER_CUSTOMER_INDEX");
        public final static Property CustomerStatus = new Property(31, Integer.class, "customerStatus", false, "CUSTOMER_STATUS");
        public final static Property ReadStatus = new Property(32, Integer.class, "readStatus", false, "READ_STATUS");
        public final static Property UnReadStatus = new Property(33, Integer.class, "unReadStatus", false, "UN_READ_STATUS");
        public final static Property UnReadMeterReason = new Property(34, String.class, "unReadMeterReason", false, "UN_READ_METER_REASON");
        public final static Property AmountTotal = new Property(35, Long.class, "amountTotal", false, "AMOUNT_TOTAL");
        public final static Property Amount = new Property(36, Long.class, "amount", false, "AMOUNT");
        public final static Property ReadMeterTime = new Property(37, Long.class, "readMeterTime", false, "READ_METER_TIME");
        public final static Property Remark = new Property(38, String.class, "remark", false, "REMARK");
        public final static Property BaseNumber = new Property(39, Integer.class, "baseNumber", false, "BASE_NUMBER");
        public final static Property BillAmount = new Property(40, Integer.class, "billAmount", false, "BILL_AMOUNT");
        public final static Property LastAmountTotal = new Property(41, Long.class, "lastAmountTotal", false, "LAST_AMOUNT_TOTAL");
        public final static Property LastCycleAmount = new Property(42, Integer.class, "lastCycleAmount", false, "LAST_CYCLE_AMOUNT");
        public final static Property LastCycleTotal = new Property(43, Long.class, "lastCycleTotal", false, "LAST_CYCLE_TOTAL");
        public final static Property LastReadMeterTime = new Property(44, Long.class, "lastReadMeterTime", false, "LAST_READ_METER_TIME");
        public final static Property LastUpdateTime = new Property(45, Long.class, "lastUpdateTime", false, "LAST_UPDATE_TIME");
        public final static Property LastUpdateUser = new Property(46, String.class, "lastUpdateUser", false, "LAST_UPDATE_USER");
        public final static Property LastPeriods = new Property(47, Integer.class, "lastPeriods", false, "LAST_PERIODS");
        public final static Property LastCustomerStatus = new Property(48, Integer.class, "lastCustomerStatus", false, "LAST_CUSTOMER_STATUS");
        public final static Property LastStaffName = new Property(49, String.class, "lastStaffName", false, "LAST_STAFF_NAME");
        public final static Property AvgAmount = new Property(50, Integer.class, "avgAmount", false, "AVG_AMOUNT");
        /**
         * This is the only property with a primitive type, so placeOnFile cannot be null. For that
         * reason its column is declared NOT NULL, bindValues always binds 1 or 0 for it, and both
         * readEntity overloads read it without an isNull check.
         */
        public final static Property PlaceOnFile = new Property(51, boolean.class, "placeOnFile", false, "PLACE_ON_FILE");
        public final static Property MeterModelType = new Property(52, Integer.class, "meterModelType", false, "METER_MODEL_TYPE");
        public final static Property LastPlaceOnFileTime = new Property(53, Long.class, "lastPlaceOnFileTime", false, "LAST_PLACE_ON_FILE_TIME");
        public final static Property AddSubAmount = new Property(54, Long.class, "addSubAmount", false, "ADD_SUB_AMOUNT");
        public final static Property CustomerType = new Property(55, Integer.class, "customerType", false, "CUSTOMER_TYPE");
        public final static Property Free = new Property(56, Integer.class, "free", false, "FREE");
        public final static Property MixVillageIndex = new Property(57, Integer.class, "mixVillageIndex", false, "MIX_VILLAGE_INDEX");
        /**
         * This is the last ordinal, so the entity has 59 properties. Adding one means adding a
         * column at the end of createTable, a bind at parameter 60 in both bindValues overloads, a
         * cursor read at offset + 59 in both readEntity overloads, and a matching constructor
         * argument, all in the same position.
         */
        public final static Property MixCustomerIndex = new Property(58, Integer.class, "mixCustomerIndex", false, "MIX_CUSTOMER_INDEX");
    }

    /**
     * Set only by the two-argument constructor. With the one-argument constructor it stays null,
     * and attachEntity then passes null to every entity.
     */
    private DaoSession daoSession;


    /**
     * Leaves daoSession null, so entities attached through a DAO built this way receive no
     * session.
     */
    public CustomerReadListEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps its own reference to the session, besides passing it to the base constructor, so that
     * attachEntity can hand it to each entity.
     */
    public CustomerReadListEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the statement becomes CREATE TABLE IF NOT EXISTS. Running it
        // on a database that already has the table then does nothing, instead of failing with an
        // SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must match the Properties ordinals, because readEntity reads by
        // position (offset plus ordinal), not by name. _id is declared INTEGER PRIMARY KEY, so
        // SQLite treats it as the row id. Inserting with accountId null therefore lets SQLite
        // choose the value, which updateKeyAfterInsert copies back. PLACE_ON_FILE is the only NOT
        // NULL column; every other column accepts NULL.
        String sql = "CREATE TABLE " + constraint + "\"CUSTOMER_READ_LIST_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: accountId
                "\"ACCOUNT_CODE\" TEXT," + // 1: accountCode
                "\"THIRD_PARTY_ACCOUNT_NO\" TEXT," + // 2: thirdPartyAccountNo
                "\"ID\" INTEGER," + // 3: id
                "\"GENERATE_FREE\" INTEGER," + // 4: generateFree
                "\"VERSION\" INTEGER," + // 5: version
                "\"CREATE_TIME\" INTEGER," + // 6: createTime
                "\"CREATE_USER\" TEXT," + // 7: createUser
                "\"BOOK_NAME\" TEXT," + // 8: bookName
                "\"BOOK_ID\" INTEGER," + // 9: bookId
                "\"PERIODS\" INTEGER," + // 10: periods
                "\"STAFF_ID\" INTEGER," + // 11: staffId
                "\"STAFF_NAME\" TEXT," + // 12: staffName
                "\"CUSTOMER_ID\" INTEGER," + // 13: customerId
                "\"CUSTOMER_NAME\" TEXT," + // 14: customerName
                "\"BALANCE\" INTEGER," + // 15: balance
                "\"MOBILE_PHONE\" TEXT," + // 16: mobilePhone
                "\"TELEPHONE\" TEXT," + // 17: telephone
                "\"VILLAGE_ID\" INTEGER," + // 18: villageId
                "\"VILLAGE_NAME\" TEXT," + // 19: villageName
                "\"ADRESS\" TEXT," + // 20: adress
                "\"AREA_TYPE\" INTEGER," + // 21: areaType
                "\"ADDRESS_TYPE\" INTEGER," + // 22: addressType
                "\"BUILD\" TEXT," + // 23: build
                "\"UNIT\" TEXT," + // 24: unit
                "\"FLOOR\" TEXT," + // 25: floor
                "\"HOUSE_NUMBER\" TEXT," + // 26: houseNumber
                "\"CONTACTS\" TEXT," + // 27: contacts
                "\"METER_NO\" TEXT," + // 28: meterNo
                "\"READ_METER_VILLAGE_INDEX\" INTEGER," + // 29: readMeterVillageIndex
                "\"READ_METER_CUSTOMER_INDEX\" INTEGER," + // 30: readMeterCustomerIndex
                "\"CUSTOMER_STATUS\" INTEGER," + // 31: customerStatus
                "\"READ_STATUS\" INTEGER," + // 32: readStatus
                "\"UN_READ_STATUS\" INTEGER," + // 33: unReadStatus
                "\"UN_READ_METER_REASON\" TEXT," + // 34: unReadMeterReason
                "\"AMOUNT_TOTAL\" INTEGER," + // 35: amountTotal
                "\"AMOUNT\" INTEGER," + // 36: amount
                "\"READ_METER_TIME\" INTEGER," + // 37: readMeterTime
                "\"REMARK\" TEXT," + // 38: remark
                "\"BASE_NUMBER\" INTEGER," + // 39: baseNumber
                "\"BILL_AMOUNT\" INTEGER," + // 40: billAmount
                "\"LAST_AMOUNT_TOTAL\" INTEGER," + // 41: lastAmountTotal
                "\"LAST_CYCLE_AMOUNT\" INTEGER," + // 42: lastCycleAmount
                "\"LAST_CYCLE_TOTAL\" INTEGER," + // 43: lastCycleTotal
                "\"LAST_READ_METER_TIME\" INTEGER," + // 44: lastReadMeterTime
                "\"LAST_UPDATE_TIME\" INTEGER," + // 45: lastUpdateTime
                "\"LAST_UPDATE_USER\" TEXT," + // 46: lastUpdateUser
                "\"LAST_PERIODS\" INTEGER," + // 47: lastPeriods
                "\"LAST_CUSTOMER_STATUS\" INTEGER," + // 48: lastCustomerStatus
                "\"LAST_STAFF_NAME\" TEXT," + // 49: lastStaffName
                "\"AVG_AMOUNT\" INTEGER," + // 50: avgAmount
                "\"PLACE_ON_FILE\" INTEGER NOT NULL ," + // 51: placeOnFile
                "\"METER_MODEL_TYPE\" INTEGER," + // 52: meterModelType
                "\"LAST_PLACE_ON_FILE_TIME\" INTEGER," + // 53: lastPlaceOnFileTime
                "\"ADD_SUB_AMOUNT\" INTEGER," + // 54: addSubAmount
                "\"CUSTOMER_TYPE\" INTEGER," + // 55: customerType
                "\"FREE\" INTEGER," + // 56: free
                "\"MIX_VILLAGE_INDEX\" INTEGER," + // 57: mixVillageIndex
                "\"MIX_CUSTOMER_INDEX\" INTEGER);"; // 58: mixCustomerIndex
        // The casts through Object let this instanceof check compile, because SQLiteDatabase is a
        // final platform class that does not implement the Database interface. When the check
        // holds, the SQL goes through NBSSQLiteInstrumentation.execSQL on the cast object.
        // Otherwise it runs through the Database wrapper's own execSQL.
        if ((Object) db instanceof SQLiteDatabase) {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        } else {
            // The method catches nothing, so an SQL error raised by execSQL here propagates to the
            // caller of createTable.
            db.execSQL(sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes SQLite report an error.
        // With ifExists true the statement does nothing in that case. When the table does exist,
        // all of its rows are lost either way.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CUSTOMER_READ_LIST_ENTITY\"";
        // Uses the same dispatch as createTable, so both schema statements take the same execution
        // path for a given db object.
        if ((Object) db instanceof SQLiteDatabase) {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        } else {
            db.execSQL(sql);
        }
    }

    /**
     * Fills the 59 positional parameters of a statement from the entity, using parameter n+1 for
     * property ordinal n. Each nullable field is bound only when it is non-null; skipped
     * parameters keep the NULL left by clearBindings. For example, an entity with a null accountId
     * and a non-null accountCode leaves parameter 1 NULL, so on insert SQLite assigns the _id, and
     * parameter 2 is bound as text.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CustomerReadListEntity entity) {
        // If this statement was bound for an earlier entity, those values stay in place until
        // cleared. Without this reset, a field that is null in this entity would carry over the
        // previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        // Parameter 1 is the _id key column. A non-null accountId writes exactly that key; a null
        // one leaves the parameter NULL.
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(1, accountId);
        }
 
        String accountCode = entity.getAccountCode();
        if (accountCode != null) {
            stmt.bindString(2, accountCode);
        }
 
        String thirdPartyAccountNo = entity.getThirdPartyAccountNo();
        if (thirdPartyAccountNo != null) {
            stmt.bindString(3, thirdPartyAccountNo);
        }
 
        // This id goes to parameter 4, the plain ID column, and has no effect on the _id key
        // written at parameter 1.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(4, id);
        }
 
        Long generateFree = entity.getGenerateFree();
        if (generateFree != null) {
            stmt.bindLong(5, generateFree);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(6, version);
        }
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(7, createTime);
        }
 
        // String fields are bound as TEXT through bindString. The null check is what turns a
        // missing value into a NULL column.
        String createUser = entity.getCreateUser();
        if (createUser != null) {
            stmt.bindString(8, createUser);
        }
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(9, bookName);
        }
 
        Long bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindLong(10, bookId);
        }
 
        Integer periods = entity.getPeriods();
        if (periods != null) {
            stmt.bindLong(11, periods);
        }
 
        Long staffId = entity.getStaffId();
        if (staffId != null) {
            stmt.bindLong(12, staffId);
        }
 
        String staffName = entity.getStaffName();
        if (staffName != null) {
            stmt.bindString(13, staffName);
        }
 
        // Written as-is, with no lookup or validation; any Long value, including zero or a
        // negative number, is stored unchanged.
        Long customerId = entity.getCustomerId();
        if (customerId != null) {
            stmt.bindLong(14, customerId);
        }
 
        String customerName = entity.getCustomerName();
        if (customerName != null) {
            stmt.bindString(15, customerName);
        }
 
        Integer balance = entity.getBalance();
        if (balance != null) {
            stmt.bindLong(16, balance);
        }
 
        String mobilePhone = entity.getMobilePhone();
        if (mobilePhone != null) {
            stmt.bindString(17, mobilePhone);
        }
 
        String telephone = entity.getTelephone();
        if (telephone != null) {
            stmt.bindString(18, telephone);
        }
 
        Long villageId = entity.getVillageId();
        if (villageId != null) {
            stmt.bindLong(19, villageId);
        }
 
        String villageName = entity.getVillageName();
        if (villageName != null) {
            stmt.bindString(20, villageName);
        }
 
        String adress = entity.getAdress();
        if (adress != null) {
            stmt.bindString(21, adress);
        }
 
        Integer areaType = entity.getAreaType();
        if (areaType != null) {
            stmt.bindLong(22, areaType);
        }
 
        Integer addressType = entity.getAddressType();
        if (addressType != null) {
            stmt.bindLong(23, addressType);
        }
 
        String build = entity.getBuild();
        if (build != null) {
            stmt.bindString(24, build);
        }
 
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(25, unit);
        }
 
        String floor = entity.getFloor();
        if (floor != null) {
            stmt.bindString(26, floor);
        }
 
        String houseNumber = entity.getHouseNumber();
        if (houseNumber != null) {
            stmt.bindString(27, houseNumber);
        }
 
        String contacts = entity.getContacts();
        if (contacts != null) {
            stmt.bindString(28, contacts);
        }
 
        String meterNo = entity.getMeterNo();
        if (meterNo != null) {
            stmt.bindString(29, meterNo);
        }
 
        Integer readMeterVillageIndex = entity.getReadMeterVillageIndex();
        if (readMeterVillageIndex != null) {
            stmt.bindLong(30, readMeterVillageIndex);
        }
 
        Integer readMeterCustomerIndex = entity.getReadMeterCustomerIndex();
        if (readMeterCustomerIndex != null) {
            stmt.bindLong(31, readMeterCustomerIndex);
        }
 
        Integer customerStatus = entity.getCustomerStatus();
        if (customerStatus != null) {
            stmt.bindLong(32, customerStatus);
        }
 
        Integer readStatus = entity.getReadStatus();
        if (readStatus != null) {
            stmt.bindLong(33, readStatus);
        }
 
        Integer unReadStatus = entity.getUnReadStatus();
        if (unReadStatus != null) {
            stmt.bindLong(34, unReadStatus);
        }
 
        String unReadMeterReason = entity.getUnReadMeterReason();
        if (unReadMeterReason != null) {
            stmt.bindString(35, unReadMeterReason);
        }
 
        Long amountTotal = entity.getAmountTotal();
        if (amountTotal != null) {
            stmt.bindLong(36, amountTotal);
        }
 
        Long amount = entity.getAmount();
        if (amount != null) {
            stmt.bindLong(37, amount);
        }
 
        Long readMeterTime = entity.getReadMeterTime();
        if (readMeterTime != null) {
            stmt.bindLong(38, readMeterTime);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(39, remark);
        }
 
        Integer baseNumber = entity.getBaseNumber();
        if (baseNumber != null) {
            stmt.bindLong(40, baseNumber);
        }
 
        Integer billAmount = entity.getBillAmount();
        if (billAmount != null) {
            stmt.bindLong(41, billAmount);
        }
 
        Long lastAmountTotal = entity.getLastAmountTotal();
        if (lastAmountTotal != null) {
            stmt.bindLong(42, lastAmountTotal);
        }
 
        Integer lastCycleAmount = entity.getLastCycleAmount();
        if (lastCycleAmount != null) {
            stmt.bindLong(43, lastCycleAmount);
        }
 
        Long lastCycleTotal = entity.getLastCycleTotal();
        if (lastCycleTotal != null) {
            stmt.bindLong(44, lastCycleTotal);
        }
 
        Long lastReadMeterTime = entity.getLastReadMeterTime();
        if (lastReadMeterTime != null) {
            stmt.bindLong(45, lastReadMeterTime);
        }
 
        Long lastUpdateTime = entity.getLastUpdateTime();
        if (lastUpdateTime != null) {
            stmt.bindLong(46, lastUpdateTime);
        }
 
        String lastUpdateUser = entity.getLastUpdateUser();
        if (lastUpdateUser != null) {
            stmt.bindString(47, lastUpdateUser);
        }
 
        Integer lastPeriods = entity.getLastPeriods();
        if (lastPeriods != null) {
            stmt.bindLong(48, lastPeriods);
        }
 
        Integer lastCustomerStatus = entity.getLastCustomerStatus();
        if (lastCustomerStatus != null) {
            stmt.bindLong(49, lastCustomerStatus);
        }
 
        String lastStaffName = entity.getLastStaffName();
        if (lastStaffName != null) {
            stmt.bindString(50, lastStaffName);
        }
 
        Integer avgAmount = entity.getAvgAmount();
        if (avgAmount != null) {
            stmt.bindLong(51, avgAmount);
        }
        // Bound on every call with no null check: true becomes 1 and false becomes 0. This keeps
        // the NOT NULL constraint on PLACE_ON_FILE satisfied for every entity.
        stmt.bindLong(52, entity.getPlaceOnFile() ? 1L: 0L);
 
        Integer meterModelType = entity.getMeterModelType();
        if (meterModelType != null) {
            stmt.bindLong(53, meterModelType);
        }
 
        Long lastPlaceOnFileTime = entity.getLastPlaceOnFileTime();
        if (lastPlaceOnFileTime != null) {
            stmt.bindLong(54, lastPlaceOnFileTime);
        }
 
        Long addSubAmount = entity.getAddSubAmount();
        if (addSubAmount != null) {
            stmt.bindLong(55, addSubAmount);
        }
 
        Integer customerType = entity.getCustomerType();
        if (customerType != null) {
            stmt.bindLong(56, customerType);
        }
 
        Integer free = entity.getFree();
        if (free != null) {
            stmt.bindLong(57, free);
        }
 
        Integer mixVillageIndex = entity.getMixVillageIndex();
        if (mixVillageIndex != null) {
            stmt.bindLong(58, mixVillageIndex);
        }
 
        Integer mixCustomerIndex = entity.getMixCustomerIndex();
        if (mixCustomerIndex != null) {
            // Parameter 59 is the highest index, ordinal 58 plus one. It must equal the number of
            // columns declared in createTable.
            stmt.bindLong(59, mixCustomerIndex);
        }
    }

    /**
     * Performs the same binding as the DatabaseStatement overload, but against the platform
     * SQLiteStatement. A change to one overload must be made identically in the other, or rows
     * written through the two paths will hold different values in the same columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CustomerReadListEntity entity) {
        // Resets every parameter to NULL; the null fields skipped below depend on this to be
        // stored as NULL.
        stmt.clearBindings();
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(1, accountId);
        }
 
        // The platform SQLiteStatement.bindString rejects a null argument with an
        // IllegalArgumentException. The null check therefore turns a missing accountCode into a
        // NULL column instead of an exception.
        String accountCode = entity.getAccountCode();
        if (accountCode != null) {
            stmt.bindString(2, accountCode);
        }
 
        String thirdPartyAccountNo = entity.getThirdPartyAccountNo();
        if (thirdPartyAccountNo != null) {
            stmt.bindString(3, thirdPartyAccountNo);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(4, id);
        }
 
        Long generateFree = entity.getGenerateFree();
        if (generateFree != null) {
            stmt.bindLong(5, generateFree);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(6, version);
        }
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(7, createTime);
        }
 
        String createUser = entity.getCreateUser();
        if (createUser != null) {
            stmt.bindString(8, createUser);
        }
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(9, bookName);
        }
 
        Long bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindLong(10, bookId);
        }
 
        Integer periods = entity.getPeriods();
        if (periods != null) {
            stmt.bindLong(11, periods);
        }
 
        Long staffId = entity.getStaffId();
        if (staffId != null) {
            stmt.bindLong(12, staffId);
        }
 
        String staffName = entity.getStaffName();
        if (staffName != null) {
            stmt.bindString(13, staffName);
        }
 
        Long customerId = entity.getCustomerId();
        if (customerId != null) {
            stmt.bindLong(14, customerId);
        }
 
        String customerName = entity.getCustomerName();
        if (customerName != null) {
            stmt.bindString(15, customerName);
        }
 
        Integer balance = entity.getBalance();
        if (balance != null) {
            stmt.bindLong(16, balance);
        }
 
        String mobilePhone = entity.getMobilePhone();
        if (mobilePhone != null) {
            stmt.bindString(17, mobilePhone);
        }
 
        String telephone = entity.getTelephone();
        if (telephone != null) {
            stmt.bindString(18, telephone);
        }
 
        Long villageId = entity.getVillageId();
        if (villageId != null) {
            stmt.bindLong(19, villageId);
        }
 
        String villageName = entity.getVillageName();
        if (villageName != null) {
            stmt.bindString(20, villageName);
        }
 
        String adress = entity.getAdress();
        if (adress != null) {
            stmt.bindString(21, adress);
        }
 
        Integer areaType = entity.getAreaType();
        if (areaType != null) {
            stmt.bindLong(22, areaType);
        }
 
        Integer addressType = entity.getAddressType();
        if (addressType != null) {
            stmt.bindLong(23, addressType);
        }
 
        String build = entity.getBuild();
        if (build != null) {
            stmt.bindString(24, build);
        }
 
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(25, unit);
        }
 
        String floor = entity.getFloor();
        if (floor != null) {
            stmt.bindString(26, floor);
        }
 
        String houseNumber = entity.getHouseNumber();
        if (houseNumber != null) {
            stmt.bindString(27, houseNumber);
        }
 
        String contacts = entity.getContacts();
        if (contacts != null) {
            stmt.bindString(28, contacts);
        }
 
        String meterNo = entity.getMeterNo();
        if (meterNo != null) {
            stmt.bindString(29, meterNo);
        }
 
        Integer readMeterVillageIndex = entity.getReadMeterVillageIndex();
        if (readMeterVillageIndex != null) {
            stmt.bindLong(30, readMeterVillageIndex);
        }
 
        Integer readMeterCustomerIndex = entity.getReadMeterCustomerIndex();
        if (readMeterCustomerIndex != null) {
            stmt.bindLong(31, readMeterCustomerIndex);
        }
 
        Integer customerStatus = entity.getCustomerStatus();
        if (customerStatus != null) {
            stmt.bindLong(32, customerStatus);
        }
 
        Integer readStatus = entity.getReadStatus();
        if (readStatus != null) {
            stmt.bindLong(33, readStatus);
        }
 
        Integer unReadStatus = entity.getUnReadStatus();
        if (unReadStatus != null) {
            stmt.bindLong(34, unReadStatus);
        }
 
        String unReadMeterReason = entity.getUnReadMeterReason();
        if (unReadMeterReason != null) {
            stmt.bindString(35, unReadMeterReason);
        }
 
        Long amountTotal = entity.getAmountTotal();
        if (amountTotal != null) {
            stmt.bindLong(36, amountTotal);
        }
 
        Long amount = entity.getAmount();
        if (amount != null) {
            stmt.bindLong(37, amount);
        }
 
        Long readMeterTime = entity.getReadMeterTime();
        if (readMeterTime != null) {
            stmt.bindLong(38, readMeterTime);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(39, remark);
        }
 
        Integer baseNumber = entity.getBaseNumber();
        if (baseNumber != null) {
            stmt.bindLong(40, baseNumber);
        }
 
        Integer billAmount = entity.getBillAmount();
        if (billAmount != null) {
            stmt.bindLong(41, billAmount);
        }
 
        Long lastAmountTotal = entity.getLastAmountTotal();
        if (lastAmountTotal != null) {
            stmt.bindLong(42, lastAmountTotal);
        }
 
        Integer lastCycleAmount = entity.getLastCycleAmount();
        if (lastCycleAmount != null) {
            stmt.bindLong(43, lastCycleAmount);
        }
 
        Long lastCycleTotal = entity.getLastCycleTotal();
        if (lastCycleTotal != null) {
            stmt.bindLong(44, lastCycleTotal);
        }
 
        Long lastReadMeterTime = entity.getLastReadMeterTime();
        if (lastReadMeterTime != null) {
            stmt.bindLong(45, lastReadMeterTime);
        }
 
        Long lastUpdateTime = entity.getLastUpdateTime();
        if (lastUpdateTime != null) {
            stmt.bindLong(46, lastUpdateTime);
        }
 
        String lastUpdateUser = entity.getLastUpdateUser();
        if (lastUpdateUser != null) {
            stmt.bindString(47, lastUpdateUser);
        }
 
        Integer lastPeriods = entity.getLastPeriods();
        if (lastPeriods != null) {
            stmt.bindLong(48, lastPeriods);
        }
 
        Integer lastCustomerStatus = entity.getLastCustomerStatus();
        if (lastCustomerStatus != null) {
            stmt.bindLong(49, lastCustomerStatus);
        }
 
        String lastStaffName = entity.getLastStaffName();
        if (lastStaffName != null) {
            stmt.bindString(50, lastStaffName);
        }
 
        Integer avgAmount = entity.getAvgAmount();
        if (avgAmount != null) {
            stmt.bindLong(51, avgAmount);
        }
        // Follows the same rule as the other overload: the primitive flag is always written, as 1
        // or 0, with no null branch.
        stmt.bindLong(52, entity.getPlaceOnFile() ? 1L: 0L);
 
        Integer meterModelType = entity.getMeterModelType();
        if (meterModelType != null) {
            stmt.bindLong(53, meterModelType);
        }
 
        Long lastPlaceOnFileTime = entity.getLastPlaceOnFileTime();
        if (lastPlaceOnFileTime != null) {
            stmt.bindLong(54, lastPlaceOnFileTime);
        }
 
        Long addSubAmount = entity.getAddSubAmount();
        if (addSubAmount != null) {
            stmt.bindLong(55, addSubAmount);
        }
 
        Integer customerType = entity.getCustomerType();
        if (customerType != null) {
            stmt.bindLong(56, customerType);
        }
 
        Integer free = entity.getFree();
        if (free != null) {
            stmt.bindLong(57, free);
        }
 
        Integer mixVillageIndex = entity.getMixVillageIndex();
        if (mixVillageIndex != null) {
            stmt.bindLong(58, mixVillageIndex);
        }
 
        Integer mixCustomerIndex = entity.getMixCustomerIndex();
        if (mixCustomerIndex != null) {
            // The last parameter is again 59; both overloads must end at the same index and cover
            // the same columns.
            stmt.bindLong(59, mixCustomerIndex);
        }
    }

    /**
     * Runs the base attach steps first, then hands the entity the session stored by the
     * two-argument constructor. After the one-argument constructor, that session is null.
     */
    @Override
    protected final void attachEntity(CustomerReadListEntity entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * Reads only the key column at offset + 0 and returns null when _id is NULL. With offset 0,
     * that is the first column of the row.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CustomerReadListEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity through its all-arguments constructor, whose parameter order must
        // follow the ordinals exactly. Swapping two same-typed arguments would still compile but
        // would store each value in the other's field. offset is the cursor position of this
        // entity's first column: with offset 10, the key is read from column 10 and placeOnFile
        // from column 61. Every column except placeOnFile turns SQL NULL into Java null through
        // its isNull check.
        CustomerReadListEntity entity = new CustomerReadListEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // accountId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // accountCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // thirdPartyAccountNo
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // id
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // generateFree
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // version
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // createTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // createUser
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // bookName
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // bookId
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // periods
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // staffId
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // staffName
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // customerId
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // customerName
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // balance
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // mobilePhone
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // telephone
            cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18), // villageId
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // villageName
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // adress
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // areaType
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // addressType
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // build
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // unit
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // floor
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // houseNumber
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // contacts
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // meterNo
            cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29), // readMeterVillageIndex
            cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30), // readMeterCustomerIndex
            cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31), // customerStatus
            cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32), // readStatus
            cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33), // unReadStatus
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // unReadMeterReason
            cursor.isNull(offset + 35) ? null : cursor.getLong(offset + 35), // amountTotal
            cursor.isNull(offset + 36) ? null : cursor.getLong(offset + 36), // amount
            cursor.isNull(offset + 37) ? null : cursor.getLong(offset + 37), // readMeterTime
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // remark
            cursor.isNull(offset + 39) ? null : cursor.getInt(offset + 39), // baseNumber
            cursor.isNull(offset + 40) ? null : cursor.getInt(offset + 40), // billAmount
            cursor.isNull(offset + 41) ? null : cursor.getLong(offset + 41), // lastAmountTotal
            cursor.isNull(offset + 42) ? null : cursor.getInt(offset + 42), // lastCycleAmount
            cursor.isNull(offset + 43) ? null : cursor.getLong(offset + 43), // lastCycleTotal
            cursor.isNull(offset + 44) ? null : cursor.getLong(offset + 44), // lastReadMeterTime
            cursor.isNull(offset + 45) ? null : cursor.getLong(offset + 45), // lastUpdateTime
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // lastUpdateUser
            cursor.isNull(offset + 47) ? null : cursor.getInt(offset + 47), // lastPeriods
            cursor.isNull(offset + 48) ? null : cursor.getInt(offset + 48), // lastCustomerStatus
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // lastStaffName
            cursor.isNull(offset + 50) ? null : cursor.getInt(offset + 50), // avgAmount
            cursor.getShort(offset + 51) != 0, // placeOnFile
            cursor.isNull(offset + 52) ? null : cursor.getInt(offset + 52), // meterModelType
            cursor.isNull(offset + 53) ? null : cursor.getLong(offset + 53), // lastPlaceOnFileTime
            cursor.isNull(offset + 54) ? null : cursor.getLong(offset + 54), // addSubAmount
            cursor.isNull(offset + 55) ? null : cursor.getInt(offset + 55), // customerType
            cursor.isNull(offset + 56) ? null : cursor.getInt(offset + 56), // free
            cursor.isNull(offset + 57) ? null : cursor.getInt(offset + 57), // mixVillageIndex
            cursor.isNull(offset + 58) ? null : cursor.getInt(offset + 58) // mixCustomerIndex
        );
        // This method never calls attachEntity, so the entity it returns has had no session handed
        // to it here.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CustomerReadListEntity entity, int offset) {
        // Overwrites every field of an existing instance, using the same row layout as the
        // constructing overload. Fields whose columns are NULL are set to null, so no value from
        // the instance's earlier state survives the call.
        entity.setAccountId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setThirdPartyAccountNo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Sets only the plain ID field; the key field is set on the line above from column offset
        // + 0.
        entity.setId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setGenerateFree(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setVersion(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setCreateTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setCreateUser(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBookName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setBookId(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setPeriods(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setStaffId(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setStaffName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCustomerId(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setCustomerName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setBalance(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setMobilePhone(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setTelephone(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setVillageId(cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18));
        entity.setVillageName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setAdress(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setAreaType(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setAddressType(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setBuild(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setUnit(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setFloor(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setHouseNumber(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setContacts(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setMeterNo(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setReadMeterVillageIndex(cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29));
        entity.setReadMeterCustomerIndex(cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30));
        entity.setCustomerStatus(cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31));
        entity.setReadStatus(cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32));
        entity.setUnReadStatus(cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33));
        entity.setUnReadMeterReason(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setAmountTotal(cursor.isNull(offset + 35) ? null : cursor.getLong(offset + 35));
        entity.setAmount(cursor.isNull(offset + 36) ? null : cursor.getLong(offset + 36));
        entity.setReadMeterTime(cursor.isNull(offset + 37) ? null : cursor.getLong(offset + 37));
        entity.setRemark(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setBaseNumber(cursor.isNull(offset + 39) ? null : cursor.getInt(offset + 39));
        entity.setBillAmount(cursor.isNull(offset + 40) ? null : cursor.getInt(offset + 40));
        entity.setLastAmountTotal(cursor.isNull(offset + 41) ? null : cursor.getLong(offset + 41));
        entity.setLastCycleAmount(cursor.isNull(offset + 42) ? null : cursor.getInt(offset + 42));
        entity.setLastCycleTotal(cursor.isNull(offset + 43) ? null : cursor.getLong(offset + 43));
        entity.setLastReadMeterTime(cursor.isNull(offset + 44) ? null : cursor.getLong(offset + 44));
        entity.setLastUpdateTime(cursor.isNull(offset + 45) ? null : cursor.getLong(offset + 45));
        entity.setLastUpdateUser(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setLastPeriods(cursor.isNull(offset + 47) ? null : cursor.getInt(offset + 47));
        entity.setLastCustomerStatus(cursor.isNull(offset + 48) ? null : cursor.getInt(offset + 48));
        entity.setLastStaffName(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setAvgAmount(cursor.isNull(offset + 50) ? null : cursor.getInt(offset + 50));
        // There is no isNull check here because the column is NOT NULL. getShort(...) != 0 maps a
        // stored 1 to true and 0 to false, the reverse of the 1L/0L written by bindValues.
        entity.setPlaceOnFile(cursor.getShort(offset + 51) != 0);
        entity.setMeterModelType(cursor.isNull(offset + 52) ? null : cursor.getInt(offset + 52));
        entity.setLastPlaceOnFileTime(cursor.isNull(offset + 53) ? null : cursor.getLong(offset + 53));
        entity.setAddSubAmount(cursor.isNull(offset + 54) ? null : cursor.getLong(offset + 54));
        entity.setCustomerType(cursor.isNull(offset + 55) ? null : cursor.getInt(offset + 55));
        entity.setFree(cursor.isNull(offset + 56) ? null : cursor.getInt(offset + 56));
        entity.setMixVillageIndex(cursor.isNull(offset + 57) ? null : cursor.getInt(offset + 57));
        // The last column read is offset + 58, the 59th column. It must stay in step with the
        // constructor-based overload and with bindValues.
        entity.setMixCustomerIndex(cursor.isNull(offset + 58) ? null : cursor.getInt(offset + 58));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CustomerReadListEntity entity, long rowId) {
        // Because _id is INTEGER PRIMARY KEY, the row id SQLite returns for the insert is the _id
        // value. It is copied into accountId and returned as the key. For example, an entity
        // inserted with accountId null into a table whose largest _id is 41 normally gets rowId
        // 42, and getAccountId() then returns 42.
        entity.setAccountId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CustomerReadListEntity entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getAccountId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(CustomerReadListEntity entity) {
        // Unlike getKey, this method needs a non-null entity, since getAccountId is called on it
        // directly. A key of 0 still counts as present; only a null accountId means the entity has
        // no key.
        return entity.getAccountId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Always returns true. The entity has a setter for every column, and updateKeyAfterInsert
        // and the in-place readEntity use those setters to change existing instances.
        return true;
    }
    
}
