/*
 * Maps ProcessTable entities to the PROCESS_TABLE SQLite table, whose only column is an
 * auto-incremented _id. The static createTable and dropTable methods build DDL and run it through
 * NBSSQLiteInstrumentation when the Database is an SQLiteDatabase, and directly otherwise. The
 * greenDAO AbstractDao base calls the instance methods to bind the id into statements, to read
 * rows back from a cursor, and to copy the row id that SQLite assigns on insert into the entity.
 */
package com.syrirel.gasmanager.dao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.syrirel.gasmanager.dao.table.apply.ProcessTable;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "PROCESS_TABLE".
*/
public class ProcessTableDao extends AbstractDao<ProcessTable, Long> {

    public static final String TABLENAME = "PROCESS_TABLE";

    /**
     * Properties of entity ProcessTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the cursor offset used by readKey and readEntity, and 0 plus one is the
         * bind index in bindValues; the true flag marks this as the primary key held in column
         * _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public ProcessTableDao(DaoConfig config) {
        super(config);
    }
    
    public ProcessTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite hand out row ids that are never reused after rows are
        // deleted, unlike a plain INTEGER PRIMARY KEY.
        String sql = "CREATE TABLE " + constraint + "\"PROCESS_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"; // 0: id
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROCESS_TABLE\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ProcessTable entity) {
        // The statement is reused, so clearing it first means a null id binds as NULL and SQLite
        // assigns the next row id, rather than keeping the id bound for the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ProcessTable entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so with offset 2 the key
        // is read from column 2; a NULL maps to a null key, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ProcessTable readEntity(Cursor cursor, int offset) {
        ProcessTable entity = new ProcessTable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ProcessTable entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ProcessTable entity, long rowId) {
        // Runs after an insert and stores the SQLite row id in the entity, so later updates and
        // deletes by key find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProcessTable entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProcessTable entity) {
        // Unlike getKey, this has no null guard, so the entity passed in must be non-null.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
