/*
 * Maps CheckSafeContent entities, each holding an id, a useGasType and a content string, to the
 * CHECK_SAFE_CONTENT table through greenDAO's AbstractDao. Writes go through bindValues, reads go
 * through readKey and readEntity, and updateKeyAfterInsert copies the new row id back into the
 * entity. The Property ordinals, the DDL column order, the bind indexes and the cursor offsets
 * must all stay in one order. This table has no relationship query.
 */
package com.syrirel.gasmanager.dao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.syrirel.gasmanager.dao.table.check.CheckSafeContent;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CHECK_SAFE_CONTENT".
*/
public class CheckSafeContentDao extends AbstractDao<CheckSafeContent, Long> {

    public static final String TABLENAME = "CHECK_SAFE_CONTENT";

    /**
     * Properties of entity CheckSafeContent.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The ordinal doubles as the column position: Content at 2 is bound at index 3 and read at
         * offset + 2.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UseGasType = new Property(1, Integer.class, "useGasType", false, "USE_GAS_TYPE");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
    }


    public CheckSafeContentDao(DaoConfig config) {
        super(config);
    }
    
    public CheckSafeContentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT keeps ids from being reused after deletes; USE_GAS_TYPE and CONTENT accept
        // NULL.
        String sql = "CREATE TABLE " + constraint + "\"CHECK_SAFE_CONTENT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USE_GAS_TYPE\" INTEGER," + // 1: useGasType
                "\"CONTENT\" TEXT);"; // 2: content
        // A plain SQLiteDatabase is run through NBSSQLiteInstrumentation; any other Database runs
        // the SQL itself.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHECK_SAFE_CONTENT\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /**
     * Leaves null fields unbound; clearing the bindings first makes them NULL rather than values
     * kept from the statement's earlier use.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CheckSafeContent entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer useGasType = entity.getUseGasType();
        if (useGasType != null) {
            stmt.bindLong(2, useGasType);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
    }

    /**
     * Mirrors the DatabaseStatement form for an Android SQLiteStatement; change both together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CheckSafeContent entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer useGasType = entity.getUseGasType();
        if (useGasType != null) {
            stmt.bindLong(2, useGasType);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CheckSafeContent readEntity(Cursor cursor, int offset) {
        // The isNull checks keep SQL NULL as null instead of the 0 that getInt or getLong would
        // give.
        CheckSafeContent entity = new CheckSafeContent( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // useGasType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // content
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CheckSafeContent entity, int offset) {
        // Refreshes all three fields of an existing entity from the current cursor row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUseGasType(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CheckSafeContent entity, long rowId) {
        // A null id on insert lets SQLite choose the row id, which is then stored into the entity
        // here.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CheckSafeContent entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CheckSafeContent entity) {
        // Requires a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
