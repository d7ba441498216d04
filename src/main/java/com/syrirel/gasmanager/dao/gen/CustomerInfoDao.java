/*
 * Maps CUSTOMER_INFO rows to CustomerInfo objects and back for greenDAO's AbstractDao. The
 * Properties ordinals, the column order in createTable, the 1-based bind indexes in both
 * bindValues methods and the cursor offsets in both readEntity methods all follow one shared
 * order, so any column change must be applied to all of them. The base class calls bindValues
 * before it runs an insert or update statement, and calls readKey or readEntity for each cursor
 * row. It calls updateKeyAfterInsert once SQLite has assigned a row id. The key is a primitive
 * long, so every row carries an id and a null key cannot occur.
 */
package com.syrirel.gasmanager.dao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.syrirel.gasmanager.modules.reading.modify.CustomerInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CUSTOMER_INFO".
*/
public class CustomerInfoDao extends AbstractDao<CustomerInfo, Long> {

    /**
     * Table name used in the CREATE and DROP statements below; it must match the quoted name
     * inside them.
     */
    public static final String TABLENAME = "CUSTOMER_INFO";

    /**
     * Properties of entity CustomerInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The key uses primitive long, unlike the boxed types of the other fields, so bindValues
         * binds it without a null check and readKey reads it without one.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        /**
         * An ordinal n maps to bind index n + 1 and cursor column offset + n; for example OrgId,
         * ordinal 1, is bound at index 2 and read from offset + 1.
         */
        public final static Property OrgId = new Property(1, Long.class, "orgId", false, "ORG_ID");
        public final static Property AccountCode = new Property(2, String.class, "accountCode", false, "ACCOUNT_CODE");
        public final static Property AccountId = new Property(3, Long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property MobilePhone = new Property(5, String.class, "mobilePhone", false, "MOBILE_PHONE");
        public final static Property Telephone = new Property(6, String.class, "telephone", false, "TELEPHONE");
        public final static Property Address = new Property(7, String.class, "address", false, "ADDRESS");
        public final static Property LastUpdateTime = new Property(8, Long.class, "lastUpdateTime", false, "LAST_UPDATE_TIME");
        public final static Property LastUpdateUserId = new Property(9, Long.class, "lastUpdateUserId", false, "LAST_UPDATE_USER_ID");
        public final static Property MeterNo = new Property(10, String.class, "meterNo", false, "METER_NO");
        /**
         * Integer-typed fields are stored in INTEGER columns, widened to long when bound and read
         * back with getInt, so values outside the int range would not survive a round trip.
         */
        public final static Property AreaTypes = new Property(11, Integer.class, "areaTypes", false, "AREA_TYPES");
        public final static Property AddressType = new Property(12, Integer.class, "addressType", false, "ADDRESS_TYPE");
        public final static Property Build = new Property(13, String.class, "build", false, "BUILD");
        public final static Property Unit = new Property(14, String.class, "unit", false, "UNIT");
        public final static Property Floor = new Property(15, String.class, "floor", false, "FLOOR");
        public final static Property HouseNumber = new Property(16, String.class, "houseNumber", false, "HOUSE_NUMBER");
        public final static Property Contacts = new Property(17, String.class, "contacts", false, "CONTACTS");
        public final static Property MeterModelType = new Property(18, Integer.class, "meterModelType", false, "METER_MODEL_TYPE");
    }


    /**
     * Builds the DAO without a session, so it has no session to hand to entities.
     */
    public CustomerInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Session-aware constructor; DaoSession passes the config that DaoMaster registered for this
     * class.
     */
    public CustomerInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists; with
        // false it fails in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is an INTEGER PRIMARY KEY marked NOT NULL and has no AUTOINCREMENT, so the
        // application-supplied id is stored as the row id.
        String sql = "CREATE TABLE " + constraint + "\"CUSTOMER_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY  NOT NULL," + // 0: id
                "\"ORG_ID\" INTEGER," + // 1: orgId
                "\"ACCOUNT_CODE\" TEXT," + // 2: accountCode
                "\"ACCOUNT_ID\" INTEGER," + // 3: accountId
                "\"NAME\" TEXT," + // 4: name
                "\"MOBILE_PHONE\" TEXT," + // 5: mobilePhone
                "\"TELEPHONE\" TEXT," + // 6: telephone
                "\"ADDRESS\" TEXT," + // 7: address
                "\"LAST_UPDATE_TIME\" INTEGER," + // 8: lastUpdateTime
                "\"LAST_UPDATE_USER_ID\" INTEGER," + // 9: lastUpdateUserId
                "\"METER_NO\" TEXT," + // 10: meterNo
                "\"AREA_TYPES\" INTEGER," + // 11: areaTypes
                "\"ADDRESS_TYPE\" INTEGER," + // 12: addressType
                "\"BUILD\" TEXT," + // 13: build
                "\"UNIT\" TEXT," + // 14: unit
                "\"FLOOR\" TEXT," + // 15: floor
                "\"HOUSE_NUMBER\" TEXT," + // 16: houseNumber
                "\"CONTACTS\" TEXT," + // 17: contacts
                "\"METER_MODEL_TYPE\" INTEGER);"; // 18: meterModelType
        // The cast through Object lets the compiler accept an instanceof test between these
        // unrelated types; a SQLiteDatabase goes to NBSSQLiteInstrumentation.execSQL and any other
        // Database runs the SQL itself.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not present raises an error rather than
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CUSTOMER_INFO\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CustomerInfo entity) {
        // Statements are reused across entities, and a null field is skipped below rather than
        // bound. Without this reset, a skipped field would keep the previous entity's value
        // instead of becoming NULL.
        stmt.clearBindings();
 
        // The id is always bound, even when it is 0. A plain insert of an id that is already
        // stored therefore violates the primary key constraint instead of getting a new row id.
        stmt.bindLong(1, entity.getId());
 
        Long orgId = entity.getOrgId();
        // Each nullable field is bound only when non-null; a skipped index stays NULL after
        // clearBindings, and readEntity maps that NULL back to null.
        if (orgId != null) {
            stmt.bindLong(2, orgId);
        }
 
        String accountCode = entity.getAccountCode();
        if (accountCode != null) {
            stmt.bindString(3, accountCode);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(4, accountId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String mobilePhone = entity.getMobilePhone();
        if (mobilePhone != null) {
            stmt.bindString(6, mobilePhone);
        }
 
        String telephone = entity.getTelephone();
        if (telephone != null) {
            stmt.bindString(7, telephone);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(8, address);
        }
 
        Long lastUpdateTime = entity.getLastUpdateTime();
        if (lastUpdateTime != null) {
            stmt.bindLong(9, lastUpdateTime);
        }
 
        Long lastUpdateUserId = entity.getLastUpdateUserId();
        if (lastUpdateUserId != null) {
            stmt.bindLong(10, lastUpdateUserId);
        }
 
        String meterNo = entity.getMeterNo();
        if (meterNo != null) {
            stmt.bindString(11, meterNo);
        }
 
        Integer areaTypes = entity.getAreaTypes();
        // An Integer unboxes and widens to long for bindLong; for example areaTypes 3 is stored as
        // INTEGER 3 at index 12.
        if (areaTypes != null) {
            stmt.bindLong(12, areaTypes);
        }
 
        Integer addressType = entity.getAddressType();
        if (addressType != null) {
            stmt.bindLong(13, addressType);
        }
 
        String build = entity.getBuild();
        if (build != null) {
            stmt.bindString(14, build);
        }
 
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(15, unit);
        }
 
        String floor = entity.getFloor();
        if (floor != null) {
            stmt.bindString(16, floor);
        }
 
        String houseNumber = entity.getHouseNumber();
        if (houseNumber != null) {
            stmt.bindString(17, houseNumber);
        }
 
        String contacts = entity.getContacts();
        if (contacts != null) {
            stmt.bindString(18, contacts);
        }
 
        Integer meterModelType = entity.getMeterModelType();
        if (meterModelType != null) {
            stmt.bindLong(19, meterModelType);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CustomerInfo entity) {
        // Copy of the DatabaseStatement variant for the raw Android statement type. Both must keep
        // the same indexes, or the two paths write to different columns.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getId());
 
        Long orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindLong(2, orgId);
        }
 
        String accountCode = entity.getAccountCode();
        if (accountCode != null) {
            stmt.bindString(3, accountCode);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(4, accountId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String mobilePhone = entity.getMobilePhone();
        if (mobilePhone != null) {
            stmt.bindString(6, mobilePhone);
        }
 
        String telephone = entity.getTelephone();
        if (telephone != null) {
            stmt.bindString(7, telephone);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(8, address);
        }
 
        Long lastUpdateTime = entity.getLastUpdateTime();
        if (lastUpdateTime != null) {
            stmt.bindLong(9, lastUpdateTime);
        }
 
        Long lastUpdateUserId = entity.getLastUpdateUserId();
        if (lastUpdateUserId != null) {
            stmt.bindLong(10, lastUpdateUserId);
        }
 
        String meterNo = entity.getMeterNo();
        if (meterNo != null) {
            stmt.bindString(11, meterNo);
        }
 
        Integer areaTypes = entity.getAreaTypes();
        if (areaTypes != null) {
            stmt.bindLong(12, areaTypes);
        }
 
        Integer addressType = entity.getAddressType();
        if (addressType != null) {
            stmt.bindLong(13, addressType);
        }
 
        String build = entity.getBuild();
        if (build != null) {
            stmt.bindString(14, build);
        }
 
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(15, unit);
        }
 
        String floor = entity.getFloor();
        if (floor != null) {
            stmt.bindString(16, floor);
        }
 
        String houseNumber = entity.getHouseNumber();
        if (houseNumber != null) {
            stmt.bindString(17, houseNumber);
        }
 
        String contacts = entity.getContacts();
        if (contacts != null) {
            stmt.bindString(18, contacts);
        }
 
        Integer meterModelType = entity.getMeterModelType();
        if (meterModelType != null) {
            stmt.bindLong(19, meterModelType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No isNull check is done here; the NOT NULL key column guarantees a value, so getLong is
        // safe.
        return cursor.getLong(offset + 0);
    }    

    @Override
    public CustomerInfo readEntity(Cursor cursor, int offset) {
        // Reads 19 columns starting at offset, so a row whose entity columns do not start at
        // column 0 can still be read. For example, with offset 5 the id comes from column 5 and
        // meterModelType from column 23. Each nullable column is tested with isNull first, because
        // getLong or getInt would turn NULL into 0.
        CustomerInfo entity = new CustomerInfo( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // orgId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // accountCode
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // accountId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // mobilePhone
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // telephone
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // address
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // lastUpdateTime
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // lastUpdateUserId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // meterNo
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // areaTypes
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // addressType
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // build
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // unit
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // floor
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // houseNumber
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // contacts
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18) // meterModelType
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CustomerInfo entity, int offset) {
        // Overwrites every field of an existing object from the row, including fields that come
        // back null, so no value from before the refresh is kept.
        entity.setId(cursor.getLong(offset + 0));
        entity.setOrgId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setAccountCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAccountId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMobilePhone(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTelephone(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAddress(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLastUpdateTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setLastUpdateUserId(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setMeterNo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAreaTypes(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setAddressType(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setBuild(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUnit(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setFloor(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setHouseNumber(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setContacts(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setMeterModelType(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CustomerInfo entity, long rowId) {
        // Stores the row id SQLite assigned in the entity and returns it boxed as the key the base
        // class tracks.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CustomerInfo entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CustomerInfo entity) {
        // Throws on every call: with a primitive long id there is no null state to test, so
        // callers must not rely on this method for CustomerInfo.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returns true, marking rows of this entity as updatable in place through this DAO.
        return true;
    }
    
}
