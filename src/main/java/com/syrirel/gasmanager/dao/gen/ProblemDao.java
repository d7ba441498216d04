/*
 * Maps Problem entities to rows of the PROBLEM SQLite table for greenDAO, and creates or drops
 * that table. Writing goes through the two bindValues overloads, which copy 39 entity fields into
 * statement slots 1 to 39 in column order. Reading goes through readKey and the two readEntity
 * methods, which take the same columns back from a cursor starting at a caller-given offset.
 * Column order is shared by the Properties ordinals, the CREATE TABLE text, the bind indices and
 * the cursor offsets, so all four must change together. The CheckGuideBean field is stored as TEXT
 * through one converter instance, and a lazily built, cached query returns the rows whose
 * PARENT_ID equals a given value.
 */
package com.syrirel.gasmanager.dao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.syrirel.gasmanager.dao.table.check.CheckGuideBean;
import com.syrirel.gasmanager.dao.table.check.CheckGuideConvert;
import com.syrirel.gasmanager.dao.table.check.Problem;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * The key type Long is the problemId field, held in the "_id" column; AbstractDao runs the insert,
 * update, load and delete flow and calls the overrides below at the matching steps.
 */
public class ProblemDao extends AbstractDao<Problem, Long> {

    /**
     * Table name constant read by greenDAO's configuration when it builds statements; createTable
     * and dropTable spell the same name literally, so a rename must touch all three places.
     */
    public static final String TABLENAME = "PROBLEM";

    /**
     * Properties of entity Problem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (the true flag) and maps to "_id". Each ordinal equals the
         * cursor offset used in readEntity and is one less than the bind index, e.g. CheckGuide
         * has ordinal 38, is read at offset + 38 and bound at index 39.
         */
        public final static Property ProblemId = new Property(0, Long.class, "problemId", true, "_id");
        public final static Property Id = new Property(1, Long.class, "id", false, "ID");
        public final static Property OrgId = new Property(2, Long.class, "orgId", false, "ORG_ID");
        public final static Property DeptId = new Property(3, Long.class, "deptId", false, "DEPT_ID");
        /**
         * String properties map to TEXT columns and are bound with bindString; Long and Integer
         * properties map to INTEGER columns and are bound with bindLong.
         */
        public final static Property DeptNo = new Property(4, String.class, "deptNo", false, "DEPT_NO");
        public final static Property CreateTime = new Property(5, Long.class, "createTime", false, "CREATE_TIME");
        public final static Property LastUpdateTime = new Property(6, Long.class, "lastUpdateTime", false, "LAST_UPDATE_TIME");
        public final static Property Deleted = new Property(7, Integer.class, "deleted", false, "DELETED");
        public final static Property FaultName = new Property(8, String.class, "faultName", false, "FAULT_NAME");
        public final static Property CustomName = new Property(9, String.class, "customName", false, "CUSTOM_NAME");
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
         * Boolean properties are kept in INTEGER columns as 1 or 0, with NULL for an unset value,
         * so all three states survive a round trip.
         */
        public final static Property IsChecked = new Property(20, Boolean.class, "isChecked", false, "IS_CHECKED");
        public final static Property CheckProblemSolve = new Property(21, Integer.class, "checkProblemSolve", false, "CHECK_PROBLEM_SOLVE");
        public final static Property UseGasType = new Property(22, Integer.class, "useGasType", false, "USE_GAS_TYPE");
        public final static Property DangerLevel = new Property(23, Integer.class, "dangerLevel", false, "DANGER_LEVEL");
        public final static Property SolveMode = new Property(24, Integer.class, "solveMode", false, "SOLVE_MODE");
        public final static Property TakePhotosProblem = new Property(25, Integer.class, "takePhotosProblem", false, "TAKE_PHOTOS_PROBLEM");
        public final static Property HasPic = new Property(26, Integer.class, "hasPic", false, "HAS_PIC");
        public final static Property PicNum = new Property(27, Integer.class, "picNum", false, "PIC_NUM");
        public final static Property PicLimit = new Property(28, Integer.class, "picLimit", false, "PIC_LIMIT");
        public final static Property TakePhotosNoProblem = new Property(29, Integer.class, "takePhotosNoProblem", false, "TAKE_PHOTOS_NO_PROBLEM");
        public final static Property HasPicNoProblem = new Property(30, Integer.class, "hasPicNoProblem", false, "HAS_PIC_NO_PROBLEM");
        public final static Property PicNumNoProblem = new Property(31, Integer.class, "picNumNoProblem", false, "PIC_NUM_NO_PROBLEM");
        public final static Property PicLimitNoProblem = new Property(32, Integer.class, "picLimitNoProblem", false, "PIC_LIMIT_NO_PROBLEM");
        public final static Property IsSafeCheck = new Property(33, Boolean.class, "isSafeCheck", false, "IS_SAFE_CHECK");
        public final static Property IsDeviceItem = new Property(34, Integer.class, "isDeviceItem", false, "IS_DEVICE_ITEM");
        public final static Property CheckNoDevices = new Property(35, Boolean.class, "checkNoDevices", false, "CHECK_NO_DEVICES");
        public final static Property IsNoProblemChecked = new Property(36, Boolean.class, "isNoProblemChecked", false, "IS_NO_PROBLEM_CHECKED");
        public final static Property ProblemStatus = new Property(37, Integer.class, "problemStatus", false, "PROBLEM_STATUS");
        /**
         * Declared as String because the column holds the converter's text form, while the entity
         * field itself is a CheckGuideBean; queries on this property compare against that text.
         */
        public final static Property CheckGuide = new Property(38, String.class, "checkGuide", false, "CHECK_GUIDE");
    }

    /**
     * Set only by the two-argument constructor; it stays null when the DAO is built from a config
     * alone, and attachEntity hands whatever is here to each entity it attaches.
     */
    private DaoSession daoSession;

    /**
     * One converter serves both bindValues overloads and both readEntity methods, so the text
     * written to CHECK_GUIDE and the bean read back from it go through the same conversion.
     */
    private final CheckGuideConvert checkGuideConverter = new CheckGuideConvert();

    /**
     * Built on the first call to _queryProblem_Children and reused afterwards; creation is guarded
     * by synchronizing on this DAO.
     */
    private Query<Problem> problem_ChildrenQuery;

    /**
     * Without a session, daoSession stays null and attachEntity passes null to every attached
     * entity.
     */
    public ProblemDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps the session so attachEntity can give it to each Problem loaded or inserted through
     * this DAO.
     */
    public ProblemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "PROBLEM" (...),
        // which does nothing when the table is already there; with false it is a plain CREATE
        // TABLE, which fails on an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals. "_id" is INTEGER PRIMARY KEY
        // AUTOINCREMENT, so an insert that leaves it NULL gets a fresh rowid from SQLite, and ids
        // of deleted rows are not handed out again. Boolean fields use INTEGER columns and the
        // CheckGuideBean field uses TEXT.
        String sql = "CREATE TABLE " + constraint + "\"PROBLEM\" (" + //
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
                "\"TAKE_PHOTOS_PROBLEM\" INTEGER," + // 25: takePhotosProblem
                "\"HAS_PIC\" INTEGER," + // 26: hasPic
                "\"PIC_NUM\" INTEGER," + // 27: picNum
                "\"PIC_LIMIT\" INTEGER," + // 28: picLimit
                "\"TAKE_PHOTOS_NO_PROBLEM\" INTEGER," + // 29: takePhotosNoProblem
                "\"HAS_PIC_NO_PROBLEM\" INTEGER," + // 30: hasPicNoProblem
                "\"PIC_NUM_NO_PROBLEM\" INTEGER," + // 31: picNumNoProblem
                "\"PIC_LIMIT_NO_PROBLEM\" INTEGER," + // 32: picLimitNoProblem
                "\"IS_SAFE_CHECK\" INTEGER," + // 33: isSafeCheck
                "\"IS_DEVICE_ITEM\" INTEGER," + // 34: isDeviceItem
                "\"CHECK_NO_DEVICES\" INTEGER," + // 35: checkNoDevices
                "\"IS_NO_PROBLEM_CHECKED\" INTEGER," + // 36: isNoProblemChecked
                "\"PROBLEM_STATUS\" INTEGER," + // 37: problemStatus
                "\"CHECK_GUIDE\" TEXT);"; // 38: checkGuide
        // When the handle passed in is an Android SQLiteDatabase, the SQL runs through
        // NBSSQLiteInstrumentation's execSQL; any other Database implementation runs it through
        // its own execSQL below.
        if ((Object) db instanceof SQLiteDatabase){
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }else {
            // Path taken for every Database that is not an SQLiteDatabase instance.
            db.execSQL(sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is absent is a no-op; with false the statement
        // fails when PROBLEM does not exist. Either way, every stored Problem row is lost once the
        // table is dropped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROBLEM\"";
        // Same dispatch as createTable: raw SQLiteDatabase handles go through the instrumentation
        // wrapper, everything else through Database.execSQL.
        if ((Object) db instanceof SQLiteDatabase){
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }else {
            db.execSQL(sql);
        }
    }

    /**
     * Fills an insert or update statement through greenDAO's DatabaseStatement interface; the
     * SQLiteStatement overload below binds exactly the same values at the same indices, and a new
     * column has to be added to both.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Problem entity) {
        // Clearing first resets every slot to NULL, which is needed because a field that is null
        // now is skipped below; on a reused statement it would otherwise keep the value bound for
        // the previous entity.
        stmt.clearBindings();
 
        // A null problemId leaves slot 1 NULL, so SQLite assigns the next rowid on insert and
        // updateKeyAfterInsert copies it back into the entity.
        Long problemId = entity.getProblemId();
        if (problemId != null) {
            stmt.bindLong(1, problemId);
        }
 
        // Bind indices are 1-based and run one above the property ordinal: id has ordinal 1 and
        // binds at 2, orgId has ordinal 2 and binds at 3.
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
 
        // Integer fields are unboxed and widened to long for bindLong, since the column type is
        // INTEGER regardless of Java width.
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
 
        // PARENT_ID holds the id of another Problem row; _queryProblem_Children selects rows by
        // this column.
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
 
        // true binds 1L and false binds 0L; a null Boolean is skipped and stays NULL, so the
        // column keeps three distinct states.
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
 
        Integer takePhotosProblem = entity.getTakePhotosProblem();
        if (takePhotosProblem != null) {
            stmt.bindLong(26, takePhotosProblem);
        }
 
        Integer hasPic = entity.getHasPic();
        if (hasPic != null) {
            stmt.bindLong(27, hasPic);
        }
 
        Integer picNum = entity.getPicNum();
        if (picNum != null) {
            stmt.bindLong(28, picNum);
        }
 
        Integer picLimit = entity.getPicLimit();
        if (picLimit != null) {
            stmt.bindLong(29, picLimit);
        }
 
        Integer takePhotosNoProblem = entity.getTakePhotosNoProblem();
        if (takePhotosNoProblem != null) {
            stmt.bindLong(30, takePhotosNoProblem);
        }
 
        Integer hasPicNoProblem = entity.getHasPicNoProblem();
        if (hasPicNoProblem != null) {
            stmt.bindLong(31, hasPicNoProblem);
        }
 
        Integer picNumNoProblem = entity.getPicNumNoProblem();
        if (picNumNoProblem != null) {
            stmt.bindLong(32, picNumNoProblem);
        }
 
        Integer picLimitNoProblem = entity.getPicLimitNoProblem();
        if (picLimitNoProblem != null) {
            stmt.bindLong(33, picLimitNoProblem);
        }
 
        // Same 1L or 0L encoding as isChecked; readEntity turns any nonzero value back into true.
        Boolean isSafeCheck = entity.getIsSafeCheck();
        if (isSafeCheck != null) {
            stmt.bindLong(34, isSafeCheck ? 1L: 0L);
        }
 
        Integer isDeviceItem = entity.getIsDeviceItem();
        if (isDeviceItem != null) {
            stmt.bindLong(35, isDeviceItem);
        }
 
        Boolean checkNoDevices = entity.getCheckNoDevices();
        if (checkNoDevices != null) {
            stmt.bindLong(36, checkNoDevices ? 1L: 0L);
        }
 
        Boolean isNoProblemChecked = entity.getIsNoProblemChecked();
        if (isNoProblemChecked != null) {
            stmt.bindLong(37, isNoProblemChecked ? 1L: 0L);
        }
 
        Integer problemStatus = entity.getProblemStatus();
        if (problemStatus != null) {
            stmt.bindLong(38, problemStatus);
        }
 
        // The converter is called only for a non-null bean; a null CheckGuideBean leaves
        // CHECK_GUIDE as NULL rather than converting null.
        CheckGuideBean checkGuide = entity.getCheckGuide();
        if (checkGuide != null) {
            stmt.bindString(39, checkGuideConverter.convertToDatabaseValue(checkGuide));
        }
    }

    /**
     * Same mapping for Android's SQLiteStatement, used when the base class works with a raw
     * statement; the index for each field must stay identical to the DatabaseStatement overload
     * above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Problem entity) {
        // Resets all 39 slots to NULL so skipped null fields cannot inherit a value bound for an
        // earlier entity on this statement.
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
 
        // Boolean encoded as 1L or 0L, left NULL when unset, matching the other overload.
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
 
        Integer takePhotosProblem = entity.getTakePhotosProblem();
        if (takePhotosProblem != null) {
            stmt.bindLong(26, takePhotosProblem);
        }
 
        Integer hasPic = entity.getHasPic();
        if (hasPic != null) {
            stmt.bindLong(27, hasPic);
        }
 
        Integer picNum = entity.getPicNum();
        if (picNum != null) {
            stmt.bindLong(28, picNum);
        }
 
        Integer picLimit = entity.getPicLimit();
        if (picLimit != null) {
            stmt.bindLong(29, picLimit);
        }
 
        Integer takePhotosNoProblem = entity.getTakePhotosNoProblem();
        if (takePhotosNoProblem != null) {
            stmt.bindLong(30, takePhotosNoProblem);
        }
 
        Integer hasPicNoProblem = entity.getHasPicNoProblem();
        if (hasPicNoProblem != null) {
            stmt.bindLong(31, hasPicNoProblem);
        }
 
        Integer picNumNoProblem = entity.getPicNumNoProblem();
        if (picNumNoProblem != null) {
            stmt.bindLong(32, picNumNoProblem);
        }
 
        Integer picLimitNoProblem = entity.getPicLimitNoProblem();
        if (picLimitNoProblem != null) {
            stmt.bindLong(33, picLimitNoProblem);
        }
 
        Boolean isSafeCheck = entity.getIsSafeCheck();
        if (isSafeCheck != null) {
            stmt.bindLong(34, isSafeCheck ? 1L: 0L);
        }
 
        Integer isDeviceItem = entity.getIsDeviceItem();
        if (isDeviceItem != null) {
            stmt.bindLong(35, isDeviceItem);
        }
 
        Boolean checkNoDevices = entity.getCheckNoDevices();
        if (checkNoDevices != null) {
            stmt.bindLong(36, checkNoDevices ? 1L: 0L);
        }
 
        Boolean isNoProblemChecked = entity.getIsNoProblemChecked();
        if (isNoProblemChecked != null) {
            stmt.bindLong(37, isNoProblemChecked ? 1L: 0L);
        }
 
        Integer problemStatus = entity.getProblemStatus();
        if (problemStatus != null) {
            stmt.bindLong(38, problemStatus);
        }
 
        // CheckGuideBean is stored as the converter's text at index 39, the last slot; a null bean
        // leaves the slot NULL.
        CheckGuideBean checkGuide = entity.getCheckGuide();
        if (checkGuide != null) {
            stmt.bindString(39, checkGuideConverter.convertToDatabaseValue(checkGuide));
        }
    }

    /**
     * Runs when the base class attaches an entity after it is loaded or inserted. After the base
     * handling, the entity receives this DAO's session, which is null if the one-argument
     * constructor was used.
     */
    @Override
    protected final void attachEntity(Problem entity) {
        // The base attach runs before the session is set, so the entity is handed its session only
        // after the base class has finished attaching it.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * Reads only the key column at offset + 0 without building an entity; isNull is checked first
     * because getLong on a NULL column does not yield null, and a row with NULL "_id" must report
     * no key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new Problem from 39 consecutive columns starting at offset. The offset lets callers
     * read an entity whose columns do not start at cursor column 0: with offset 5, problemId comes
     * from column 5 and checkGuide from column 43.
     */
    @Override
    public Problem readEntity(Cursor cursor, int offset) {
        // Arguments follow column order. Each column is tested with isNull first, so SQL NULL
        // becomes a Java null rather than 0 or false. Boolean columns are read as getShort != 0: a
        // stored 1 gives true, 0 gives false, and any other nonzero value also gives true.
        Problem entity = new Problem( //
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
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // takePhotosProblem
            cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26), // hasPic
            cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27), // picNum
            cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28), // picLimit
            cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29), // takePhotosNoProblem
            cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30), // hasPicNoProblem
            cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31), // picNumNoProblem
            cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32), // picLimitNoProblem
            cursor.isNull(offset + 33) ? null : cursor.getShort(offset + 33) != 0, // isSafeCheck
            cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34), // isDeviceItem
            cursor.isNull(offset + 35) ? null : cursor.getShort(offset + 35) != 0, // checkNoDevices
            cursor.isNull(offset + 36) ? null : cursor.getShort(offset + 36) != 0, // isNoProblemChecked
            cursor.isNull(offset + 37) ? null : cursor.getInt(offset + 37), // problemStatus
            cursor.isNull(offset + 38) ? null : checkGuideConverter.convertToEntityProperty(cursor.getString(offset + 38)) // checkGuide
        );
        return entity;
    }
     
    /**
     * Refreshes an existing instance in place from the same offsets as the constructor path. Each
     * field is overwritten, and a NULL column sets the field to null rather than leaving its old
     * value.
     */
    @Override
    public void readEntity(Cursor cursor, Problem entity, int offset) {
        // The key is overwritten too, so after this call problemId reflects whichever row the
        // cursor is on, even if that differs from the entity's previous key.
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
        // Stored 1 or 0 comes back as true or false through getShort != 0; NULL stays null.
        entity.setIsChecked(cursor.isNull(offset + 20) ? null : cursor.getShort(offset + 20) != 0);
        entity.setCheckProblemSolve(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setUseGasType(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setDangerLevel(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setSolveMode(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setTakePhotosProblem(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setHasPic(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
        entity.setPicNum(cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27));
        entity.setPicLimit(cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28));
        entity.setTakePhotosNoProblem(cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29));
        entity.setHasPicNoProblem(cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30));
        entity.setPicNumNoProblem(cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31));
        entity.setPicLimitNoProblem(cursor.isNull(offset + 32) ? null : cursor.getInt(offset + 32));
        entity.setIsSafeCheck(cursor.isNull(offset + 33) ? null : cursor.getShort(offset + 33) != 0);
        entity.setIsDeviceItem(cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34));
        entity.setCheckNoDevices(cursor.isNull(offset + 35) ? null : cursor.getShort(offset + 35) != 0);
        entity.setIsNoProblemChecked(cursor.isNull(offset + 36) ? null : cursor.getShort(offset + 36) != 0);
        entity.setProblemStatus(cursor.isNull(offset + 37) ? null : cursor.getInt(offset + 37));
        // A non-NULL CHECK_GUIDE string is turned back into a CheckGuideBean by the same converter
        // used when binding; a NULL column sets null without calling the converter.
        entity.setCheckGuide(cursor.isNull(offset + 38) ? null : checkGuideConverter.convertToEntityProperty(cursor.getString(offset + 38)));
     }
    
    /**
     * Called after an insert with SQLite's rowid. Because "_id" is INTEGER PRIMARY KEY, the rowid
     * is the key itself, so writing it into problemId lets later updates, refreshes and deletes
     * find the row. Example: an entity inserted with a null problemId that lands at rowid 12
     * leaves this method with problemId 12 and returns 12.
     */
    @Override
    protected final Long updateKeyAfterInsert(Problem entity, long rowId) {
        entity.setProblemId(rowId);
        return rowId;
    }
    
    /**
     * Returns the key or null; a null entity also gives null instead of failing.
     */
    @Override
    public Long getKey(Problem entity) {
        if(entity != null) {
            return entity.getProblemId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey this reads from entity directly, so the argument must not be null. false means
     * no key has been assigned yet, e.g. before the first insert.
     */
    @Override
    public boolean hasKey(Problem entity) {
        return entity.getProblemId() != null;
    }

    /**
     * Returns true, so the base class treats Problem rows as entities whose fields may change and
     * be written back.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "children" to-many relationship of Problem. */
    public List<Problem> _queryProblem_Children(Long parentId) {
        // Lazy creation of the shared query: synchronizing on this DAO makes concurrent first
        // callers build it only once and lets later callers see the finished query.
        synchronized (this) {
            if (problem_ChildrenQuery == null) {
                QueryBuilder<Problem> queryBuilder = queryBuilder();
                // eq(null) yields the condition PARENT_ID = ? with its value held as parameter 0;
                // the real value is supplied on each call through setParameter below.
                queryBuilder.where(Properties.ParentId.eq(null));
                problem_ChildrenQuery = queryBuilder.build();
            }
        }
        // forCurrentThread hands back the query instance for the calling thread, so setting the
        // parameter here does not change the value used by the same query on another thread.
        Query<Problem> query = problem_ChildrenQuery.forCurrentThread();
        // Parameter 0 is the PARENT_ID placeholder built above, so the query returns rows whose
        // PARENT_ID equals the given parentId.
        query.setParameter(0, parentId);
        // Runs the query and loads every matching row into a list, which is empty when no row has
        // this parent.
        return query.list();
    }

}
