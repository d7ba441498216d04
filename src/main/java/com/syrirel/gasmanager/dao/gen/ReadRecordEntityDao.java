/*
 * Maps ReadRecordEntity objects to and from rows of the READ_RECORD_ENTITY table for the greenDAO
 * framework. Properties fixes each field's ordinal and column name. createTable lays the columns
 * out in that same order. The two bindValues methods write fields to statement slots at ordinal
 * plus one, and both readEntity methods read them back from cursor columns at offset plus ordinal.
 * attachEntity hands the DaoSession to loaded entities. A lazily built, shared query fetches the
 * records that belong to one CustomerReadListEntity by accountId and id.
 */
package com.syrirel.gasmanager.dao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.syrirel.gasmanager.modules.reading.entities.ReadRecordEntity;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "READ_RECORD_ENTITY".
*/
public class ReadRecordEntityDao extends AbstractDao<ReadRecordEntity, Long> {

    /**
     * Table name as created by createTable and dropTable. Queries that reference the table by this
     * constant stay in step with the DDL only while the two spellings match.
     */
    public static final String TABLENAME = "READ_RECORD_ENTITY";

    /**
     * Properties of entity ReadRecordEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the only property flagged as primary key, stored in column _id. The Long
         * type lets a null key mean the entity has not been inserted yet. hasKey and
         * updateKeyAfterInsert depend on that.
         */
        public final static Property KeyId = new Property(0, Long.class, "keyId", true, "_id");
        /**
         * AccountId (ordinal 1) and Id (ordinal 2) are the two columns that
         * _queryCustomerReadListEntity_ReadRecords filters on.
         */
        public final static Property AccountId = new Property(1, Long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property Id = new Property(2, Long.class, "id", false, "ID");
        /**
         * Integer-typed properties such as Version are stored in INTEGER columns. They are widened
         * to long when bound and read back with getInt, so values outside the int range would not
         * round-trip.
         */
        public final static Property Version = new Property(3, Integer.class, "version", false, "VERSION");
        public final static Property StaffId = new Property(4, Long.class, "staffId", false, "STAFF_ID");
        public final static Property CustomerId = new Property(5, Long.class, "customerId", false, "CUSTOMER_ID");
        public final static Property CustomerStatus = new Property(6, Integer.class, "customerStatus", false, "CUSTOMER_STATUS");
        public final static Property UnReadStatus = new Property(7, Integer.class, "unReadStatus", false, "UN_READ_STATUS");
        public final static Property ReadStatus = new Property(8, Integer.class, "readStatus", false, "READ_STATUS");
        public final static Property UnReadMeterReason = new Property(9, String.class, "unReadMeterReason", false, "UN_READ_METER_REASON");
        public final static Property MeterNo = new Property(10, String.class, "meterNo", false, "METER_NO");
        public final static Property GenerateFree = new Property(11, String.class, "generateFree", false, "GENERATE_FREE");
        public final static Property AmountTotal = new Property(12, Long.class, "amountTotal", false, "AMOUNT_TOTAL");
        public final static Property Amount = new Property(13, Long.class, "amount", false, "AMOUNT");
        public final static Property Remark = new Property(14, String.class, "remark", false, "REMARK");
        public final static Property ReadMeterTime = new Property(15, Long.class, "readMeterTime", false, "READ_METER_TIME");
        /**
         * IsCache is the only property with a primitive type, boolean. It matches the single NOT
         * NULL column in createTable and is always bound, as 1 or 0, rather than skipped when
         * absent.
         */
        public final static Property IsCache = new Property(16, boolean.class, "isCache", false, "IS_CACHE");
        public final static Property IsUpload = new Property(17, Integer.class, "isUpload", false, "IS_UPLOAD");
        public final static Property Periods = new Property(18, Integer.class, "periods", false, "PERIODS");
        public final static Property CustomerName = new Property(19, String.class, "customerName", false, "CUSTOMER_NAME");
        /**
         * The column name must be spelled exactly as in the CREATE TABLE string, since greenDAO
         * builds SQL from these names.
         */
        public final static Property Adress = new Property(20, String.class, "adress", false, "ADRESS");
        public final static Property AreaType = new Property(21, Integer.class, "areaType", false, "AREA_TYPE");
        public final static Property AddressType = new Property(22, Integer.class, "addressType", false, "ADDRESS_TYPE");
        public final static Property Build = new Property(23, String.class, "build", false, "BUILD");
        public final static Property Unit = new Property(24, String.class, "unit", false, "UNIT");
        public final static Property Floor = new Property(25, String.class, "floor", false, "FLOOR");
        public final static Property HouseNumber = new Property(26, String.class, "houseNumber", false, "HOUSE_NUMBER");
        public final static Property Contacts = new Property(27, String.class, "contacts", false, "CONTACTS");
        public final static Property MobilePhone = new Property(28, String.class, "mobilePhone", false, "MOBILE_PHONE");
        public final static Property Telephone = new Property(29, String.class, "telephone", false, "TELEPHONE");
        public final static Property AccountCode = new Property(30, String.class, "accountCode", false, "ACCOUNT_CODE");
        public final static Property ThirdPartyAccountNo = new Property(31, String.class, "thirdPartyAccountNo", false, "THIRD_PARTY_ACCOUNT_NO");
        public final static Property BookName = new Property(32, String.class, "bookName", false, "BOOK_NAME");
        public final static Property BookId = new Property(33, Long.class, "bookId", false, "BOOK_ID");
        public final static Property VillageId = new Property(34, Long.class, "villageId", false, "VILLAGE_ID");
        public final static Property VillageName = new Property(35, String.class, "villageName", false, "VILLAGE_NAME");
        public final static Property ReadMeterVillageIndex = new Property(36, Integer.class, "readMeterVillageIndex", false, "READ_METER_VILLAGE_INDEX");
        public final static Property ReadMeterCustomerIndex = new Property(37, Integer.class, "readMeterCustomerIndex", false, "READ_METER_CUSTOMER_INDEX");
        public final static Property LastAmountTotal = new Property(38, Long.class, "lastAmountTotal", false, "LAST_AMOUNT_TOTAL");
        public final static Property LastCycleAmount = new Property(39, Integer.class, "lastCycleAmount", false, "LAST_CYCLE_AMOUNT");
        public final static Property LastCycleTotal = new Property(40, Long.class, "lastCycleTotal", false, "LAST_CYCLE_TOTAL");
        public final static Property LastReadMeterTime = new Property(41, Long.class, "lastReadMeterTime", false, "LAST_READ_METER_TIME");
        public final static Property LastPeriods = new Property(42, Integer.class, "lastPeriods", false, "LAST_PERIODS");
        public final static Property LastCustomerStatus = new Property(43, Integer.class, "lastCustomerStatus", false, "LAST_CUSTOMER_STATUS");
        public final static Property LastStaffName = new Property(44, String.class, "lastStaffName", false, "LAST_STAFF_NAME");
        public final static Property MeterModelType = new Property(45, Integer.class, "meterModelType", false, "METER_MODEL_TYPE");
        public final static Property LastPlaceOnFileTime = new Property(46, Long.class, "lastPlaceOnFileTime", false, "LAST_PLACE_ON_FILE_TIME");
        public final static Property AddSubAmount = new Property(47, Long.class, "addSubAmount", false, "ADD_SUB_AMOUNT");
        public final static Property CustomerType = new Property(48, Integer.class, "customerType", false, "CUSTOMER_TYPE");
        /**
         * Free has the last ordinal, 49, so the entity has 50 properties. Any new property must
         * take ordinal 50 and get a matching column, a bind slot 51 and cursor index offset + 50.
         */
        public final static Property Free = new Property(49, Integer.class, "free", false, "FREE");
    }

    /**
     * Session handed to each entity in attachEntity. Only the two-argument constructor sets it.
     * With the one-argument constructor it stays null, and null is what entities then receive.
     */
    private DaoSession daoSession;

    /**
     * Prepared query for the to-many relationship, built on first use and reused afterwards.
     * Access to the null check and build is guarded by synchronizing on this DAO.
     */
    private Query<ReadRecordEntity> customerReadListEntity_ReadRecordsQuery;

    /**
     * Builds the DAO without a session, so daoSession remains null for the life of this instance.
     */
    public ReadRecordEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps the session both in the base class and in the local field that attachEntity reads.
     */
    public ReadRecordEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals exactly. readEntity reads by
        // position (offset + ordinal) and bindValues binds by position (ordinal + 1), so
        // reordering one column without the others shifts every later field. Only _id is
        // AUTOINCREMENT and only IS_CACHE is NOT NULL; all other columns accept NULL.
        String sql = "CREATE TABLE " + constraint + "\"READ_RECORD_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: keyId
                "\"ACCOUNT_ID\" INTEGER," + // 1: accountId
                "\"ID\" INTEGER," + // 2: id
                "\"VERSION\" INTEGER," + // 3: version
                "\"STAFF_ID\" INTEGER," + // 4: staffId
                "\"CUSTOMER_ID\" INTEGER," + // 5: customerId
                "\"CUSTOMER_STATUS\" INTEGER," + // 6: customerStatus
                "\"UN_READ_STATUS\" INTEGER," + // 7: unReadStatus
                "\"READ_STATUS\" INTEGER," + // 8: readStatus
                "\"UN_READ_METER_REASON\" TEXT," + // 9: unReadMeterReason
                "\"METER_NO\" TEXT," + // 10: meterNo
                "\"GENERATE_FREE\" TEXT," + // 11: generateFree
                "\"AMOUNT_TOTAL\" INTEGER," + // 12: amountTotal
                "\"AMOUNT\" INTEGER," + // 13: amount
                "\"REMARK\" TEXT," + // 14: remark
                "\"READ_METER_TIME\" INTEGER," + // 15: readMeterTime
                "\"IS_CACHE\" INTEGER NOT NULL ," + // 16: isCache
                "\"IS_UPLOAD\" INTEGER," + // 17: isUpload
                "\"PERIODS\" INTEGER," + // 18: periods
                "\"CUSTOMER_NAME\" TEXT," + // 19: customerName
                "\"ADRESS\" TEXT," + // 20: adress
                "\"AREA_TYPE\" INTEGER," + // 21: areaType
                "\"ADDRESS_TYPE\" INTEGER," + // 22: addressType
                "\"BUILD\" TEXT," + // 23: build
                "\"UNIT\" TEXT," + // 24: unit
                "\"FLOOR\" TEXT," + // 25: floor
                "\"HOUSE_NUMBER\" TEXT," + // 26: houseNumber
                "\"CONTACTS\" TEXT," + // 27: contacts
                "\"MOBILE_PHONE\" TEXT," + // 28: mobilePhone
                "\"TELEPHONE\" TEXT," + // 29: telephone
                "\"ACCOUNT_CODE\" TEXT," + // 30: accountCode
                "\"THIRD_PARTY_ACCOUNT_NO\" TEXT," + // 31: thirdPartyAccountNo
                "\"BOOK_NAME\" TEXT," + // 32: bookName
                "\"BOOK_ID\" INTEGER," + // 33: bookId
                "\"VILLAGE_ID\" INTEGER," + // 34: villageId
                "\"VILLAGE_NAME\" TEXT," + // 35: villageName
                "\"READ_METER_VILLAGE_INDEX\" INTEGER," + // 36: readMeterVillageIndex
                "\"READ_METER_CUSTOMER_INDEX\" INTEGER," + // 37: readMeterCustomerIndex
                "\"LAST_AMOUNT_TOTAL\" INTEGER," + // 38: lastAmountTotal
                "\"LAST_CYCLE_AMOUNT\" INTEGER," + // 39: lastCycleAmount
                "\"LAST_CYCLE_TOTAL\" INTEGER," + // 40: lastCycleTotal
                "\"LAST_READ_METER_TIME\" INTEGER," + // 41: lastReadMeterTime
                "\"LAST_PERIODS\" INTEGER," + // 42: lastPeriods
                "\"LAST_CUSTOMER_STATUS\" INTEGER," + // 43: lastCustomerStatus
                "\"LAST_STAFF_NAME\" TEXT," + // 44: lastStaffName
                "\"METER_MODEL_TYPE\" INTEGER," + // 45: meterModelType
                "\"LAST_PLACE_ON_FILE_TIME\" INTEGER," + // 46: lastPlaceOnFileTime
                "\"ADD_SUB_AMOUNT\" INTEGER," + // 47: addSubAmount
                "\"CUSTOMER_TYPE\" INTEGER," + // 48: customerType
                "\"FREE\" INTEGER);"; // 49: free
        // The cast through Object lets the instanceof test compile against the Database interface.
        // Only when the object passed in is itself an Android SQLiteDatabase is execution routed
        // through the instrumentation helper; every other Database implementation runs execSQL
        // directly. Either way the same SQL runs once.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            // Same statement, passed to the instrumentation wrapper, which takes the raw
            // SQLiteDatabase.
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the statement becomes DROP TABLE IF EXISTS, so dropping a missing
        // table does not throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"READ_RECORD_ENTITY\"";
        // Same dispatch as in createTable: instrumentation applies only when the argument is an
        // Android SQLiteDatabase itself.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /**
     * Fills a prepared insert or update statement from the entity. Slot numbers are one-based, so
     * property ordinal n goes to slot n + 1; for example, free (ordinal 49) goes to slot 50. A
     * null field is simply not bound, which leaves its slot NULL. This overload and the
     * SQLiteStatement overload below must stay identical slot for slot.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ReadRecordEntity entity) {
        // Prepared statements can be reused across entities. Clearing first makes every skipped
        // null field bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // A null keyId leaves slot 1 unbound, so on insert the AUTOINCREMENT _id column takes a
        // new row id. updateKeyAfterInsert then copies that id back into the entity.
        Long keyId = entity.getKeyId();
        if (keyId != null) {
            stmt.bindLong(1, keyId);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(2, accountId);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(3, id);
        }
 
        // Integer values are widened to long for bindLong. For example, version 3 is stored as the
        // INTEGER 3.
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(4, version);
        }
 
        Long staffId = entity.getStaffId();
        if (staffId != null) {
            stmt.bindLong(5, staffId);
        }
 
        Long customerId = entity.getCustomerId();
        if (customerId != null) {
            stmt.bindLong(6, customerId);
        }
 
        Integer customerStatus = entity.getCustomerStatus();
        if (customerStatus != null) {
            stmt.bindLong(7, customerStatus);
        }
 
        Integer unReadStatus = entity.getUnReadStatus();
        if (unReadStatus != null) {
            stmt.bindLong(8, unReadStatus);
        }
 
        Integer readStatus = entity.getReadStatus();
        if (readStatus != null) {
            stmt.bindLong(9, readStatus);
        }
 
        String unReadMeterReason = entity.getUnReadMeterReason();
        if (unReadMeterReason != null) {
            stmt.bindString(10, unReadMeterReason);
        }
 
        String meterNo = entity.getMeterNo();
        if (meterNo != null) {
            stmt.bindString(11, meterNo);
        }
 
        String generateFree = entity.getGenerateFree();
        if (generateFree != null) {
            stmt.bindString(12, generateFree);
        }
 
        Long amountTotal = entity.getAmountTotal();
        if (amountTotal != null) {
            stmt.bindLong(13, amountTotal);
        }
 
        Long amount = entity.getAmount();
        if (amount != null) {
            stmt.bindLong(14, amount);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(15, remark);
        }
 
        Long readMeterTime = entity.getReadMeterTime();
        if (readMeterTime != null) {
            stmt.bindLong(16, readMeterTime);
        }
        // isCache has no null check because its getter returns a primitive and the column is NOT
        // NULL. true binds 1 and false binds 0; readEntity turns any nonzero value back into true.
        stmt.bindLong(17, entity.getIsCache() ? 1L: 0L);
 
        Integer isUpload = entity.getIsUpload();
        if (isUpload != null) {
            stmt.bindLong(18, isUpload);
        }
 
        Integer periods = entity.getPeriods();
        if (periods != null) {
            stmt.bindLong(19, periods);
        }
 
        String customerName = entity.getCustomerName();
        if (customerName != null) {
            stmt.bindString(20, customerName);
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
 
        String mobilePhone = entity.getMobilePhone();
        if (mobilePhone != null) {
            stmt.bindString(29, mobilePhone);
        }
 
        String telephone = entity.getTelephone();
        if (telephone != null) {
            stmt.bindString(30, telephone);
        }
 
        String accountCode = entity.getAccountCode();
        if (accountCode != null) {
            stmt.bindString(31, accountCode);
        }
 
        String thirdPartyAccountNo = entity.getThirdPartyAccountNo();
        if (thirdPartyAccountNo != null) {
            stmt.bindString(32, thirdPartyAccountNo);
        }
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(33, bookName);
        }
 
        Long bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindLong(34, bookId);
        }
 
        Long villageId = entity.getVillageId();
        if (villageId != null) {
            stmt.bindLong(35, villageId);
        }
 
        String villageName = entity.getVillageName();
        if (villageName != null) {
            stmt.bindString(36, villageName);
        }
 
        Integer readMeterVillageIndex = entity.getReadMeterVillageIndex();
        if (readMeterVillageIndex != null) {
            stmt.bindLong(37, readMeterVillageIndex);
        }
 
        Integer readMeterCustomerIndex = entity.getReadMeterCustomerIndex();
        if (readMeterCustomerIndex != null) {
            stmt.bindLong(38, readMeterCustomerIndex);
        }
 
        Long lastAmountTotal = entity.getLastAmountTotal();
        if (lastAmountTotal != null) {
            stmt.bindLong(39, lastAmountTotal);
        }
 
        Integer lastCycleAmount = entity.getLastCycleAmount();
        if (lastCycleAmount != null) {
            stmt.bindLong(40, lastCycleAmount);
        }
 
        Long lastCycleTotal = entity.getLastCycleTotal();
        if (lastCycleTotal != null) {
            stmt.bindLong(41, lastCycleTotal);
        }
 
        Long lastReadMeterTime = entity.getLastReadMeterTime();
        if (lastReadMeterTime != null) {
            stmt.bindLong(42, lastReadMeterTime);
        }
 
        Integer lastPeriods = entity.getLastPeriods();
        if (lastPeriods != null) {
            stmt.bindLong(43, lastPeriods);
        }
 
        Integer lastCustomerStatus = entity.getLastCustomerStatus();
        if (lastCustomerStatus != null) {
            stmt.bindLong(44, lastCustomerStatus);
        }
 
        String lastStaffName = entity.getLastStaffName();
        if (lastStaffName != null) {
            stmt.bindString(45, lastStaffName);
        }
 
        Integer meterModelType = entity.getMeterModelType();
        if (meterModelType != null) {
            stmt.bindLong(46, meterModelType);
        }
 
        Long lastPlaceOnFileTime = entity.getLastPlaceOnFileTime();
        if (lastPlaceOnFileTime != null) {
            stmt.bindLong(47, lastPlaceOnFileTime);
        }
 
        Long addSubAmount = entity.getAddSubAmount();
        if (addSubAmount != null) {
            stmt.bindLong(48, addSubAmount);
        }
 
        Integer customerType = entity.getCustomerType();
        if (customerType != null) {
            stmt.bindLong(49, customerType);
        }
 
        // Last slot, 50. It matches the 50 columns in createTable and the 50 placeholders greenDAO
        // generates from Properties.
        Integer free = entity.getFree();
        if (free != null) {
            stmt.bindLong(50, free);
        }
    }

    /**
     * Same mapping for a raw Android SQLiteStatement: every slot, null check and the 1/0 encoding
     * of isCache are the same as in the DatabaseStatement overload above. A change to one overload
     * has to be repeated here, or the two statement paths will write different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ReadRecordEntity entity) {
        // Clears earlier bindings for the same reason as in the other overload: a reused statement
        // would otherwise keep values for fields that are now null.
        stmt.clearBindings();
 
        Long keyId = entity.getKeyId();
        if (keyId != null) {
            stmt.bindLong(1, keyId);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(2, accountId);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(3, id);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(4, version);
        }
 
        Long staffId = entity.getStaffId();
        if (staffId != null) {
            stmt.bindLong(5, staffId);
        }
 
        Long customerId = entity.getCustomerId();
        if (customerId != null) {
            stmt.bindLong(6, customerId);
        }
 
        Integer customerStatus = entity.getCustomerStatus();
        if (customerStatus != null) {
            stmt.bindLong(7, customerStatus);
        }
 
        Integer unReadStatus = entity.getUnReadStatus();
        if (unReadStatus != null) {
            stmt.bindLong(8, unReadStatus);
        }
 
        Integer readStatus = entity.getReadStatus();
        if (readStatus != null) {
            stmt.bindLong(9, readStatus);
        }
 
        String unReadMeterReason = entity.getUnReadMeterReason();
        if (unReadMeterReason != null) {
            stmt.bindString(10, unReadMeterReason);
        }
 
        String meterNo = entity.getMeterNo();
        if (meterNo != null) {
            stmt.bindString(11, meterNo);
        }
 
        String generateFree = entity.getGenerateFree();
        if (generateFree != null) {
            stmt.bindString(12, generateFree);
        }
 
        Long amountTotal = entity.getAmountTotal();
        if (amountTotal != null) {
            stmt.bindLong(13, amountTotal);
        }
 
        Long amount = entity.getAmount();
        if (amount != null) {
            stmt.bindLong(14, amount);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(15, remark);
        }
 
        Long readMeterTime = entity.getReadMeterTime();
        if (readMeterTime != null) {
            stmt.bindLong(16, readMeterTime);
        }
        // Always bound, even when false, so IS_CACHE never receives NULL.
        stmt.bindLong(17, entity.getIsCache() ? 1L: 0L);
 
        Integer isUpload = entity.getIsUpload();
        if (isUpload != null) {
            stmt.bindLong(18, isUpload);
        }
 
        Integer periods = entity.getPeriods();
        if (periods != null) {
            stmt.bindLong(19, periods);
        }
 
        String customerName = entity.getCustomerName();
        if (customerName != null) {
            stmt.bindString(20, customerName);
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
 
        String mobilePhone = entity.getMobilePhone();
        if (mobilePhone != null) {
            stmt.bindString(29, mobilePhone);
        }
 
        String telephone = entity.getTelephone();
        if (telephone != null) {
            stmt.bindString(30, telephone);
        }
 
        String accountCode = entity.getAccountCode();
        if (accountCode != null) {
            stmt.bindString(31, accountCode);
        }
 
        String thirdPartyAccountNo = entity.getThirdPartyAccountNo();
        if (thirdPartyAccountNo != null) {
            stmt.bindString(32, thirdPartyAccountNo);
        }
 
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(33, bookName);
        }
 
        Long bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindLong(34, bookId);
        }
 
        Long villageId = entity.getVillageId();
        if (villageId != null) {
            stmt.bindLong(35, villageId);
        }
 
        String villageName = entity.getVillageName();
        if (villageName != null) {
            stmt.bindString(36, villageName);
        }
 
        Integer readMeterVillageIndex = entity.getReadMeterVillageIndex();
        if (readMeterVillageIndex != null) {
            stmt.bindLong(37, readMeterVillageIndex);
        }
 
        Integer readMeterCustomerIndex = entity.getReadMeterCustomerIndex();
        if (readMeterCustomerIndex != null) {
            stmt.bindLong(38, readMeterCustomerIndex);
        }
 
        Long lastAmountTotal = entity.getLastAmountTotal();
        if (lastAmountTotal != null) {
            stmt.bindLong(39, lastAmountTotal);
        }
 
        Integer lastCycleAmount = entity.getLastCycleAmount();
        if (lastCycleAmount != null) {
            stmt.bindLong(40, lastCycleAmount);
        }
 
        Long lastCycleTotal = entity.getLastCycleTotal();
        if (lastCycleTotal != null) {
            stmt.bindLong(41, lastCycleTotal);
        }
 
        Long lastReadMeterTime = entity.getLastReadMeterTime();
        if (lastReadMeterTime != null) {
            stmt.bindLong(42, lastReadMeterTime);
        }
 
        Integer lastPeriods = entity.getLastPeriods();
        if (lastPeriods != null) {
            stmt.bindLong(43, lastPeriods);
        }
 
        Integer lastCustomerStatus = entity.getLastCustomerStatus();
        if (lastCustomerStatus != null) {
            stmt.bindLong(44, lastCustomerStatus);
        }
 
        String lastStaffName = entity.getLastStaffName();
        if (lastStaffName != null) {
            stmt.bindString(45, lastStaffName);
        }
 
        Integer meterModelType = entity.getMeterModelType();
        if (meterModelType != null) {
            stmt.bindLong(46, meterModelType);
        }
 
        Long lastPlaceOnFileTime = entity.getLastPlaceOnFileTime();
        if (lastPlaceOnFileTime != null) {
            stmt.bindLong(47, lastPlaceOnFileTime);
        }
 
        Long addSubAmount = entity.getAddSubAmount();
        if (addSubAmount != null) {
            stmt.bindLong(48, addSubAmount);
        }
 
        Integer customerType = entity.getCustomerType();
        if (customerType != null) {
            stmt.bindLong(49, customerType);
        }
 
        Integer free = entity.getFree();
        if (free != null) {
            stmt.bindLong(50, free);
        }
    }

    /**
     * Runs the base attach step first, then gives the entity the DAO session so its own
     * relationship accessors can query through it. With the one-argument constructor the session
     * passed is null.
     */
    @Override
    protected final void attachEntity(ReadRecordEntity entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * The key lives in the entity's first column, offset + 0. A NULL there yields null rather than
     * 0, because getLong alone would return 0 for NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ReadRecordEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the cursor row, reading column offset + ordinal for each field.
        // Offset is nonzero when the entity's columns begin later in a wider result. For example,
        // with offset 5 keyId comes from column 5 and free from column 54. Each nullable column is
        // tested with isNull first, because getLong or getInt would turn NULL into 0. isCache
        // alone skips that test and becomes true for any nonzero short.
        ReadRecordEntity entity = new ReadRecordEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // keyId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // accountId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // id
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // version
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // staffId
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // customerId
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // customerStatus
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // unReadStatus
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // readStatus
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // unReadMeterReason
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // meterNo
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // generateFree
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // amountTotal
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // amount
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // remark
            cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15), // readMeterTime
            cursor.getShort(offset + 16) != 0, // isCache
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // isUpload
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // periods
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // customerName
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // adress
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // areaType
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // addressType
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // build
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // unit
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // floor
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // houseNumber
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // contacts
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // mobilePhone
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // telephone
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // accountCode
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // thirdPartyAccountNo
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // bookName
            cursor.isNull(offset + 33) ? null : cursor.getLong(offset + 33), // bookId
            cursor.isNull(offset + 34) ? null : cursor.getLong(offset + 34), // villageId
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // villageName
            cursor.isNull(offset + 36) ? null : cursor.getInt(offset + 36), // readMeterVillageIndex
            cursor.isNull(offset + 37) ? null : cursor.getInt(offset + 37), // readMeterCustomerIndex
            cursor.isNull(offset + 38) ? null : cursor.getLong(offset + 38), // lastAmountTotal
            cursor.isNull(offset + 39) ? null : cursor.getInt(offset + 39), // lastCycleAmount
            cursor.isNull(offset + 40) ? null : cursor.getLong(offset + 40), // lastCycleTotal
            cursor.isNull(offset + 41) ? null : cursor.getLong(offset + 41), // lastReadMeterTime
            cursor.isNull(offset + 42) ? null : cursor.getInt(offset + 42), // lastPeriods
            cursor.isNull(offset + 43) ? null : cursor.getInt(offset + 43), // lastCustomerStatus
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // lastStaffName
            cursor.isNull(offset + 45) ? null : cursor.getInt(offset + 45), // meterModelType
            cursor.isNull(offset + 46) ? null : cursor.getLong(offset + 46), // lastPlaceOnFileTime
            cursor.isNull(offset + 47) ? null : cursor.getLong(offset + 47), // addSubAmount
            cursor.isNull(offset + 48) ? null : cursor.getInt(offset + 48), // customerType
            cursor.isNull(offset + 49) ? null : cursor.getInt(offset + 49) // free
        );
        // The entity is returned as built; attaching it to the session is left to the base class.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ReadRecordEntity entity, int offset) {
        // Overwrites every field of an existing entity from the cursor, using the same offset +
        // ordinal layout and null handling as the constructing readEntity. This lets an object be
        // refreshed in place, so already held references see the new values. Every one of the 50
        // fields is assigned, including keyId, so no stale value survives.
        entity.setKeyId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setVersion(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setStaffId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setCustomerId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setCustomerStatus(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setUnReadStatus(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setReadStatus(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setUnReadMeterReason(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMeterNo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setGenerateFree(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAmountTotal(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setAmount(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setRemark(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setReadMeterTime(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
        // Same as the constructor path: column 16 holding 0 gives false, and any other value gives
        // true.
        entity.setIsCache(cursor.getShort(offset + 16) != 0);
        entity.setIsUpload(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setPeriods(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setCustomerName(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setAdress(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setAreaType(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setAddressType(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setBuild(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setUnit(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setFloor(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setHouseNumber(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setContacts(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setMobilePhone(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setTelephone(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setAccountCode(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setThirdPartyAccountNo(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setBookName(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setBookId(cursor.isNull(offset + 33) ? null : cursor.getLong(offset + 33));
        entity.setVillageId(cursor.isNull(offset + 34) ? null : cursor.getLong(offset + 34));
        entity.setVillageName(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setReadMeterVillageIndex(cursor.isNull(offset + 36) ? null : cursor.getInt(offset + 36));
        entity.setReadMeterCustomerIndex(cursor.isNull(offset + 37) ? null : cursor.getInt(offset + 37));
        entity.setLastAmountTotal(cursor.isNull(offset + 38) ? null : cursor.getLong(offset + 38));
        entity.setLastCycleAmount(cursor.isNull(offset + 39) ? null : cursor.getInt(offset + 39));
        entity.setLastCycleTotal(cursor.isNull(offset + 40) ? null : cursor.getLong(offset + 40));
        entity.setLastReadMeterTime(cursor.isNull(offset + 41) ? null : cursor.getLong(offset + 41));
        entity.setLastPeriods(cursor.isNull(offset + 42) ? null : cursor.getInt(offset + 42));
        entity.setLastCustomerStatus(cursor.isNull(offset + 43) ? null : cursor.getInt(offset + 43));
        entity.setLastStaffName(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setMeterModelType(cursor.isNull(offset + 45) ? null : cursor.getInt(offset + 45));
        entity.setLastPlaceOnFileTime(cursor.isNull(offset + 46) ? null : cursor.getLong(offset + 46));
        entity.setAddSubAmount(cursor.isNull(offset + 47) ? null : cursor.getLong(offset + 47));
        entity.setCustomerType(cursor.isNull(offset + 48) ? null : cursor.getInt(offset + 48));
        // The last column, offset + 49. Adding a property means adding a setter call here as well
        // as in the constructor call above.
        entity.setFree(cursor.isNull(offset + 49) ? null : cursor.getInt(offset + 49));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ReadRecordEntity entity, long rowId) {
        // Called after an insert with the row id SQLite assigned. Because _id is INTEGER PRIMARY
        // KEY, the row id is the _id value. Storing it makes later updates and deletes of this
        // object target the right row.
        entity.setKeyId(rowId);
        // The same value is returned, boxed, for the base class to use as the key.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ReadRecordEntity entity) {
        // A null entity yields a null key instead of throwing, and so does an entity with no keyId
        // yet.
        if(entity != null) {
            return entity.getKeyId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ReadRecordEntity entity) {
        // True once keyId is set, either by the caller or by updateKeyAfterInsert. Unlike getKey,
        // this method dereferences the entity without a null check.
        return entity.getKeyId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Allows the base class to run update operations for this entity type.
        return true;
    }
    
    /** Internal query to resolve the "readRecords" to-many relationship of CustomerReadListEntity. */
    public List<ReadRecordEntity> _queryCustomerReadListEntity_ReadRecords(Long accountId, Long id) {
        // Only the lazy build is synchronized. Two threads calling at once cannot both see null
        // and build the shared query twice. After the first build, later callers just read the
        // field.
        synchronized (this) {
            if (customerReadListEntity_ReadRecordsQuery == null) {
                QueryBuilder<ReadRecordEntity> queryBuilder = queryBuilder();
                // Passing null to eq creates a placeholder parameter, not a fixed IS NULL test.
                // The real values are set per call below. These two where calls are combined with
                // AND, so a row must match both accountId and id.
                queryBuilder.where(Properties.AccountId.eq(null));
                // The second where clause is parameter index 1, because parameter indices follow
                // the order of the where calls.
                queryBuilder.where(Properties.Id.eq(null));
                // Built once and kept in the field for every later call.
                customerReadListEntity_ReadRecordsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a query instance for the calling thread. Setting parameters on
        // it does not interfere with threads running the same shared query with other values.
        Query<ReadRecordEntity> query = customerReadListEntity_ReadRecordsQuery.forCurrentThread();
        // Index 0 binds the AccountId condition added first. Swapping these indices would match
        // accountId against ID and id against ACCOUNT_ID.
        query.setParameter(0, accountId);
        query.setParameter(1, id);
        // Runs the query and returns the matching rows, loaded through readEntity. When no row
        // matches both values, the list is empty.
        return query.list();
    }

}
