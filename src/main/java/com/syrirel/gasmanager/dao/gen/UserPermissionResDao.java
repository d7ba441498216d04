/*
 * Maps UserPermissionRes entities to USER_PERMISSION_RES, a table with an integer key and two text
 * columns, CODE and NAME. createTable and dropTable run their DDL through NBSSQLiteInstrumentation
 * or the Database itself. The AbstractDao base uses bindValues to fill statements, readEntity to
 * build or refresh entities from a cursor at a column offset, and updateKeyAfterInsert to record
 * the key SQLite assigned.
 */
package com.syrirel.gasmanager.dao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.syrirel.gasmanager.dao.table.user.UserPermissionRes;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "USER_PERMISSION_RES".
*/
public class UserPermissionResDao extends AbstractDao<UserPermissionRes, Long> {

    public static final String TABLENAME = "USER_PERMISSION_RES";

    /**
     * Properties of entity UserPermissionRes.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Code = new Property(1, String.class, "code", false, "CODE");
        /**
         * Ordinals 0 to 2 give the cursor offsets in readEntity; the bind indexes are one higher,
         * so Name binds at parameter 3.
         */
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
    }


    public UserPermissionResDao(DaoConfig config) {
        super(config);
    }
    
    public UserPermissionResDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "\"USER_PERMISSION_RES\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CODE\" TEXT," + // 1: code
                "\"NAME\" TEXT);"; // 2: name
        // An SQLiteDatabase goes through NBSSQLiteInstrumentation.execSQL; any other Database runs
        // the statement directly.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_PERMISSION_RES\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserPermissionRes entity) {
        // Because the statement is reused, clearing it makes each skipped null field bind as NULL
        // instead of the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String code = entity.getCode();
        if (code != null) {
            // CODE and NAME are bound as text; if either is null its parameter stays NULL because
            // of the clearBindings call above.
            stmt.bindString(2, code);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserPermissionRes entity) {
        // Binds the same three parameters as the DatabaseStatement overload, for a raw
        // SQLiteStatement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(2, code);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserPermissionRes readEntity(Cursor cursor, int offset) {
        // A NULL CODE or NAME yields a null field and a NULL _id a null key; with offset 0 the
        // values come from columns 0, 1 and 2.
        UserPermissionRes entity = new UserPermissionRes( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // code
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // name
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserPermissionRes entity, int offset) {
        // Overwrites all three fields of an existing entity with the row's current values, nulls
        // included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UserPermissionRes entity, long rowId) {
        // Records the row id SQLite assigned as the entity's id so later updates target that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserPermissionRes entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserPermissionRes entity) {
        // The entity must be non-null; a null id means the permission has not been inserted yet.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
