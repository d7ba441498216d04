/*
 * Maps CheckResultCollect entities to the CheckResultCollect table through greenDAO's AbstractDao,
 * with keyId as the key in column _id. The Property ordinals, the DDL column order, the bind
 * indexes (ordinal + 1) and the cursor offsets (offset + ordinal) share one order. Unlike the
 * nullable columns, collectId is a primitive long stored in a NOT NULL column, so it is always
 * written and is read without a null check. A cached query returns the rows with a given
 * COLLECT_ID, serving the checkResultCollects relationship of ExecutePostTable.
 */
package com.syrirel.gasmanager.dao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.syrirel.gasmanager.dao.table.check.CheckResultCollect;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "CheckResultCollect".
*/
public class CheckResultCollectDao extends AbstractDao<CheckResultCollect, Long> {

    public static final String TABLENAME = "CheckResultCollect";

    /**
     * Properties of entity CheckResultCollect.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The key field is keyId, not id; getKey, hasKey and updateKeyAfterInsert all use it.
         */
        public final static Property KeyId = new Property(0, Long.class, "keyId", true, "_id");
        public final static Property FirstCollectId = new Property(1, Long.class, "firstCollectId", false, "FIRST_COLLECT_ID");
        public final static Property CheckCollectId = new Property(2, Long.class, "checkCollectId", false, "CHECK_COLLECT_ID");
        public final static Property CollectSign = new Property(3, Integer.class, "collectSign", false, "COLLECT_SIGN");
        public final static Property Remarks = new Property(4, String.class, "remarks", false, "REMARKS");
        /**
         * long.class marks a primitive field, which can never be null in the entity.
         */
        public final static Property CollectId = new Property(5, long.class, "collectId", false, "COLLECT_ID");
    }

    /**
     * Built once by _queryExecutePostTable_CheckResultCollects and then shared by every later
     * call.
     */
    private Query<CheckResultCollect> executePostTable_CheckResultCollectsQuery;

    public CheckResultCollectDao(DaoConfig config) {
        super(config);
    }
    
    public CheckResultCollectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY without AUTOINCREMENT: SQLite still assigns an id when none
        // is given, but it may reuse the id of a deleted highest row. COLLECT_ID NOT NULL rejects
        // any row without that value, and bindValues always supplies it.
        String sql = "CREATE TABLE " + constraint + "\"CheckResultCollect\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: keyId
                "\"FIRST_COLLECT_ID\" INTEGER," + // 1: firstCollectId
                "\"CHECK_COLLECT_ID\" INTEGER," + // 2: checkCollectId
                "\"COLLECT_SIGN\" INTEGER," + // 3: collectSign
                "\"REMARKS\" TEXT," + // 4: remarks
                "\"COLLECT_ID\" INTEGER NOT NULL);"; // 5: collectId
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
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CheckResultCollect\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /**
     * keyId goes to index 1 and remarks to index 5; a null Long, Integer or String leaves its slot
     * unbound, so it is NULL after clearBindings.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CheckResultCollect entity) {
        stmt.clearBindings();
 
        Long keyId = entity.getKeyId();
        if (keyId != null) {
            stmt.bindLong(1, keyId);
        }
 
        Long firstCollectId = entity.getFirstCollectId();
        if (firstCollectId != null) {
            stmt.bindLong(2, firstCollectId);
        }
 
        Long checkCollectId = entity.getCheckCollectId();
        if (checkCollectId != null) {
            stmt.bindLong(3, checkCollectId);
        }
 
        Integer collectSign = entity.getCollectSign();
        if (collectSign != null) {
            stmt.bindLong(4, collectSign);
        }
 
        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(5, remarks);
        }
 
        // Bound unconditionally because the field is primitive; an entity whose collectId was
        // never set stores 0.
        stmt.bindLong(6, entity.getCollectId());
    }

    /**
     * Mirrors the DatabaseStatement form for an Android SQLiteStatement; keep the two identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CheckResultCollect entity) {
        stmt.clearBindings();
 
        Long keyId = entity.getKeyId();
        if (keyId != null) {
            stmt.bindLong(1, keyId);
        }
 
        Long firstCollectId = entity.getFirstCollectId();
        if (firstCollectId != null) {
            stmt.bindLong(2, firstCollectId);
        }
 
        Long checkCollectId = entity.getCheckCollectId();
        if (checkCollectId != null) {
            stmt.bindLong(3, checkCollectId);
        }
 
        Integer collectSign = entity.getCollectSign();
        if (collectSign != null) {
            stmt.bindLong(4, collectSign);
        }
 
        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(5, remarks);
        }
 
        stmt.bindLong(6, entity.getCollectId());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a row whose _id is NULL, so callers must handle a missing key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CheckResultCollect readEntity(Cursor cursor, int offset) {
        // Builds a fresh entity from the columns that start at offset; collectId at offset + 5
        // skips the isNull check because its column is NOT NULL.
        CheckResultCollect entity = new CheckResultCollect( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // keyId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // firstCollectId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // checkCollectId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // collectSign
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // remarks
            cursor.getLong(offset + 5) // collectId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CheckResultCollect entity, int offset) {
        // Refreshes an existing entity in place, overwriting every field, including those that are
        // now NULL.
        entity.setKeyId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFirstCollectId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCheckCollectId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setCollectSign(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setRemarks(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCollectId(cursor.getLong(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CheckResultCollect entity, long rowId) {
        // Stores the row id SQLite assigned; for example, 7 for the row just inserted, after which
        // the entity is keyed by 7.
        entity.setKeyId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CheckResultCollect entity) {
        if(entity != null) {
            return entity.getKeyId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CheckResultCollect entity) {
        // Throws on a null entity; only getKey tolerates null.
        return entity.getKeyId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "checkResultCollects" to-many relationship of ExecutePostTable. */
    public List<CheckResultCollect> _queryExecutePostTable_CheckResultCollects(Long collectId) {
        // The shared query is built only once, under the DAO's own lock.
        synchronized (this) {
            if (executePostTable_CheckResultCollectsQuery == null) {
                QueryBuilder<CheckResultCollect> queryBuilder = queryBuilder();
                // eq(null) reserves parameter 0 for the collect id that is bound on each call.
                queryBuilder.where(Properties.CollectId.eq(null));
                executePostTable_CheckResultCollectsQuery = queryBuilder.build();
            }
        }
        // A per-thread copy keeps concurrent callers from overwriting each other's parameter.
        Query<CheckResultCollect> query = executePostTable_CheckResultCollectsQuery.forCurrentThread();
        // The argument is a nullable Long; a null binds NULL, which matches no row, so the result
        // is then empty.
        query.setParameter(0, collectId);
        return query.list();
    }

}
