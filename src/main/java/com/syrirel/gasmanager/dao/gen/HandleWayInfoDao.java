/*
 * Maps HandleWayInfo entities onto the HANDLE_WAY_INFO table for greenDAO's AbstractDao. The base
 * class calls bindValues to write an entity into an insert or update statement, and readKey or
 * readEntity to rebuild one from a cursor row. Unlike the other tables here, the "_id" key is the
 * last column, at ordinal 3, so key reads use offset plus 3 and the id binds to parameter 4.
 * Property ordinals, CREATE TABLE order, bind indexes and cursor offsets must stay aligned.
 */
package com.syrirel.gasmanager.dao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.HandleWayInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "HANDLE_WAY_INFO".
*/
public class HandleWayInfoDao extends AbstractDao<HandleWayInfo, Long> {

    public static final String TABLENAME = "HANDLE_WAY_INFO";

    /**
     * Properties of entity HandleWayInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * HandleWay and State are primitive ints backed by NOT NULL columns, so they are always
         * bound and read without null checks.
         */
        public final static Property HandleWay = new Property(0, int.class, "handleWay", false, "HANDLE_WAY");
        public final static Property State = new Property(1, int.class, "state", false, "STATE");
        public final static Property HandleWayName = new Property(2, String.class, "handleWayName", false, "HANDLE_WAY_NAME");
        public final static Property Id = new Property(3, Long.class, "id", true, "_id");
    }


    public HandleWayInfoDao(DaoConfig config) {
        super(config);
    }
    
    public HandleWayInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" is INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite still fills it when it is
        // left NULL but may reuse an id freed by deleting the highest row.
        String sql = "CREATE TABLE " + constraint + "\"HANDLE_WAY_INFO\" (" + //
                "\"HANDLE_WAY\" INTEGER NOT NULL," + // 0: handleWay
                "\"STATE\" INTEGER NOT NULL," + // 1: state
                "\"HANDLE_WAY_NAME\" TEXT," + // 2: handleWayName
                "\"_id\" INTEGER PRIMARY KEY );"; // 3: id
        // Goes through NBSSQLiteInstrumentation only when the Database object is itself an android
        // SQLiteDatabase.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HANDLE_WAY_INFO\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HandleWayInfo entity) {
        // A null name or id is skipped, so clearing first makes that slot read as NULL rather than
        // keep an earlier entity's value.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getHandleWay());
 
        stmt.bindLong(2, entity.getState());
 
        String handleWayName = entity.getHandleWayName();
        if (handleWayName != null) {
            stmt.bindString(3, handleWayName);
        }
 
        // Bound last, at index 4, matching its place as the fourth column.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(4, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HandleWayInfo entity) {
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getHandleWay());
 
        stmt.bindLong(2, entity.getState());
 
        String handleWayName = entity.getHandleWayName();
        if (handleWayName != null) {
            stmt.bindString(3, handleWayName);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(4, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from this entity's fourth column: with offset 0 that is cursor column 3,
        // and with offset 5 it is column 8.
        return cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3);
    }    

    @Override
    public HandleWayInfo readEntity(Cursor cursor, int offset) {
        // The first two columns are NOT NULL, so getInt reads them without an isNull check; only
        // the name and id map SQL NULL to Java null.
        HandleWayInfo entity = new HandleWayInfo( //
            cursor.getInt(offset + 0), // handleWay
            cursor.getInt(offset + 1), // state
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // handleWayName
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HandleWayInfo entity, int offset) {
        // Refills an existing entity using the same offsets as the constructing readEntity.
        entity.setHandleWay(cursor.getInt(offset + 0));
        entity.setState(cursor.getInt(offset + 1));
        entity.setHandleWayName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(HandleWayInfo entity, long rowId) {
        // Writes back the row id SQLite assigned on insert, so that later updates and deletes
        // address that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HandleWayInfo entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HandleWayInfo entity) {
        // Requires a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Lets the base class write generated ids back into inserted entities.
        return true;
    }
    
}
