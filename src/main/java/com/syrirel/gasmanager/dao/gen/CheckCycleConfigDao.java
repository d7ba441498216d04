/*
 * Maps CheckCycleConfig objects to rows of CHECK_CYCLE_CONFIG through the hooks that greenDAO's
 * AbstractDao calls. One column order holds everywhere: Properties ordinals 0 to 4, the CREATE
 * TABLE text, bind positions 1 to 5 in both bindValues and cursor offsets 0 to 4 in both
 * readEntity methods. Moving or adding a column means changing all of them together. The static
 * createTable and dropTable have the (Database, boolean) signature that MigrationHelper calls by
 * reflection.
 */
package com.syrirel.gasmanager.dao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.syrirel.gasmanager.dao.table.check.CheckCycleConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CHECK_CYCLE_CONFIG".
*/
public class CheckCycleConfigDao extends AbstractDao<CheckCycleConfig, Long> {

    public static final String TABLENAME = "CHECK_CYCLE_CONFIG";

    /**
     * Properties of entity CheckCycleConfig.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property OrgId = new Property(1, Long.class, "orgId", false, "ORG_ID");
        public final static Property UseGasType = new Property(2, Integer.class, "useGasType", false, "USE_GAS_TYPE");
        public final static Property Cycle = new Property(3, Integer.class, "cycle", false, "CYCLE");
        public final static Property CycleUnit = new Property(4, Integer.class, "cycleUnit", false, "CYCLE_UNIT");
    }


    public CheckCycleConfigDao(DaoConfig config) {
        super(config);
    }
    
    public CheckCycleConfigDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true the statement reads CREATE TABLE IF NOT EXISTS and does nothing on an existing
        // table; with false it fails if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // For _id, INTEGER PRIMARY KEY AUTOINCREMENT gives a row inserted with a null id a fresh
        // row id that SQLite does not reuse; the other columns accept NULL, matching the wrapper
        // types.
        String sql = "CREATE TABLE " + constraint + "\"CHECK_CYCLE_CONFIG\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ORG_ID\" INTEGER," + // 1: orgId
                "\"USE_GAS_TYPE\" INTEGER," + // 2: useGasType
                "\"CYCLE\" INTEGER," + // 3: cycle
                "\"CYCLE_UNIT\" INTEGER);"; // 4: cycleUnit
        // The cast through Object lets instanceof compile against the Database interface. A raw
        // SQLiteDatabase goes to NBSSQLiteInstrumentation.execSQL; any other Database runs the SQL
        // itself.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Same dispatch as createTable; with ifExists true a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHECK_CYCLE_CONFIG\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CheckCycleConfig entity) {
        // Fields that are null below are skipped rather than bound, so without clearing, a reused
        // statement would keep the previous entity's value in that slot.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // An unbound id is NULL to SQLite, so on insert AUTOINCREMENT picks the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindLong(2, orgId);
        }
 
        Integer useGasType = entity.getUseGasType();
        if (useGasType != null) {
            stmt.bindLong(3, useGasType);
        }
 
        Integer cycle = entity.getCycle();
        if (cycle != null) {
            stmt.bindLong(4, cycle);
        }
 
        Integer cycleUnit = entity.getCycleUnit();
        if (cycleUnit != null) {
            stmt.bindLong(5, cycleUnit);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CheckCycleConfig entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindLong(2, orgId);
        }
 
        Integer useGasType = entity.getUseGasType();
        if (useGasType != null) {
            stmt.bindLong(3, useGasType);
        }
 
        Integer cycle = entity.getCycle();
        if (cycle != null) {
            stmt.bindLong(4, cycle);
        }
 
        Integer cycleUnit = entity.getCycleUnit();
        if (cycleUnit != null) {
            stmt.bindLong(5, cycleUnit);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, for example after another
        // table's columns in a join; a NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CheckCycleConfig readEntity(Cursor cursor, int offset) {
        // Arguments must follow the CheckCycleConfig constructor's order; the three Integer
        // columns could be swapped without a compile error.
        CheckCycleConfig entity = new CheckCycleConfig( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // orgId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // useGasType
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // cycle
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4) // cycleUnit
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CheckCycleConfig entity, int offset) {
        // Overwrites every field of the given entity, setting null wherever the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrgId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setUseGasType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setCycle(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setCycleUnit(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CheckCycleConfig entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY, so SQLite's row id is the key and is copied straight into
        // the entity.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CheckCycleConfig entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CheckCycleConfig entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // true lets AbstractDao issue UPDATE statements for this table.
        return true;
    }
    
}
