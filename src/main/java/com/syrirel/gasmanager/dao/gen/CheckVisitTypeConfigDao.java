/*
 * Maps CheckVisitTypeConfig entities to the CHECK_VISIT_TYPE_CONFIG table through greenDAO's
 * AbstractDao. Every column except the AUTOINCREMENT _id is nullable, so bindValues skips null
 * fields and readEntity turns SQL NULL back into null. The Property ordinals, the DDL column
 * order, the bind indexes (ordinal + 1) and the cursor offsets (offset + ordinal) share one order.
 * A query that is built once and then cached lists the rows with a given CHECK_ID, serving the
 * visitTypeConfigs relationship of CheckSettingsTable.
 */
package com.syrirel.gasmanager.dao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.syrirel.gasmanager.dao.table.check.CheckVisitTypeConfig;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "CHECK_VISIT_TYPE_CONFIG".
*/
public class CheckVisitTypeConfigDao extends AbstractDao<CheckVisitTypeConfig, Long> {

    public static final String TABLENAME = "CHECK_VISIT_TYPE_CONFIG";

    /**
     * Properties of entity CheckVisitTypeConfig.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the key in _id; for example, State at ordinal 3 is bound at index 4 and
         * read at offset + 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property VisitType = new Property(1, Integer.class, "visitType", false, "VISIT_TYPE");
        public final static Property VisitTypeName = new Property(2, String.class, "visitTypeName", false, "VISIT_TYPE_NAME");
        public final static Property State = new Property(3, Integer.class, "state", false, "STATE");
        /**
         * CHECK_ID is the column the relationship query filters on.
         */
        public final static Property CheckId = new Property(4, Long.class, "checkId", false, "CHECK_ID");
    }

    /**
     * Null until _queryCheckSettingsTable_VisitTypeConfigs first runs, then reused by every later
     * call.
     */
    private Query<CheckVisitTypeConfig> checkSettingsTable_VisitTypeConfigsQuery;

    public CheckVisitTypeConfigDao(DaoConfig config) {
        super(config);
    }
    
    public CheckVisitTypeConfigDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT means ids are assigned by SQLite and never reused after deletes; the other
        // columns accept NULL.
        String sql = "CREATE TABLE " + constraint + "\"CHECK_VISIT_TYPE_CONFIG\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"VISIT_TYPE\" INTEGER," + // 1: visitType
                "\"VISIT_TYPE_NAME\" TEXT," + // 2: visitTypeName
                "\"STATE\" INTEGER," + // 3: state
                "\"CHECK_ID\" INTEGER);"; // 4: checkId
        // A plain SQLiteDatabase runs the SQL through NBSSQLiteInstrumentation; any other Database
        // runs it itself.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHECK_VISIT_TYPE_CONFIG\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /**
     * clearBindings resets the reused statement so that a null field, left unbound, is written as
     * NULL and not as a stale value.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CheckVisitTypeConfig entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer visitType = entity.getVisitType();
        if (visitType != null) {
            stmt.bindLong(2, visitType);
        }
 
        String visitTypeName = entity.getVisitTypeName();
        if (visitTypeName != null) {
            stmt.bindString(3, visitTypeName);
        }
 
        Integer state = entity.getState();
        if (state != null) {
            stmt.bindLong(4, state);
        }
 
        Long checkId = entity.getCheckId();
        if (checkId != null) {
            stmt.bindLong(5, checkId);
        }
    }

    /**
     * Mirrors the DatabaseStatement form for an Android SQLiteStatement; the two must match.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CheckVisitTypeConfig entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer visitType = entity.getVisitType();
        if (visitType != null) {
            stmt.bindLong(2, visitType);
        }
 
        String visitTypeName = entity.getVisitTypeName();
        if (visitTypeName != null) {
            stmt.bindString(3, visitTypeName);
        }
 
        Integer state = entity.getState();
        if (state != null) {
            stmt.bindLong(4, state);
        }
 
        Long checkId = entity.getCheckId();
        if (checkId != null) {
            stmt.bindLong(5, checkId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset locates this entity's first column when the cursor row also holds other tables'
        // columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CheckVisitTypeConfig readEntity(Cursor cursor, int offset) {
        // Creates a new entity, mapping each SQL NULL to null rather than to the 0 that getInt or
        // getLong would return.
        CheckVisitTypeConfig entity = new CheckVisitTypeConfig( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // visitType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // visitTypeName
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // state
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // checkId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CheckVisitTypeConfig entity, int offset) {
        // Overwrites every field of an existing entity, so fields that became NULL are cleared
        // too.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVisitType(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setVisitTypeName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setState(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setCheckId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CheckVisitTypeConfig entity, long rowId) {
        // Copies the id SQLite assigned to the new row into the entity, so later updates reach
        // that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CheckVisitTypeConfig entity) {
        if(entity != null) {
            // A null entity gives a null key instead of throwing.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CheckVisitTypeConfig entity) {
        // Dereferences entity, so callers must pass a non-null one.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "visitTypeConfigs" to-many relationship of CheckSettingsTable. */
    public List<CheckVisitTypeConfig> _queryCheckSettingsTable_VisitTypeConfigs(Long checkId) {
        // The query is built once under the DAO's lock and then shared by all callers.
        synchronized (this) {
            if (checkSettingsTable_VisitTypeConfigsQuery == null) {
                QueryBuilder<CheckVisitTypeConfig> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0; each call supplies the real check id.
                queryBuilder.where(Properties.CheckId.eq(null));
                checkSettingsTable_VisitTypeConfigsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own query instance, so concurrent calls do not
        // overwrite each other's parameter.
        Query<CheckVisitTypeConfig> query = checkSettingsTable_VisitTypeConfigsQuery.forCurrentThread();
        // A null checkId binds NULL, and CHECK_ID = NULL matches nothing, so the list comes back
        // empty.
        query.setParameter(0, checkId);
        return query.list();
    }

}
