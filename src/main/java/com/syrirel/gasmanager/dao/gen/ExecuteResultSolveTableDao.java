/*
 * Maps ExecuteResultSolveTable entities onto the EXECUTE_RESULT_SOLVE_TABLE SQLite table for
 * greenDAO's AbstractDao, which drives every call here. createTable and dropTable manage the
 * schema, and bindValues copies an entity's fields into an insert or update statement. readKey and
 * readEntity rebuild entities from cursor rows, and updateKeyAfterInsert writes the new row id
 * back. Column positions are shared by the Properties ordinals, the CREATE TABLE order, the bind
 * indexes (ordinal plus one) and the cursor offsets, so all four must change together. A cached
 * parameterised query lists the rows whose CHECK_ID matches a given value.
 */
package com.syrirel.gasmanager.dao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.syrirel.gasmanager.dao.table.check.ExecuteResultSolveTable;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "EXECUTE_RESULT_SOLVE_TABLE".
*/
public class ExecuteResultSolveTableDao extends AbstractDao<ExecuteResultSolveTable, Long> {

    /**
     * The CREATE and DROP statements below spell this name out literally and do not read this
     * constant, so a rename must touch all three.
     */
    public static final String TABLENAME = "EXECUTE_RESULT_SOLVE_TABLE";

    /**
     * Properties of entity ExecuteResultSolveTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property's ordinal is its column index in the cursor; only Id is the primary key,
         * and it maps to the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CheckFirstProblemId = new Property(1, Long.class, "checkFirstProblemId", false, "CHECK_FIRST_PROBLEM_ID");
        public final static Property CheckProblemSolve = new Property(2, Integer.class, "checkProblemSolve", false, "CHECK_PROBLEM_SOLVE");
        public final static Property Remarks = new Property(3, String.class, "remarks", false, "REMARKS");
        public final static Property Type = new Property(4, Integer.class, "type", false, "TYPE");
        public final static Property NameInfo = new Property(5, String.class, "nameInfo", false, "NAME_INFO");
        /**
         * CheckId is a primitive long, matching the NOT NULL CHECK_ID column, so it is always
         * bound and is read without a null check.
         */
        public final static Property CheckId = new Property(6, long.class, "checkId", false, "CHECK_ID");
        public final static Property CheckNoDevices = new Property(7, Boolean.class, "checkNoDevices", false, "CHECK_NO_DEVICES");
    }

    /**
     * Session handed to each attached entity; it stays null when the one-argument constructor is
     * used.
     */
    private DaoSession daoSession;

    /**
     * Built lazily on the first call to _queryExecutePostTable_CheckResultSolveModeDtos and reused
     * after that; the build is guarded by synchronizing on this DAO.
     */
    private Query<ExecuteResultSolveTable> executePostTable_CheckResultSolveModeDtosQuery;

    public ExecuteResultSolveTableDao(DaoConfig config) {
        super(config);
    }
    
    public ExecuteResultSolveTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing schema does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "\"EXECUTE_RESULT_SOLVE_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CHECK_FIRST_PROBLEM_ID\" INTEGER," + // 1: checkFirstProblemId
                "\"CHECK_PROBLEM_SOLVE\" INTEGER," + // 2: checkProblemSolve
                "\"REMARKS\" TEXT," + // 3: remarks
                "\"TYPE\" INTEGER," + // 4: type
                "\"NAME_INFO\" TEXT," + // 5: nameInfo
                "\"CHECK_ID\" INTEGER NOT NULL," + // 6: checkId
                "\"CHECK_NO_DEVICES\" INTEGER);"; // 7: checkNoDevices
        // When the Database object is itself an android SQLiteDatabase, the SQL goes through
        // NBSSQLiteInstrumentation.execSQL; any other Database implementation executes it
        // directly.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes the statement fail instead of doing
        // nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXECUTE_RESULT_SOLVE_TABLE\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ExecuteResultSolveTable entity) {
        // Null fields are skipped rather than bound, so clearing first makes each skipped slot
        // read as SQL NULL instead of keeping a value from an earlier entity on a reused
        // statement.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so SQLite generates the key for the INTEGER
        // PRIMARY KEY AUTOINCREMENT column.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long checkFirstProblemId = entity.getCheckFirstProblemId();
        if (checkFirstProblemId != null) {
            stmt.bindLong(2, checkFirstProblemId);
        }
 
        Integer checkProblemSolve = entity.getCheckProblemSolve();
        if (checkProblemSolve != null) {
            stmt.bindLong(3, checkProblemSolve);
        }
 
        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(4, remarks);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(5, type);
        }
 
        String nameInfo = entity.getNameInfo();
        if (nameInfo != null) {
            stmt.bindString(6, nameInfo);
        }
 
        // Bound unconditionally, because getCheckId is primitive and the column is NOT NULL.
        stmt.bindLong(7, entity.getCheckId());
 
        Boolean checkNoDevices = entity.getCheckNoDevices();
        if (checkNoDevices != null) {
            // Booleans are stored as 1 or 0 in an INTEGER column, and a null Boolean stays NULL.
            stmt.bindLong(8, checkNoDevices ? 1L: 0L);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ExecuteResultSolveTable entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long checkFirstProblemId = entity.getCheckFirstProblemId();
        if (checkFirstProblemId != null) {
            stmt.bindLong(2, checkFirstProblemId);
        }
 
        Integer checkProblemSolve = entity.getCheckProblemSolve();
        if (checkProblemSolve != null) {
            stmt.bindLong(3, checkProblemSolve);
        }
 
        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(4, remarks);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(5, type);
        }
 
        String nameInfo = entity.getNameInfo();
        if (nameInfo != null) {
            stmt.bindString(6, nameInfo);
        }
 
        stmt.bindLong(7, entity.getCheckId());
 
        Boolean checkNoDevices = entity.getCheckNoDevices();
        if (checkNoDevices != null) {
            stmt.bindLong(8, checkNoDevices ? 1L: 0L);
        }
    }

    @Override
    protected final void attachEntity(ExecuteResultSolveTable entity) {
        super.attachEntity(entity);
        // Gives the entity this DAO's session after the base class has attached it.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, so offset 0 reads cursor column 0 and
        // offset 8 reads column 8.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ExecuteResultSolveTable readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, which is nonzero when they
        // follow another table's columns in a joined row. Every nullable column is checked with
        // isNull, so SQL NULL becomes a Java null.
        ExecuteResultSolveTable entity = new ExecuteResultSolveTable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // checkFirstProblemId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // checkProblemSolve
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // remarks
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // type
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // nameInfo
            cursor.getLong(offset + 6), // checkId
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0 // checkNoDevices
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ExecuteResultSolveTable entity, int offset) {
        // Overwrites every field of an existing entity from the row, using the same offsets as the
        // constructing readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCheckFirstProblemId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCheckProblemSolve(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setRemarks(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setNameInfo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCheckId(cursor.getLong(offset + 6));
        // Any nonzero stored value reads back as true: 1 gives true, 0 gives false and NULL gives
        // null.
        entity.setCheckNoDevices(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ExecuteResultSolveTable entity, long rowId) {
        // The base class calls this after an insert. rowId is the id SQLite assigned, copied into
        // the entity so that later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ExecuteResultSolveTable entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ExecuteResultSolveTable entity) {
        // True when the entity already carries an id; unlike getKey, this needs a non-null entity.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class write generated ids back into inserted entities.
        return true;
    }
    
    /** Internal query to resolve the "checkResultSolveModeDtos" to-many relationship of ExecutePostTable. */
    public List<ExecuteResultSolveTable> _queryExecutePostTable_CheckResultSolveModeDtos(Long checkId) {
        // Only the lazy build is locked, so two threads cannot both build and publish the query;
        // the list call runs outside the lock.
        synchronized (this) {
            if (executePostTable_CheckResultSolveModeDtosQuery == null) {
                QueryBuilder<ExecuteResultSolveTable> queryBuilder = queryBuilder();
                // eq(null) leaves a placeholder parameter for CHECK_ID instead of fixing a value,
                // so one built query serves every checkId.
                queryBuilder.where(Properties.CheckId.eq(null));
                executePostTable_CheckResultSolveModeDtosQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives a per-thread query instance, so setting parameter 0 here does not
        // disturb a call running on another thread.
        Query<ExecuteResultSolveTable> query = executePostTable_CheckResultSolveModeDtosQuery.forCurrentThread();
        // Parameter 0 is the CHECK_ID placeholder. For example, checkId 5 lists every row whose
        // CHECK_ID is 5, with no ordering applied.
        query.setParameter(0, checkId);
        return query.list();
    }

}
