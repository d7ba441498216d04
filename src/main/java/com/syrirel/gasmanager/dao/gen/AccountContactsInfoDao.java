/*
 * Maps AccountContactsInfo objects to rows of the ACCOUNT_CONTACTS_INFO SQLite table for
 * greenDAO's AbstractDao, which calls the hooks defined here. createTable and dropTable manage the
 * schema, bindValues writes the thirteen fields into insert or update statements by position, and
 * readKey and the two readEntity methods read them back from a cursor. The Properties indexes, the
 * CREATE TABLE column order, the bind positions (index plus one) and the cursor offsets all follow
 * a single layout, so changing one column means changing every one of them. The key is the
 * auto-incremented _id column at index 10, which is set on the entity after insert. A cached query
 * returns the rows whose CUSTOMER_ID equals a given value.
 */
package com.syrirel.gasmanager.dao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.syrirel.gasmanager.dao.table.check.AccountContactsInfo;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "ACCOUNT_CONTACTS_INFO".
*/
public class AccountContactsInfoDao extends AbstractDao<AccountContactsInfo, Long> {

    /**
     * Unquoted table name, usable in hand-written SQL; createTable and dropTable quote the same
     * name.
     */
    public static final String TABLENAME = "ACCOUNT_CONTACTS_INFO";

    /**
     * Properties of entity AccountContactsInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal must match the column's place in CREATE TABLE and the cursor offset
         * used in readEntity.
         */
        public final static Property CreateUserId = new Property(0, String.class, "createUserId", false, "CREATE_USER_ID");
        public final static Property AccountCode = new Property(1, String.class, "accountCode", false, "ACCOUNT_CODE");
        public final static Property LastUpdateUserId = new Property(2, String.class, "lastUpdateUserId", false, "LAST_UPDATE_USER_ID");
        public final static Property Telephone = new Property(3, String.class, "telephone", false, "TELEPHONE");
        public final static Property OrgId = new Property(4, String.class, "orgId", false, "ORG_ID");
        /**
         * isDefault and deleted are primitive ints, so their columns are NOT NULL and are always
         * bound; a new entity stores 0 unless it is set.
         */
        public final static Property IsDefault = new Property(5, int.class, "isDefault", false, "IS_DEFAULT");
        public final static Property Deleted = new Property(6, int.class, "deleted", false, "DELETED");
        public final static Property CreateTime = new Property(7, Long.class, "createTime", false, "CREATE_TIME");
        public final static Property LastUpdateUser = new Property(8, String.class, "lastUpdateUser", false, "LAST_UPDATE_USER");
        public final static Property CreateUser = new Property(9, String.class, "createUser", false, "CREATE_USER");
        /**
         * Only property flagged as primary key; it sits at index 10, not at 0, so readKey reads
         * offset + 10.
         */
        public final static Property Id = new Property(10, Long.class, "id", true, "_id");
        public final static Property CustomerId = new Property(11, Long.class, "customerId", false, "CUSTOMER_ID");
        /**
         * Primitive long, so LAST_UPDATE_TIME is NOT NULL and is written even when it was never
         * set, as 0.
         */
        public final static Property LastUpdateTime = new Property(12, long.class, "lastUpdateTime", false, "LAST_UPDATE_TIME");
    }

    /**
     * Built on first use and then reused; guarded by synchronizing on this DAO in
     * _queryCheckUserTable_AccountContacts.
     */
    private Query<AccountContactsInfo> checkUserTable_AccountContactsQuery;

    public AccountContactsInfoDao(DaoConfig config) {
        super(config);
    }
    
    public AccountContactsInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, repeated calls on an existing schema do nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "\"ACCOUNT_CONTACTS_INFO\" (" + //
                "\"CREATE_USER_ID\" TEXT," + // 0: createUserId
                "\"ACCOUNT_CODE\" TEXT," + // 1: accountCode
                "\"LAST_UPDATE_USER_ID\" TEXT," + // 2: lastUpdateUserId
                "\"TELEPHONE\" TEXT," + // 3: telephone
                "\"ORG_ID\" TEXT," + // 4: orgId
                "\"IS_DEFAULT\" INTEGER NOT NULL ," + // 5: isDefault
                "\"DELETED\" INTEGER NOT NULL ," + // 6: deleted
                "\"CREATE_TIME\" INTEGER," + // 7: createTime
                "\"LAST_UPDATE_USER\" TEXT," + // 8: lastUpdateUser
                "\"CREATE_USER\" TEXT," + // 9: createUser
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 10: id
                "\"CUSTOMER_ID\" INTEGER," + // 11: customerId
                "\"LAST_UPDATE_TIME\" INTEGER NOT NULL );"; // 12: lastUpdateTime
        // The cast through Object lets the instanceof test compile against the Database interface.
        // Only a raw Android SQLiteDatabase goes through the instrumentation helper; any other
        // Database implementation runs execSQL directly.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table throws an SQL error instead of being
        // skipped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACCOUNT_CONTACTS_INFO\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AccountContactsInfo entity) {
        // Statements are reused between entities, so old bindings are cleared first; each null
        // field skipped below is then left unbound and stored as NULL instead of keeping the
        // previous row's value.
        stmt.clearBindings();
 
        String createUserId = entity.getCreateUserId();
        if (createUserId != null) {
            // Bind positions are 1-based: Property index 0 binds at 1, and so on up to
            // lastUpdateTime at 13.
            stmt.bindString(1, createUserId);
        }
 
        String accountCode = entity.getAccountCode();
        if (accountCode != null) {
            stmt.bindString(2, accountCode);
        }
 
        String lastUpdateUserId = entity.getLastUpdateUserId();
        if (lastUpdateUserId != null) {
            stmt.bindString(3, lastUpdateUserId);
        }
 
        String telephone = entity.getTelephone();
        if (telephone != null) {
            stmt.bindString(4, telephone);
        }
 
        String orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindString(5, orgId);
        }
        // Primitive fields are bound without a null check, matching their NOT NULL columns.
        stmt.bindLong(6, entity.getIsDefault());
        stmt.bindLong(7, entity.getDeleted());
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(8, createTime);
        }
 
        String lastUpdateUser = entity.getLastUpdateUser();
        if (lastUpdateUser != null) {
            stmt.bindString(9, lastUpdateUser);
        }
 
        String createUser = entity.getCreateUser();
        if (createUser != null) {
            stmt.bindString(10, createUser);
        }
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves position 11 unbound, so on insert SQLite assigns the next
            // AUTOINCREMENT value, which updateKeyAfterInsert then copies back.
            stmt.bindLong(11, id);
        }
 
        Long customerId = entity.getCustomerId();
        if (customerId != null) {
            stmt.bindLong(12, customerId);
        }
        stmt.bindLong(13, entity.getLastUpdateTime());
    }

    /**
     * Same binding as the DatabaseStatement variant, for AbstractDao paths that work on a raw
     * Android SQLiteStatement; both must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AccountContactsInfo entity) {
        stmt.clearBindings();
 
        String createUserId = entity.getCreateUserId();
        if (createUserId != null) {
            stmt.bindString(1, createUserId);
        }
 
        String accountCode = entity.getAccountCode();
        if (accountCode != null) {
            stmt.bindString(2, accountCode);
        }
 
        String lastUpdateUserId = entity.getLastUpdateUserId();
        if (lastUpdateUserId != null) {
            stmt.bindString(3, lastUpdateUserId);
        }
 
        String telephone = entity.getTelephone();
        if (telephone != null) {
            stmt.bindString(4, telephone);
        }
 
        String orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindString(5, orgId);
        }
        stmt.bindLong(6, entity.getIsDefault());
        stmt.bindLong(7, entity.getDeleted());
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(8, createTime);
        }
 
        String lastUpdateUser = entity.getLastUpdateUser();
        if (lastUpdateUser != null) {
            stmt.bindString(9, lastUpdateUser);
        }
 
        String createUser = entity.getCreateUser();
        if (createUser != null) {
            stmt.bindString(10, createUser);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(11, id);
        }
 
        Long customerId = entity.getCustomerId();
        if (customerId != null) {
            stmt.bindLong(12, customerId);
        }
        stmt.bindLong(13, entity.getLastUpdateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row. For example, with offset 3 the
        // key is read from cursor column 13.
        return cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10);
    }    

    /** @inheritdoc */
    @Override
    public AccountContactsInfo readEntity(Cursor cursor, int offset) {
        // Arguments follow the entity constructor's parameter order, which is the same as the
        // column order. Each nullable column is checked with isNull so that SQL NULL becomes Java
        // null rather than 0.
        AccountContactsInfo entity = new AccountContactsInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // createUserId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // accountCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // lastUpdateUserId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // telephone
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // orgId
            cursor.getInt(offset + 5), // isDefault
            cursor.getInt(offset + 6), // deleted
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // createTime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // lastUpdateUser
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // createUser
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // id
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // customerId
            cursor.getLong(offset + 12) // lastUpdateTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AccountContactsInfo entity, int offset) {
        // Overwrites every field of an existing entity in place, for example when AbstractDao
        // refreshes an object that is already cached.
        entity.setCreateUserId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAccountCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLastUpdateUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTelephone(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOrgId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsDefault(cursor.getInt(offset + 5));
        entity.setDeleted(cursor.getInt(offset + 6));
        entity.setCreateTime(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setLastUpdateUser(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCreateUser(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setId(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setCustomerId(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setLastUpdateTime(cursor.getLong(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(AccountContactsInfo entity, long rowId) {
        // The _id column is an INTEGER PRIMARY KEY, so the rowId returned by insert is the new id,
        // and storing it lets later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AccountContactsInfo entity) {
        // Returns null both for a null entity and for one that has not been inserted yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AccountContactsInfo entity) {
        // Unlike getKey, this dereferences entity without checking it, so a null argument throws
        // NullPointerException.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Allows update and refresh calls, which locate rows by the key read through getKey.
        return true;
    }
    
    /** Internal query to resolve the "accountContacts" to-many relationship of CheckUserTable. */
    public List<AccountContactsInfo> _queryCheckUserTable_AccountContacts(Long customerId) {
        // Lazy build under the DAO's lock, so concurrent first calls build the query only once.
        synchronized (this) {
            if (checkUserTable_AccountContactsQuery == null) {
                QueryBuilder<AccountContactsInfo> queryBuilder = queryBuilder();
                // The null passed to eq only reserves parameter slot 0 when the query is built;
                // the real customerId is set on each call.
                queryBuilder.where(Properties.CustomerId.eq(null));
                checkUserTable_AccountContactsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own copy, so setParameter here cannot change the
        // parameter of a query running on another thread.
        Query<AccountContactsInfo> query = checkUserTable_AccountContactsQuery.forCurrentThread();
        query.setParameter(0, customerId);
        // A null customerId is bound as SQL NULL, and CUSTOMER_ID = NULL matches nothing, so the
        // list is then empty.
        return query.list();
    }

}
