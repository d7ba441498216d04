/*
 * Maps CheckPeriodConfig entities to and from the CheckPeriodConfig SQLite table through
 * greenDAO's AbstractDao. The Properties ordinals, the CREATE TABLE column order, the bind indexes
 * (ordinal + 1) and the cursor offsets (offset + ordinal) all follow one column order, so adding
 * or moving a column means changing all four together. Writes go through bindValues, reads go
 * through readKey and readEntity, and updateKeyAfterInsert copies the new row id back into the
 * entity. A query that is built once and then cached lists the rows whose CHECK_ID equals a given
 * check id, serving the checkPeriodConfigs relationship of CheckSettingsTable.
 */
package com.syrirel.gasmanager.dao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.syrirel.gasmanager.dao.table.check.CheckPeriodConfig;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "CheckPeriodConfig".
*/
public class CheckPeriodConfigDao extends AbstractDao<CheckPeriodConfig, Long> {

    public static final String TABLENAME = "CheckPeriodConfig";

    /**
     * Properties of entity CheckPeriodConfig.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key in column _id; each Property's first argument is its column
         * position, so Name at 1 is read at offset + 1 and bound at index 2.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property UseGasType = new Property(2, Integer.class, "useGasType", false, "USE_GAS_TYPE");
        public final static Property Period = new Property(3, Integer.class, "period", false, "PERIOD");
        public final static Property CheckedUpdateType = new Property(4, Integer.class, "checkedUpdateType", false, "CHECKED_UPDATE_TYPE");
        public final static Property StartTime = new Property(5, String.class, "startTime", false, "START_TIME");
        /**
         * CHECK_ID ties a row to its owning check; the relationship query at the end of the class
         * filters on this property.
         */
        public final static Property CheckId = new Property(6, Long.class, "checkId", false, "CHECK_ID");
        public final static Property OverdueDay = new Property(7, String.class, "overdueDay", false, "OVERDUE_DAY");
        public final static Property PassOverdueDay = new Property(8, String.class, "passOverdueDay", false, "PASS_OVERDUE_DAY");
    }

    /**
     * Left null until the first call to _queryCheckSettingsTable_CheckPeriodConfigs builds it,
     * then reused by every later call.
     */
    private Query<CheckPeriodConfig> checkSettingsTable_CheckPeriodConfigsQuery;

    public CheckPeriodConfigDao(DaoConfig config) {
        super(config);
    }
    
    public CheckPeriodConfigDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against an existing table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns ids and never reuses one
        // after a delete; every other column accepts NULL, which matches the null checks in
        // bindValues and readEntity.
        String sql = "CREATE TABLE " + constraint + "\"CheckPeriodConfig\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"USE_GAS_TYPE\" INTEGER," + // 2: useGasType
                "\"PERIOD\" INTEGER," + // 3: period
                "\"CHECKED_UPDATE_TYPE\" INTEGER," + // 4: checkedUpdateType
                "\"START_TIME\" TEXT," + // 5: startTime
                "\"CHECK_ID\" INTEGER," + // 6: checkId
                "\"OVERDUE_DAY\" TEXT," + // 7: overdueDay
                "\"PASS_OVERDUE_DAY\" TEXT);"; // 8: passOverdueDay
        // A Database that is a plain SQLiteDatabase runs the SQL through
        // NBSSQLiteInstrumentation.execSQL; any other Database runs it with its own execSQL.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the statement fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CheckPeriodConfig\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /**
     * Binds one entity to an insert or update statement at index ordinal + 1; for example, period
     * (ordinal 3) goes to index 4.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CheckPeriodConfig entity) {
        // Statements are reused, so clearing comes first: a field skipped because it is null must
        // end up as SQL NULL, not as the value bound for a previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id as NULL, so on insert SQLite picks the next row id, which
        // updateKeyAfterInsert then stores in the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        Integer useGasType = entity.getUseGasType();
        if (useGasType != null) {
            stmt.bindLong(3, useGasType);
        }
 
        Integer period = entity.getPeriod();
        if (period != null) {
            stmt.bindLong(4, period);
        }
 
        Integer checkedUpdateType = entity.getCheckedUpdateType();
        if (checkedUpdateType != null) {
            stmt.bindLong(5, checkedUpdateType);
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(6, startTime);
        }
 
        Long checkId = entity.getCheckId();
        if (checkId != null) {
            stmt.bindLong(7, checkId);
        }
 
        String overdueDay = entity.getOverdueDay();
        if (overdueDay != null) {
            stmt.bindString(8, overdueDay);
        }
 
        String passOverdueDay = entity.getPassOverdueDay();
        if (passOverdueDay != null) {
            stmt.bindString(9, passOverdueDay);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement form, but for a raw Android SQLiteStatement;
     * the two must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CheckPeriodConfig entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        Integer useGasType = entity.getUseGasType();
        if (useGasType != null) {
            stmt.bindLong(3, useGasType);
        }
 
        Integer period = entity.getPeriod();
        if (period != null) {
            stmt.bindLong(4, period);
        }
 
        Integer checkedUpdateType = entity.getCheckedUpdateType();
        if (checkedUpdateType != null) {
            stmt.bindLong(5, checkedUpdateType);
        }
 
        String startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindString(6, startTime);
        }
 
        Long checkId = entity.getCheckId();
        if (checkId != null) {
            stmt.bindLong(7, checkId);
        }
 
        String overdueDay = entity.getOverdueDay();
        if (overdueDay != null) {
            stmt.bindString(8, overdueDay);
        }
 
        String passOverdueDay = entity.getPassOverdueDay();
        if (passOverdueDay != null) {
            stmt.bindString(9, passOverdueDay);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, which is not 0 when columns of
        // other tables come before it in the row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CheckPeriodConfig readEntity(Cursor cursor, int offset) {
        // Builds a new entity; each column becomes null when it is SQL NULL, because getInt or
        // getLong alone would return 0 for it.
        CheckPeriodConfig entity = new CheckPeriodConfig( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // useGasType
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // period
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // checkedUpdateType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // startTime
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // checkId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // overdueDay
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // passOverdueDay
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CheckPeriodConfig entity, int offset) {
        // Overwrites every field of an existing entity from the cursor, including fields that
        // become null, so the object matches the row exactly.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUseGasType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setPeriod(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setCheckedUpdateType(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setStartTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCheckId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setOverdueDay(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPassOverdueDay(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CheckPeriodConfig entity, long rowId) {
        // rowId is the id SQLite gave the inserted row; storing it lets later updates and deletes
        // of this object reach that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CheckPeriodConfig entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CheckPeriodConfig entity) {
        // Unlike getKey, this dereferences entity, so it must not be null.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "checkPeriodConfigs" to-many relationship of CheckSettingsTable. */
    public List<CheckPeriodConfig> _queryCheckSettingsTable_CheckPeriodConfigs(Long checkId) {
        // Only the first call builds the query; the lock stops two threads from building it at the
        // same time.
        synchronized (this) {
            if (checkSettingsTable_CheckPeriodConfigsQuery == null) {
                QueryBuilder<CheckPeriodConfig> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter slot 0; the real value is set on each call.
                queryBuilder.where(Properties.CheckId.eq(null));
                checkSettingsTable_CheckPeriodConfigsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives a query instance owned by this thread, so setting the parameter
        // here cannot change another thread's pending query.
        Query<CheckPeriodConfig> query = checkSettingsTable_CheckPeriodConfigsQuery.forCurrentThread();
        // A null checkId binds NULL, and CHECK_ID = NULL matches no row, so the returned list is
        // empty.
        query.setParameter(0, checkId);
        return query.list();
    }

}
