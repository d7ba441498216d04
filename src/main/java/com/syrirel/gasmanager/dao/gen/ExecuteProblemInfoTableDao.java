/*
 * Maps EXECUTE_PROBLEM_INFO_TABLE rows to ExecuteProblemInfoTable objects for greenDAO's
 * AbstractDao. Nullable fields are bound and read with 1-based bind indexes and 0-based cursor
 * offsets that follow the Properties ordinals. It also serves the to-many relation from
 * ExecuteResultSolveTable. That query is built once on first use and cached in a field. Each call
 * then takes a per-thread copy of it, fills in the two parameters problemId and checkId, and lists
 * the matching rows. Inserting with a null id lets SQLite pick an AUTOINCREMENT key, which
 * updateKeyAfterInsert copies back into the entity.
 */
package com.syrirel.gasmanager.dao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.syrirel.gasmanager.dao.table.check.ExecuteProblemInfoTable;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "EXECUTE_PROBLEM_INFO_TABLE".
*/
public class ExecuteProblemInfoTableDao extends AbstractDao<ExecuteProblemInfoTable, Long> {

    public static final String TABLENAME = "EXECUTE_PROBLEM_INFO_TABLE";

    /**
     * Properties of entity ExecuteProblemInfoTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal n maps to bind index n + 1 and cursor column offset + n; for example Type,
         * ordinal 8, binds at index 9.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CheckProblemId = new Property(1, Long.class, "checkProblemId", false, "CHECK_PROBLEM_ID");
        public final static Property Remarks = new Property(2, String.class, "remarks", false, "REMARKS");
        public final static Property ProblemSign = new Property(3, Integer.class, "problemSign", false, "PROBLEM_SIGN");
        public final static Property NameInfo = new Property(4, String.class, "nameInfo", false, "NAME_INFO");
        /**
         * ProblemId and CheckId are the two columns the relation query filters on, in that order,
         * which fixes its parameter indexes 0 and 1.
         */
        public final static Property ProblemId = new Property(5, Long.class, "problemId", false, "PROBLEM_ID");
        public final static Property CheckId = new Property(6, Long.class, "checkId", false, "CHECK_ID");
        public final static Property CheckProblemSolve = new Property(7, Integer.class, "checkProblemSolve", false, "CHECK_PROBLEM_SOLVE");
        public final static Property Type = new Property(8, Integer.class, "type", false, "TYPE");
    }

    /**
     * Built lazily by the relation method and shared by all threads; each call uses its own copy
     * from forCurrentThread.
     */
    private Query<ExecuteProblemInfoTable> executeResultSolveTable_CheckProblemInfosQuery;

    public ExecuteProblemInfoTableDao(DaoConfig config) {
        super(config);
    }
    
    public ExecuteProblemInfoTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT keeps SQLite from reusing the id of a deleted row, so every new row gets
        // an id larger than any id used before.
        String sql = "CREATE TABLE " + constraint + "\"EXECUTE_PROBLEM_INFO_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CHECK_PROBLEM_ID\" INTEGER," + // 1: checkProblemId
                "\"REMARKS\" TEXT," + // 2: remarks
                "\"PROBLEM_SIGN\" INTEGER," + // 3: problemSign
                "\"NAME_INFO\" TEXT," + // 4: nameInfo
                "\"PROBLEM_ID\" INTEGER," + // 5: problemId
                "\"CHECK_ID\" INTEGER," + // 6: checkId
                "\"CHECK_PROBLEM_SOLVE\" INTEGER," + // 7: checkProblemSolve
                "\"TYPE\" INTEGER);"; // 8: type
        // The cast through Object lets the instanceof test compile; a SQLiteDatabase goes to
        // NBSSQLiteInstrumentation.execSQL, and any other Database runs execSQL itself.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXECUTE_PROBLEM_INFO_TABLE\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ExecuteProblemInfoTable entity) {
        // Resets all nine parameters of the reused statement so that fields skipped below are NULL
        // rather than the previous entity's values.
        stmt.clearBindings();
 
        // A null id is left unbound, so the AUTOINCREMENT column supplies a new key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long checkProblemId = entity.getCheckProblemId();
        if (checkProblemId != null) {
            stmt.bindLong(2, checkProblemId);
        }
 
        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(3, remarks);
        }
 
        // Integer fields widen to long for bindLong and are read back with getInt, so a stored
        // value must fit in an int to come back intact.
        Integer problemSign = entity.getProblemSign();
        if (problemSign != null) {
            stmt.bindLong(4, problemSign);
        }
 
        String nameInfo = entity.getNameInfo();
        if (nameInfo != null) {
            stmt.bindString(5, nameInfo);
        }
 
        Long problemId = entity.getProblemId();
        if (problemId != null) {
            stmt.bindLong(6, problemId);
        }
 
        Long checkId = entity.getCheckId();
        if (checkId != null) {
            stmt.bindLong(7, checkId);
        }
 
        Integer checkProblemSolve = entity.getCheckProblemSolve();
        if (checkProblemSolve != null) {
            stmt.bindLong(8, checkProblemSolve);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(9, type);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ExecuteProblemInfoTable entity) {
        // Mirrors the DatabaseStatement variant for the raw Android statement type. Keep both in
        // the same order, or the two write paths would disagree.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long checkProblemId = entity.getCheckProblemId();
        if (checkProblemId != null) {
            stmt.bindLong(2, checkProblemId);
        }
 
        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(3, remarks);
        }
 
        Integer problemSign = entity.getProblemSign();
        if (problemSign != null) {
            stmt.bindLong(4, problemSign);
        }
 
        String nameInfo = entity.getNameInfo();
        if (nameInfo != null) {
            stmt.bindString(5, nameInfo);
        }
 
        Long problemId = entity.getProblemId();
        if (problemId != null) {
            stmt.bindLong(6, problemId);
        }
 
        Long checkId = entity.getCheckId();
        if (checkId != null) {
            stmt.bindLong(7, checkId);
        }
 
        Integer checkProblemSolve = entity.getCheckProblemSolve();
        if (checkProblemSolve != null) {
            stmt.bindLong(8, checkProblemSolve);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(9, type);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL key rather than the 0 that getLong alone would give.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ExecuteProblemInfoTable readEntity(Cursor cursor, int offset) {
        // Reads nine columns starting at offset, testing each for NULL first; for example, with
        // offset 3 checkId is read from column 9.
        ExecuteProblemInfoTable entity = new ExecuteProblemInfoTable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // checkProblemId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // remarks
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // problemSign
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // nameInfo
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // problemId
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // checkId
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // checkProblemSolve
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8) // type
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ExecuteProblemInfoTable entity, int offset) {
        // Overwrites every field, including nulls, so an existing object ends up matching the row
        // exactly.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCheckProblemId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setRemarks(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProblemSign(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setNameInfo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProblemId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setCheckId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setCheckProblemSolve(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setType(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ExecuteProblemInfoTable entity, long rowId) {
        // Copies the AUTOINCREMENT id assigned on insert into the entity and returns it as the
        // key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ExecuteProblemInfoTable entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ExecuteProblemInfoTable entity) {
        // True once the entity has an id, either from the caller or from updateKeyAfterInsert
        // after an insert.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "checkProblemInfos" to-many relationship of ExecuteResultSolveTable. */
    public List<ExecuteProblemInfoTable> _queryExecuteResultSolveTable_CheckProblemInfos(Long problemId, Long checkId) {
        // The lock on the DAO keeps two threads that first call this at the same time from both
        // building the query; after that the null check skips the block.
        synchronized (this) {
            if (executeResultSolveTable_CheckProblemInfosQuery == null) {
                QueryBuilder<ExecuteProblemInfoTable> queryBuilder = queryBuilder();
                // The null values only reserve parameter slots 0 and 1 in where order; the real
                // values are set on each call below.
                queryBuilder.where(Properties.ProblemId.eq(null));
                queryBuilder.where(Properties.CheckId.eq(null));
                executeResultSolveTable_CheckProblemInfosQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a copy owned by the calling thread, so setting parameters here
        // does not change the values another thread is using.
        Query<ExecuteProblemInfoTable> query = executeResultSolveTable_CheckProblemInfosQuery.forCurrentThread();
        // Index 0 is the ProblemId condition and index 1 the CheckId condition; swapping them
        // would match the wrong rows.
        query.setParameter(0, problemId);
        query.setParameter(1, checkId);
        // Runs the query and returns every matching row; when nothing matches the list is empty.
        return query.list();
    }

}
