/*
 * Maps CheckSettingsTable entities to and from one 35-column SQLite table through greenDAO, whose
 * AbstractDao base calls the hooks defined here. The static createTable and dropTable methods
 * issue the table's DDL. The two bindValues overloads copy entity fields into statement parameters
 * 1 to 35. readKey and the readEntity methods copy columns back out of a cursor, starting at a
 * given column offset, and updateKeyAfterInsert stores the new row id in the entity. Column order
 * is the contract shared by the Properties ordinals, the CREATE TABLE column list, the bind
 * indexes (ordinal plus one) and the cursor offsets, so adding, removing or moving a column means
 * changing all four together.
 */
package com.syrirel.gasmanager.dao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.syrirel.gasmanager.dao.table.check.CheckSettingsTable;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CHECK_SETTINGS_TABLE".
*/
public class CheckSettingsTableDao extends AbstractDao<CheckSettingsTable, Long> {

    /**
     * Must match the quoted table name written into the CREATE and DROP statements below; they
     * spell it out instead of using this constant, so a rename has to touch all three places.
     */
    public static final String TABLENAME = "CHECK_SETTINGS_TABLE";

    /**
     * Properties of entity CheckSettingsTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property takes an ordinal, a Java type, a field name, a primary-key flag and a
         * column name. The ordinal is the column's position in the CREATE TABLE list and in the
         * cursor, and this entry is the only one flagged as primary key, stored in the "_id"
         * column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Integer-typed properties map to INTEGER columns, are written with bindLong and are read
         * back with getInt.
         */
        public final static Property RemindDays = new Property(1, Integer.class, "remindDays", false, "REMIND_DAYS");
        public final static Property ResStatusType = new Property(2, Integer.class, "resStatusType", false, "RES_STATUS_TYPE");
        public final static Property UnresStatusType = new Property(3, Integer.class, "unresStatusType", false, "UNRES_STATUS_TYPE");
        /**
         * The two date properties are plain String values in TEXT columns; nothing here parses or
         * checks their format.
         */
        public final static Property ResStatusDate = new Property(4, String.class, "resStatusDate", false, "RES_STATUS_DATE");
        public final static Property UnresStatusDate = new Property(5, String.class, "unresStatusDate", false, "UNRES_STATUS_DATE");
        public final static Property NoMeet = new Property(6, Integer.class, "noMeet", false, "NO_MEET");
        public final static Property Refused = new Property(7, Integer.class, "refused", false, "REFUSED");
        public final static Property BlockUp = new Property(8, Integer.class, "blockUp", false, "BLOCK_UP");
        public final static Property NoProblem = new Property(9, Integer.class, "noProblem", false, "NO_PROBLEM");
        public final static Property Processed = new Property(10, Integer.class, "processed", false, "PROCESSED");
        public final static Property Unprocessed = new Property(11, Integer.class, "unprocessed", false, "UNPROCESSED");
        public final static Property NeedlessOrder = new Property(12, Integer.class, "needlessOrder", false, "NEEDLESS_ORDER");
        public final static Property NoMeetNum = new Property(13, Integer.class, "noMeetNum", false, "NO_MEET_NUM");
        public final static Property Dismantle = new Property(14, Integer.class, "dismantle", false, "DISMANTLE");
        public final static Property UnFind = new Property(15, Integer.class, "unFind", false, "UN_FIND");
        public final static Property UnOpen = new Property(16, Integer.class, "unOpen", false, "UN_OPEN");
        public final static Property UnableCheck = new Property(17, Integer.class, "unableCheck", false, "UNABLE_CHECK");
        public final static Property PartitionPhysics = new Property(18, Integer.class, "partitionPhysics", false, "PARTITION_PHYSICS");
        /**
         * PRINT_TITLE is one of only four TEXT columns, alongside the two status dates and
         * PRINT_TIP; all other non-key columns are INTEGER.
         */
        public final static Property PrintTitle = new Property(19, String.class, "printTitle", false, "PRINT_TITLE");
        public final static Property PrintUserInfo = new Property(20, Integer.class, "printUserInfo", false, "PRINT_USER_INFO");
        public final static Property PrintExecute = new Property(21, Integer.class, "printExecute", false, "PRINT_EXECUTE");
        public final static Property PrintProblem = new Property(22, Integer.class, "printProblem", false, "PRINT_PROBLEM");
        public final static Property PrintDevice = new Property(23, Integer.class, "printDevice", false, "PRINT_DEVICE");
        public final static Property PrintReading = new Property(24, Integer.class, "printReading", false, "PRINT_READING");
        public final static Property PrintUserEvaluation = new Property(25, Integer.class, "printUserEvaluation", false, "PRINT_USER_EVALUATION");
        public final static Property PrintRemark = new Property(26, Integer.class, "printRemark", false, "PRINT_REMARK");
        public final static Property PrintSignature = new Property(27, Integer.class, "printSignature", false, "PRINT_SIGNATURE");
        public final static Property PrintSafe = new Property(28, Integer.class, "printSafe", false, "PRINT_SAFE");
        public final static Property PrintCollect = new Property(29, Integer.class, "printCollect", false, "PRINT_COLLECT");
        public final static Property PrintExecuteDanger = new Property(30, Integer.class, "printExecuteDanger", false, "PRINT_EXECUTE_DANGER");
        public final static Property PrintExecuteQualified = new Property(31, Integer.class, "printExecuteQualified", false, "PRINT_EXECUTE_QUALIFIED");
        public final static Property PrintTip = new Property(32, String.class, "printTip", false, "PRINT_TIP");
        public final static Property ContinuousVisits = new Property(33, Integer.class, "continuousVisits", false, "CONTINUOUS_VISITS");
        /**
         * Last ordinal is 34, so a row has 35 columns, and the bindValues methods use parameter
         * indexes up to 35.
         */
        public final static Property ContinuousVisitsDays = new Property(34, Integer.class, "continuousVisitsDays", false, "CONTINUOUS_VISITS_DAYS");
    }

    /**
     * Stays null when the one-argument constructor is used; attachEntity hands this value to every
     * entity it attaches, so such entities receive a null session.
     */
    private DaoSession daoSession;


    /**
     * Builds a DAO with no session; the daoSession field remains null.
     */
    public CheckSettingsTableDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps its own reference to the session, which attachEntity passes on to entities.
     */
    public CheckSettingsTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space in "IF NOT EXISTS " is what separates it from the quoted table name;
        // createTable(db, true) yields CREATE TABLE IF NOT EXISTS "CHECK_SETTINGS_TABLE" (...),
        // and false makes a second call fail because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id carries a constraint. INTEGER PRIMARY KEY makes it SQLite's rowid, and
        // AUTOINCREMENT stops rowids of deleted rows from being handed out again. Every other
        // column accepts NULL, which matches the boxed field types and the null handling in
        // bindValues and readEntity.
        String sql = "CREATE TABLE " + constraint + "\"CHECK_SETTINGS_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"REMIND_DAYS\" INTEGER," + // 1: remindDays
                "\"RES_STATUS_TYPE\" INTEGER," + // 2: resStatusType
                "\"UNRES_STATUS_TYPE\" INTEGER," + // 3: unresStatusType
                "\"RES_STATUS_DATE\" TEXT," + // 4: resStatusDate
                "\"UNRES_STATUS_DATE\" TEXT," + // 5: unresStatusDate
                "\"NO_MEET\" INTEGER," + // 6: noMeet
                "\"REFUSED\" INTEGER," + // 7: refused
                "\"BLOCK_UP\" INTEGER," + // 8: blockUp
                "\"NO_PROBLEM\" INTEGER," + // 9: noProblem
                "\"PROCESSED\" INTEGER," + // 10: processed
                "\"UNPROCESSED\" INTEGER," + // 11: unprocessed
                "\"NEEDLESS_ORDER\" INTEGER," + // 12: needlessOrder
                "\"NO_MEET_NUM\" INTEGER," + // 13: noMeetNum
                "\"DISMANTLE\" INTEGER," + // 14: dismantle
                "\"UN_FIND\" INTEGER," + // 15: unFind
                "\"UN_OPEN\" INTEGER," + // 16: unOpen
                "\"UNABLE_CHECK\" INTEGER," + // 17: unableCheck
                "\"PARTITION_PHYSICS\" INTEGER," + // 18: partitionPhysics
                "\"PRINT_TITLE\" TEXT," + // 19: printTitle
                "\"PRINT_USER_INFO\" INTEGER," + // 20: printUserInfo
                "\"PRINT_EXECUTE\" INTEGER," + // 21: printExecute
                "\"PRINT_PROBLEM\" INTEGER," + // 22: printProblem
                "\"PRINT_DEVICE\" INTEGER," + // 23: printDevice
                "\"PRINT_READING\" INTEGER," + // 24: printReading
                "\"PRINT_USER_EVALUATION\" INTEGER," + // 25: printUserEvaluation
                "\"PRINT_REMARK\" INTEGER," + // 26: printRemark
                "\"PRINT_SIGNATURE\" INTEGER," + // 27: printSignature
                "\"PRINT_SAFE\" INTEGER," + // 28: printSafe
                "\"PRINT_COLLECT\" INTEGER," + // 29: printCollect
                "\"PRINT_EXECUTE_DANGER\" INTEGER," + // 30: printExecuteDanger
                "\"PRINT_EXECUTE_QUALIFIED\" INTEGER," + // 31: printExecuteQualified
                "\"PRINT_TIP\" TEXT," + // 32: printTip
                "\"CONTINUOUS_VISITS\" INTEGER," + // 33: continuousVisits
                "\"CONTINUOUS_VISITS_DAYS\" INTEGER);"; // 34: continuousVisitsDays
        // The cast through Object lets the compiler accept an instanceof test between the Database
        // type and the SQLiteDatabase class. The test picks the execution path at run time.
        if (!((Object) db instanceof SQLiteDatabase)) {
            // Any Database that is not an SQLiteDatabase runs the statement through its own
            // execSQL.
            db.execSQL(sql);
        } else {
            // When the object really is an SQLiteDatabase, the statement goes through the
            // instrumentation helper, which takes the database and the SQL text.
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the statement becomes DROP TABLE IF EXISTS "CHECK_SETTINGS_TABLE",
        // which succeeds even when no table exists; with false, dropping a missing table fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHECK_SETTINGS_TABLE\"";
        // Uses the same dispatch as createTable: an SQLiteDatabase goes through the
        // instrumentation helper and any other Database uses its own execSQL.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /**
     * Used when the base class runs inserts and updates through greenDAO's DatabaseStatement
     * wrapper. Its body must stay identical to the SQLiteStatement overload below, since either
     * one may bind the same entity.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CheckSettingsTable entity) {
        // Statements are reused between entities, so old values must be cleared first. Without
        // this, a field that is null now would keep the previous entity's value instead of
        // becoming SQL NULL.
        stmt.clearBindings();
 
        // Bind indexes are 1-based, so each field goes to its Properties ordinal plus one: id,
        // ordinal 0, binds to parameter 1.
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so NULL is inserted and SQLite assigns the next
        // rowid; updateKeyAfterInsert then copies that rowid back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // An Integer is widened to long for bindLong; a null value is skipped and so stays NULL
        // after clearBindings.
        Integer remindDays = entity.getRemindDays();
        if (remindDays != null) {
            stmt.bindLong(2, remindDays);
        }
 
        Integer resStatusType = entity.getResStatusType();
        if (resStatusType != null) {
            stmt.bindLong(3, resStatusType);
        }
 
        Integer unresStatusType = entity.getUnresStatusType();
        if (unresStatusType != null) {
            stmt.bindLong(4, unresStatusType);
        }
 
        // String fields use bindString; a null string is skipped and therefore stored as NULL.
        String resStatusDate = entity.getResStatusDate();
        if (resStatusDate != null) {
            stmt.bindString(5, resStatusDate);
        }
 
        String unresStatusDate = entity.getUnresStatusDate();
        if (unresStatusDate != null) {
            stmt.bindString(6, unresStatusDate);
        }
 
        Integer noMeet = entity.getNoMeet();
        if (noMeet != null) {
            stmt.bindLong(7, noMeet);
        }
 
        Integer refused = entity.getRefused();
        if (refused != null) {
            stmt.bindLong(8, refused);
        }
 
        Integer blockUp = entity.getBlockUp();
        if (blockUp != null) {
            stmt.bindLong(9, blockUp);
        }
 
        Integer noProblem = entity.getNoProblem();
        if (noProblem != null) {
            stmt.bindLong(10, noProblem);
        }
 
        Integer processed = entity.getProcessed();
        if (processed != null) {
            stmt.bindLong(11, processed);
        }
 
        Integer unprocessed = entity.getUnprocessed();
        if (unprocessed != null) {
            stmt.bindLong(12, unprocessed);
        }
 
        Integer needlessOrder = entity.getNeedlessOrder();
        if (needlessOrder != null) {
            stmt.bindLong(13, needlessOrder);
        }
 
        Integer noMeetNum = entity.getNoMeetNum();
        if (noMeetNum != null) {
            stmt.bindLong(14, noMeetNum);
        }
 
        Integer dismantle = entity.getDismantle();
        if (dismantle != null) {
            stmt.bindLong(15, dismantle);
        }
 
        Integer unFind = entity.getUnFind();
        if (unFind != null) {
            stmt.bindLong(16, unFind);
        }
 
        Integer unOpen = entity.getUnOpen();
        if (unOpen != null) {
            stmt.bindLong(17, unOpen);
        }
 
        Integer unableCheck = entity.getUnableCheck();
        if (unableCheck != null) {
            stmt.bindLong(18, unableCheck);
        }
 
        Integer partitionPhysics = entity.getPartitionPhysics();
        if (partitionPhysics != null) {
            stmt.bindLong(19, partitionPhysics);
        }
 
        // printTitle has ordinal 19 and binds to parameter 20; the same plus-one rule holds for
        // every field.
        String printTitle = entity.getPrintTitle();
        if (printTitle != null) {
            stmt.bindString(20, printTitle);
        }
 
        Integer printUserInfo = entity.getPrintUserInfo();
        if (printUserInfo != null) {
            stmt.bindLong(21, printUserInfo);
        }
 
        Integer printExecute = entity.getPrintExecute();
        if (printExecute != null) {
            stmt.bindLong(22, printExecute);
        }
 
        Integer printProblem = entity.getPrintProblem();
        if (printProblem != null) {
            stmt.bindLong(23, printProblem);
        }
 
        Integer printDevice = entity.getPrintDevice();
        if (printDevice != null) {
            stmt.bindLong(24, printDevice);
        }
 
        Integer printReading = entity.getPrintReading();
        if (printReading != null) {
            stmt.bindLong(25, printReading);
        }
 
        Integer printUserEvaluation = entity.getPrintUserEvaluation();
        if (printUserEvaluation != null) {
            stmt.bindLong(26, printUserEvaluation);
        }
 
        Integer printRemark = entity.getPrintRemark();
        if (printRemark != null) {
            stmt.bindLong(27, printRemark);
        }
 
        Integer printSignature = entity.getPrintSignature();
        if (printSignature != null) {
            stmt.bindLong(28, printSignature);
        }
 
        Integer printSafe = entity.getPrintSafe();
        if (printSafe != null) {
            stmt.bindLong(29, printSafe);
        }
 
        Integer printCollect = entity.getPrintCollect();
        if (printCollect != null) {
            stmt.bindLong(30, printCollect);
        }
 
        Integer printExecuteDanger = entity.getPrintExecuteDanger();
        if (printExecuteDanger != null) {
            stmt.bindLong(31, printExecuteDanger);
        }
 
        Integer printExecuteQualified = entity.getPrintExecuteQualified();
        if (printExecuteQualified != null) {
            stmt.bindLong(32, printExecuteQualified);
        }
 
        // printTip, ordinal 32, binds to parameter 33.
        String printTip = entity.getPrintTip();
        if (printTip != null) {
            stmt.bindString(33, printTip);
        }
 
        Integer continuousVisits = entity.getContinuousVisits();
        if (continuousVisits != null) {
            stmt.bindLong(34, continuousVisits);
        }
 
        // Parameter 35 is the last one and matches the 35th column, CONTINUOUS_VISITS_DAYS.
        Integer continuousVisitsDays = entity.getContinuousVisitsDays();
        if (continuousVisitsDays != null) {
            stmt.bindLong(35, continuousVisitsDays);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for a raw Android SQLiteStatement. Any
     * column change must be copied into both methods with identical indexes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CheckSettingsTable entity) {
        // Clears values left over from the previous entity, so a field that is null now is stored
        // as NULL.
        stmt.clearBindings();
 
        // A null id stays unbound, so SQLite generates the key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer remindDays = entity.getRemindDays();
        if (remindDays != null) {
            stmt.bindLong(2, remindDays);
        }
 
        Integer resStatusType = entity.getResStatusType();
        if (resStatusType != null) {
            stmt.bindLong(3, resStatusType);
        }
 
        Integer unresStatusType = entity.getUnresStatusType();
        if (unresStatusType != null) {
            stmt.bindLong(4, unresStatusType);
        }
 
        String resStatusDate = entity.getResStatusDate();
        if (resStatusDate != null) {
            stmt.bindString(5, resStatusDate);
        }
 
        String unresStatusDate = entity.getUnresStatusDate();
        if (unresStatusDate != null) {
            stmt.bindString(6, unresStatusDate);
        }
 
        Integer noMeet = entity.getNoMeet();
        if (noMeet != null) {
            stmt.bindLong(7, noMeet);
        }
 
        Integer refused = entity.getRefused();
        if (refused != null) {
            stmt.bindLong(8, refused);
        }
 
        Integer blockUp = entity.getBlockUp();
        if (blockUp != null) {
            stmt.bindLong(9, blockUp);
        }
 
        Integer noProblem = entity.getNoProblem();
        if (noProblem != null) {
            stmt.bindLong(10, noProblem);
        }
 
        Integer processed = entity.getProcessed();
        if (processed != null) {
            stmt.bindLong(11, processed);
        }
 
        Integer unprocessed = entity.getUnprocessed();
        if (unprocessed != null) {
            stmt.bindLong(12, unprocessed);
        }
 
        Integer needlessOrder = entity.getNeedlessOrder();
        if (needlessOrder != null) {
            stmt.bindLong(13, needlessOrder);
        }
 
        Integer noMeetNum = entity.getNoMeetNum();
        if (noMeetNum != null) {
            stmt.bindLong(14, noMeetNum);
        }
 
        Integer dismantle = entity.getDismantle();
        if (dismantle != null) {
            stmt.bindLong(15, dismantle);
        }
 
        Integer unFind = entity.getUnFind();
        if (unFind != null) {
            stmt.bindLong(16, unFind);
        }
 
        Integer unOpen = entity.getUnOpen();
        if (unOpen != null) {
            stmt.bindLong(17, unOpen);
        }
 
        Integer unableCheck = entity.getUnableCheck();
        if (unableCheck != null) {
            stmt.bindLong(18, unableCheck);
        }
 
        Integer partitionPhysics = entity.getPartitionPhysics();
        if (partitionPhysics != null) {
            stmt.bindLong(19, partitionPhysics);
        }
 
        String printTitle = entity.getPrintTitle();
        if (printTitle != null) {
            stmt.bindString(20, printTitle);
        }
 
        Integer printUserInfo = entity.getPrintUserInfo();
        if (printUserInfo != null) {
            stmt.bindLong(21, printUserInfo);
        }
 
        Integer printExecute = entity.getPrintExecute();
        if (printExecute != null) {
            stmt.bindLong(22, printExecute);
        }
 
        Integer printProblem = entity.getPrintProblem();
        if (printProblem != null) {
            stmt.bindLong(23, printProblem);
        }
 
        Integer printDevice = entity.getPrintDevice();
        if (printDevice != null) {
            stmt.bindLong(24, printDevice);
        }
 
        Integer printReading = entity.getPrintReading();
        if (printReading != null) {
            stmt.bindLong(25, printReading);
        }
 
        Integer printUserEvaluation = entity.getPrintUserEvaluation();
        if (printUserEvaluation != null) {
            stmt.bindLong(26, printUserEvaluation);
        }
 
        Integer printRemark = entity.getPrintRemark();
        if (printRemark != null) {
            stmt.bindLong(27, printRemark);
        }
 
        Integer printSignature = entity.getPrintSignature();
        if (printSignature != null) {
            stmt.bindLong(28, printSignature);
        }
 
        Integer printSafe = entity.getPrintSafe();
        if (printSafe != null) {
            stmt.bindLong(29, printSafe);
        }
 
        Integer printCollect = entity.getPrintCollect();
        if (printCollect != null) {
            stmt.bindLong(30, printCollect);
        }
 
        Integer printExecuteDanger = entity.getPrintExecuteDanger();
        if (printExecuteDanger != null) {
            stmt.bindLong(31, printExecuteDanger);
        }
 
        Integer printExecuteQualified = entity.getPrintExecuteQualified();
        if (printExecuteQualified != null) {
            stmt.bindLong(32, printExecuteQualified);
        }
 
        String printTip = entity.getPrintTip();
        if (printTip != null) {
            stmt.bindString(33, printTip);
        }
 
        Integer continuousVisits = entity.getContinuousVisits();
        if (continuousVisits != null) {
            stmt.bindLong(34, continuousVisits);
        }
 
        Integer continuousVisitsDays = entity.getContinuousVisitsDays();
        if (continuousVisitsDays != null) {
            stmt.bindLong(35, continuousVisitsDays);
        }
    }

    /**
     * Called by the base class for entities it loads or stores. It runs the base logic first, then
     * links the entity to this DAO's session.
     */
    @Override
    protected final void attachEntity(CheckSettingsTable entity) {
        super.attachEntity(entity);
        // Gives the entity the session from the two-argument constructor, or null if the
        // one-argument constructor was used.
        entity.__setDaoSession(daoSession);
    }

    /**
     * Reads only the primary key. The id is the first of this entity's columns, so it sits at
     * exactly offset.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id becomes a null key, not 0, because getLong would return 0 for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from 35 consecutive columns starting at offset. offset is 0 for a plain
     * query of this table; in a wider row it is where this table's columns begin, so with offset 5
     * the id comes from column 5 and continuousVisitsDays from column 39.
     */
    @Override
    public CheckSettingsTable readEntity(Cursor cursor, int offset) {
        // The constructor arguments must follow the ordinal order exactly; each isNull check keeps
        // NULL as null instead of the 0 that getInt or getLong would return.
        CheckSettingsTable entity = new CheckSettingsTable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // remindDays
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // resStatusType
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // unresStatusType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // resStatusDate
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // unresStatusDate
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // noMeet
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // refused
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // blockUp
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // noProblem
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // processed
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // unprocessed
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // needlessOrder
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // noMeetNum
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // dismantle
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // unFind
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // unOpen
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // unableCheck
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // partitionPhysics
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // printTitle
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // printUserInfo
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // printExecute
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // printProblem
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // printDevice
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // printReading
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // printUserEvaluation
            cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26), // printRemark
            cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27), // printSignature
            cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28), // printSafe
            cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29), // printCollect
            cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30), // printExecuteDanger
            cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31), // printExecuteQualified
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // printTip
            cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33), // continuousVisits
            cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34) // continuousVisitsDays
        );
        // A fresh instance on every call; unlike the overload below, no existing entity is
        // changed.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the cursor, which lets the base class
     * refresh an instance it already holds. A NULL column sets its field to null and does not keep
     * the old value.
     */
    @Override
    public void readEntity(Cursor cursor, CheckSettingsTable entity, int offset) {
        // Even the id is replaced, so refreshing from a different row changes which row the entity
        // stands for.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRemindDays(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setResStatusType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setUnresStatusType(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setResStatusDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUnresStatusDate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNoMeet(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setRefused(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setBlockUp(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setNoProblem(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setProcessed(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setUnprocessed(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setNeedlessOrder(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setNoMeetNum(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setDismantle(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setUnFind(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setUnOpen(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setUnableCheck(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setPartitionPhysics(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setPrintTitle(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setPrintUserInfo(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setPrintExecute(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setPrintProblem(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setPrintDevice(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setPrintReading(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setPrintUserEvaluation(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setPrintRemark(cursor.isNull(offset + 26) ? null : cursor.getInt(offset + 26));
        entity.setPrintSignature(cursor.isNull(offset + 27) ? null : cursor.getInt(offset + 27));
        entity.setPrintSafe(cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28));
        entity.setPrintCollect(cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29));
        entity.setPrintExecuteDanger(cursor.isNull(offset + 30) ? null : cursor.getInt(offset + 30));
        entity.setPrintExecuteQualified(cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31));
        entity.setPrintTip(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setContinuousVisits(cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33));
        // Offset 34 is the last of the 35 columns read, matching ordinal 34.
        entity.setContinuousVisitsDays(cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34));
     }
    
    /**
     * Runs after an insert with the rowid SQLite returned. Because _id is INTEGER PRIMARY KEY,
     * that rowid is the new key; for example, inserting into an empty table with a null id gives
     * rowId 1, which becomes both the entity's id and the returned key.
     */
    @Override
    protected final Long updateKeyAfterInsert(CheckSettingsTable entity, long rowId) {
        // Writes the key even when the entity already had an id; that id was bound and inserted,
        // so the two values are equal.
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Accepts a null entity and returns null for it, instead of throwing.
     */
    @Override
    public Long getKey(CheckSettingsTable entity) {
        // A non-null entity that has not been inserted yet also gives null, because its id is
        // still unset.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this expects a non-null entity: the id is read without first checking the
     * entity itself.
     */
    @Override
    public boolean hasKey(CheckSettingsTable entity) {
        // Any non-null id counts as having a key, including ids set by hand that match no stored
        // row.
        return entity.getId() != null;
    }

    /**
     * Returns true so the base class accepts these entities in its update path and in the
     * readEntity overload that fills an existing instance.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
