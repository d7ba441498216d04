/*
 * Maps Collect objects to and from the COLLECT SQLite table through greenDAO's AbstractDao, keyed
 * by the Long problemId held in the _id column. Properties fixes each field's ordinal, which is
 * the cursor offset read in readEntity and, plus one, the bind index used by bindValues;
 * createTable declares the columns in that same order. On insert all 28 slots are bound, a null
 * key is left for SQLite to fill, and the new row id is written back through updateKeyAfterInsert.
 * A query built once and cached lists the rows whose PARENT_ID equals a given id, and attachEntity
 * hands this DAO's session to each entity it manages.
 */
package com.syrirel.gasmanager.dao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.syrirel.gasmanager.dao.table.check.Collect;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "COLLECT".
*/
public class CollectDao extends AbstractDao<Collect, Long> {

    /**
     * Bare table name; the SQL strings in createTable and dropTable spell the quoted name out
     * themselves, so a rename has to change all three places.
     */
    public static final String TABLENAME = "COLLECT";

    /**
     * Properties of entity Collect.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the only property flagged as primary key, so problemId, not id, is the
         * entity key used by readKey, getKey, hasKey and updateKeyAfterInsert; it maps to the _id
         * column.
         */
        public final static Property ProblemId = new Property(0, Long.class, "problemId", true, "_id");
        /**
         * Despite its name, this is an ordinary nullable column (ordinal 1, column ID) with no key
         * role in this DAO.
         */
        public final static Property Id = new Property(1, Long.class, "id", false, "ID");
        public final static Property OrgId = new Property(2, Long.class, "orgId", false, "ORG_ID");
        public final static Property DeptId = new Property(3, Long.class, "deptId", false, "DEPT_ID");
        public final static Property DeptNo = new Property(4, String.class, "deptNo", false, "DEPT_NO");
        public final static Property CreateTime = new Property(5, Long.class, "createTime", false, "CREATE_TIME");
        public final static Property LastUpdateTime = new Property(6, Long.class, "lastUpdateTime", false, "LAST_UPDATE_TIME");
        public final static Property Deleted = new Property(7, Integer.class, "deleted", false, "DELETED");
        public final static Property FaultName = new Property(8, String.class, "faultName", false, "FAULT_NAME");
        public final static Property CustomName = new Property(9, String.class, "customName", false, "CUSTOM_NAME");
        /**
         * The column that _queryCollect_Children filters on; a row is returned as a child when
         * this value equals the parent id passed in.
         */
        public final static Property ParentId = new Property(10, Long.class, "parentId", false, "PARENT_ID");
        public final static Property FuncType = new Property(11, Integer.class, "funcType", false, "FUNC_TYPE");
        public final static Property StandardEnum = new Property(12, Integer.class, "standardEnum", false, "STANDARD_ENUM");
        public final static Property ValueType = new Property(13, Integer.class, "valueType", false, "VALUE_TYPE");
        public final static Property OwnedBussiness = new Property(14, Integer.class, "ownedBussiness", false, "OWNED_BUSSINESS");
        public final static Property IndexNo = new Property(15, Integer.class, "indexNo", false, "INDEX_NO");
        public final static Property Remarks = new Property(16, String.class, "remarks", false, "REMARKS");
        public final static Property Version = new Property(17, Integer.class, "version", false, "VERSION");
        public final static Property CustomerId = new Property(18, Long.class, "customerId", false, "CUSTOMER_ID");
        public final static Property CheckUserId = new Property(19, Long.class, "checkUserId", false, "CHECK_USER_ID");
        /**
         * Stored as an INTEGER column; bindValues writes true as 1 and false as 0, and readEntity
         * turns any non-zero value back into true.
         */
        public final static Property IsChecked = new Property(20, Boolean.class, "isChecked", false, "IS_CHECKED");
        public final static Property CheckProblemSolve = new Property(21, Integer.class, "checkProblemSolve", false, "CHECK_PROBLEM_SOLVE");
        public final static Property UseGasType = new Property(22, Integer.class, "useGasType", false, "USE_GAS_TYPE");
        public final static Property DangerLevel = new Property(23, Integer.class, "dangerLevel", false, "DANGER_LEVEL");
        public final static Property SolveMode = new Property(24, Integer.class, "solveMode", false, "SOLVE_MODE");
        public final static Property HasPic = new Property(25, Integer.class, "hasPic", false, "HAS_PIC");
        public final static Property PicNum = new Property(26, Integer.class, "picNum", false, "PIC_NUM");
        public final static Property PicLimit = new Property(27, Integer.class, "picLimit", false, "PIC_LIMIT");
    }

    /**
     * Stays null when the one-argument constructor is used, and in that case attachEntity passes
     * null to every entity.
     */
    private DaoSession daoSession;

    /**
     * Built lazily on the first children lookup and then reused by every later call, with only its
     * parameter changed per call.
     */
    private Query<Collect> collect_ChildrenQuery;

    /**
     * Creates the DAO without a session, so entities attached by it receive a null session.
     */
    public CollectDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps its own reference to the session because attachEntity needs it for each entity it
     * attaches.
     */
    public CollectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the statement becomes CREATE TABLE IF NOT EXISTS "COLLECT", so
        // running it against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns appear in Properties ordinal order; the _id column is INTEGER PRIMARY KEY
        // AUTOINCREMENT, so an insert with a null key gets a new, never reused row id from SQLite.
        String sql = "CREATE TABLE " + constraint + "\"COLLECT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: problemId
                "\"ID\" INTEGER," + // 1: id
                "\"ORG_ID\" INTEGER," + // 2: orgId
                "\"DEPT_ID\" INTEGER," + // 3: deptId
                "\"DEPT_NO\" TEXT," + // 4: deptNo
                "\"CREATE_TIME\" INTEGER," + // 5: createTime
                "\"LAST_UPDATE_TIME\" INTEGER," + // 6: lastUpdateTime
                "\"DELETED\" INTEGER," + // 7: deleted
                "\"FAULT_NAME\" TEXT," + // 8: faultName
                "\"CUSTOM_NAME\" TEXT," + // 9: customName
                "\"PARENT_ID\" INTEGER," + // 10: parentId
                "\"FUNC_TYPE\" INTEGER," + // 11: funcType
                "\"STANDARD_ENUM\" INTEGER," + // 12: standardEnum
                "\"VALUE_TYPE\" INTEGER," + // 13: valueType
                "\"OWNED_BUSSINESS\" INTEGER," + // 14: ownedBussiness
                "\"INDEX_NO\" INTEGER," + // 15: indexNo
                "\"REMARKS\" TEXT," + // 16: remarks
                "\"VERSION\" INTEGER," + // 17: version
                "\"CUSTOMER_ID\" INTEGER," + // 18: customerId
                "\"CHECK_USER_ID\" INTEGER," + // 19: checkUserId
                "\"IS_CHECKED\" INTEGER," + // 20: isChecked
                "\"CHECK_PROBLEM_SOLVE\" INTEGER," + // 21: checkProblemSolve
                "\"USE_GAS_TYPE\" INTEGER," + // 22: useGasType
                "\"DANGER_LEVEL\" INTEGER," + // 23: dangerLevel
                "\"SOLVE_MODE\" INTEGER," + // 24: solveMode
                "\"HAS_PIC\" INTEGER," + // 25: hasPic
                "\"PIC_NUM\" INTEGER," + // 26: picNum
                "\"PIC_LIMIT\" INTEGER);"; // 27: picLimit
        // When the object is a raw Android SQLiteDatabase, the statement is run through the
        // instrumentation helper's execSQL; any other Database implementation runs it directly.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set, the statement reads DROP TABLE IF EXISTS "COLLECT", so dropping a
        // table that is not there does nothing instead of failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COLLECT\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Collect entity) {
        // Clearing first matters because the statement is reused across rows: any field skipped
        // below for being null must end up as SQL NULL and not as the previous row's value.
        stmt.clearBindings();
 
        // Bind indexes are one-based and equal ordinal plus one, so problemId goes to 1 and, for
        // example, remarks (ordinal 16) goes to 17; a null key leaves slot 1 unbound so SQLite
        // generates the row id.
        Long problemId = entity.getProblemId();
        if (problemId != null) {
            stmt.bindLong(1, problemId);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
 
        Long orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindLong(3, orgId);
        }
 
        Long deptId = entity.getDeptId();
        if (deptId != null) {
            stmt.bindLong(4, deptId);
        }
 
        String deptNo = entity.getDeptNo();
        if (deptNo != null) {
            stmt.bindString(5, deptNo);
        }
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(6, createTime);
        }
 
        Long lastUpdateTime = entity.getLastUpdateTime();
        if (lastUpdateTime != null) {
            stmt.bindLong(7, lastUpdateTime);
        }
 
        Integer deleted = entity.getDeleted();
        if (deleted != null) {
            stmt.bindLong(8, deleted);
        }
 
        String faultName = entity.getFaultName();
        if (faultName != null) {
            stmt.bindString(9, faultName);
        }
 
        String customName = entity.getCustomName();
        if (customName != null) {
            stmt.bindString(10, customName);
        }
 
        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(11, parentId);
        }
 
        Integer funcType = entity.getFuncType();
        if (funcType != null) {
            stmt.bindLong(12, funcType);
        }
 
        Integer standardEnum = entity.getStandardEnum();
        if (standardEnum != null) {
            stmt.bindLong(13, standardEnum);
        }
 
        Integer valueType = entity.getValueType();
        if (valueType != null) {
            stmt.bindLong(14, valueType);
        }
 
        Integer ownedBussiness = entity.getOwnedBussiness();
        if (ownedBussiness != null) {
            stmt.bindLong(15, ownedBussiness);
        }
 
        Integer indexNo = entity.getIndexNo();
        if (indexNo != null) {
            stmt.bindLong(16, indexNo);
        }
 
        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(17, remarks);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(18, version);
        }
 
        Long customerId = entity.getCustomerId();
        if (customerId != null) {
            stmt.bindLong(19, customerId);
        }
 
        Long checkUserId = entity.getCheckUserId();
        if (checkUserId != null) {
            stmt.bindLong(20, checkUserId);
        }
 
        Boolean isChecked = entity.getIsChecked();
        if (isChecked != null) {
            // Booleans have no SQLite type of their own, so true is stored as 1 and false as 0;
            // readEntity reverses this by testing for a non-zero value.
            stmt.bindLong(21, isChecked ? 1L: 0L);
        }
 
        Integer checkProblemSolve = entity.getCheckProblemSolve();
        if (checkProblemSolve != null) {
            stmt.bindLong(22, checkProblemSolve);
        }
 
        Integer useGasType = entity.getUseGasType();
        if (useGasType != null) {
            stmt.bindLong(23, useGasType);
        }
 
        Integer dangerLevel = entity.getDangerLevel();
        if (dangerLevel != null) {
            stmt.bindLong(24, dangerLevel);
        }
 
        Integer solveMode = entity.getSolveMode();
        if (solveMode != null) {
            stmt.bindLong(25, solveMode);
        }
 
        Integer hasPic = entity.getHasPic();
        if (hasPic != null) {
            stmt.bindLong(26, hasPic);
        }
 
        Integer picNum = entity.getPicNum();
        if (picNum != null) {
            stmt.bindLong(27, picNum);
        }
 
        Integer picLimit = entity.getPicLimit();
        if (picLimit != null) {
            stmt.bindLong(28, picLimit);
        }
    }

    /**
     * Overload for a plain Android SQLiteStatement; it must bind the same fields to the same
     * indexes as the DatabaseStatement version above, or rows written through the two paths would
     * differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Collect entity) {
        // As in the other overload, clearing first makes every null field that is skipped below
        // bind as SQL NULL.
        stmt.clearBindings();
 
        Long problemId = entity.getProblemId();
        if (problemId != null) {
            stmt.bindLong(1, problemId);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
 
        Long orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindLong(3, orgId);
        }
 
        Long deptId = entity.getDeptId();
        if (deptId != null) {
            stmt.bindLong(4, deptId);
        }
 
        String deptNo = entity.getDeptNo();
        if (deptNo != null) {
            stmt.bindString(5, deptNo);
        }
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(6, createTime);
        }
 
        Long lastUpdateTime = entity.getLastUpdateTime();
        if (lastUpdateTime != null) {
            stmt.bindLong(7, lastUpdateTime);
        }
 
        Integer deleted = entity.getDeleted();
        if (deleted != null) {
            stmt.bindLong(8, deleted);
        }
 
        String faultName = entity.getFaultName();
        if (faultName != null) {
            stmt.bindString(9, faultName);
        }
 
        String customName = entity.getCustomName();
        if (customName != null) {
            stmt.bindString(10, customName);
        }
 
        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(11, parentId);
        }
 
        Integer funcType = entity.getFuncType();
        if (funcType != null) {
            stmt.bindLong(12, funcType);
        }
 
        Integer standardEnum = entity.getStandardEnum();
        if (standardEnum != null) {
            stmt.bindLong(13, standardEnum);
        }
 
        Integer valueType = entity.getValueType();
        if (valueType != null) {
            stmt.bindLong(14, valueType);
        }
 
        Integer ownedBussiness = entity.getOwnedBussiness();
        if (ownedBussiness != null) {
            stmt.bindLong(15, ownedBussiness);
        }
 
        Integer indexNo = entity.getIndexNo();
        if (indexNo != null) {
            stmt.bindLong(16, indexNo);
        }
 
        String remarks = entity.getRemarks();
        if (remarks != null) {
            stmt.bindString(17, remarks);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(18, version);
        }
 
        Long customerId = entity.getCustomerId();
        if (customerId != null) {
            stmt.bindLong(19, customerId);
        }
 
        Long checkUserId = entity.getCheckUserId();
        if (checkUserId != null) {
            stmt.bindLong(20, checkUserId);
        }
 
        Boolean isChecked = entity.getIsChecked();
        if (isChecked != null) {
            stmt.bindLong(21, isChecked ? 1L: 0L);
        }
 
        Integer checkProblemSolve = entity.getCheckProblemSolve();
        if (checkProblemSolve != null) {
            stmt.bindLong(22, checkProblemSolve);
        }
 
        Integer useGasType = entity.getUseGasType();
        if (useGasType != null) {
            stmt.bindLong(23, useGasType);
        }
 
        Integer dangerLevel = entity.getDangerLevel();
        if (dangerLevel != null) {
            stmt.bindLong(24, dangerLevel);
        }
 
        Integer solveMode = entity.getSolveMode();
        if (solveMode != null) {
            stmt.bindLong(25, solveMode);
        }
 
        Integer hasPic = entity.getHasPic();
        if (hasPic != null) {
            stmt.bindLong(26, hasPic);
        }
 
        Integer picNum = entity.getPicNum();
        if (picNum != null) {
            stmt.bindLong(27, picNum);
        }
 
        Integer picLimit = entity.getPicLimit();
        if (picLimit != null) {
            stmt.bindLong(28, picLimit);
        }
    }

    @Override
    protected final void attachEntity(Collect entity) {
        // The base class does its own bookkeeping first; then the entity is handed this DAO's
        // session.
        super.attachEntity(entity);
        // Gives the entity the session stored by the two-argument constructor; it is null when the
        // DAO was built with the config alone.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row that starts at offset; a NULL there gives a null
        // key and not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Collect readEntity(Cursor cursor, int offset) {
        // Builds a new Collect from the 28 columns starting at offset, passing arguments in column
        // order 0 to 27; each NULL column becomes a null field, and isChecked is true for any
        // non-zero stored value.
        Collect entity = new Collect( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // problemId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // orgId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // deptId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // deptNo
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // createTime
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // lastUpdateTime
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // deleted
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // faultName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // customName
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // parentId
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // funcType
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // standardEnum
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // valueType
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // ownedBussiness
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // indexNo
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // remarks
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // version
            cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18), // customerId
            cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19), // checkUserId
            cursor.isNull(offset + 20) ? null : cursor.getShort(offset + 20) != 0, // isChecked
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // checkProblemSolve
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // useGasType
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // dangerLevel
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // solveMode
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // hasPic
            cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26), // picNum
            cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27) // picLimit
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Collect entity, int offset) {
        // Refills an existing entity in place from the same column layout as the constructor path
        // above, so reading column k at offset plus k must stay in step with the Properties
        // ordinals.
        entity.setProblemId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setOrgId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setDeptId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setDeptNo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCreateTime(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setLastUpdateTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setDeleted(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setFaultName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCustomName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setParentId(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setFuncType(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setStandardEnum(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setValueType(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setOwnedBussiness(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setIndexNo(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setRemarks(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setVersion(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setCustomerId(cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18));
        entity.setCheckUserId(cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19));
        // Reads the stored 0 or 1 as a short and maps any non-zero value to true, matching how
        // bindValues writes the flag.
        entity.setIsChecked(cursor.isNull(offset + 20) ? null : cursor.getShort(offset + 20) != 0);
        entity.setCheckProblemSolve(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setUseGasType(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setDangerLevel(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setSolveMode(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setHasPic(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setPicNum(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
        entity.setPicLimit(cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Collect entity, long rowId) {
        // Called after an insert with the row id SQLite assigned; storing it in problemId makes
        // hasKey true and lets later updates and deletes find the row by _id.
        entity.setProblemId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Collect entity) {
        // A null entity gives a null key here instead of throwing an exception.
        if(entity != null) {
            return entity.getProblemId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Collect entity) {
        // True only when problemId is set; an entity without one has not been inserted yet or was
        // built without a key.
        return entity.getProblemId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base DAO that Collect rows may be changed in place through update calls.
        return true;
    }
    
    /** Internal query to resolve the "children" to-many relationship of Collect. */
    public List<Collect> _queryCollect_Children(Long parentId) {
        // Only the lazy creation of the shared query is guarded, so two threads arriving together
        // cannot both build and assign it.
        synchronized (this) {
            if (collect_ChildrenQuery == null) {
                QueryBuilder<Collect> queryBuilder = queryBuilder();
                // The null here only sets up parameter slot 0 for the PARENT_ID condition; the
                // real value is put in by setParameter on every call.
                queryBuilder.where(Properties.ParentId.eq(null));
                collect_ChildrenQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a copy for the calling thread, so setting the parameter below
        // does not change the query another thread is running.
        Query<Collect> query = collect_ChildrenQuery.forCurrentThread();
        // Parameter 0 is the PARENT_ID comparison set up when the query was built; for example,
        // passing 5 lists every row whose PARENT_ID is 5.
        query.setParameter(0, parentId);
        // Runs the query and loads every matching row at once into a list; when no row matches,
        // the list is empty.
        return query.list();
    }

}
