/*
 * Maps CheckExecuteConfig entities to rows of the CHECK_EXECUTE_CONFIG SQLite table through
 * greenDAO's AbstractDao, keyed by the Long _id column. createTable and dropTable issue the schema
 * SQL. The two bindValues methods write an entity's 26 fields into statement parameters 1 to 26,
 * and the two readEntity methods read them back from cursor columns offset+0 to offset+25. The
 * column order in the CREATE statement, the bind positions, the cursor indexes and the Properties
 * ordinals must therefore all stay in step. Three converter fields, shared by the bind and read
 * paths, turn a list and two config objects into TEXT columns and back, and
 * _queryCheckSettingsTable_CheckExecuteConfigs fetches rows by CHECK_ID with a query built once
 * and reused.
 */
package com.syrirel.gasmanager.dao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.syrirel.gasmanager.dao.table.check.CheckExecuteConfig;
import com.syrirel.gasmanager.dao.table.check.InterConverter;
import com.syrirel.gasmanager.dao.table.check.ReadingPhotoConfigDto;
import com.syrirel.gasmanager.dao.table.check.ReadingPhotoConvert;
import com.syrirel.gasmanager.dao.table.check.UserEvaluationConfigDto;
import com.syrirel.gasmanager.dao.table.check.UserEvaluationConvert;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * The generic arguments fix Long as the key type, which getKey, readKey and updateKeyAfterInsert
 * all return, matching the INTEGER _id column.
 */
public class CheckExecuteConfigDao extends AbstractDao<CheckExecuteConfig, Long> {

    /**
     * createTable and dropTable spell this same name out literally in their SQL, so a rename has
     * to change all three places together.
     */
    public static final String TABLENAME = "CHECK_EXECUTE_CONFIG";

    /**
     * Converts the List<Integer> of confirm-way values to and from the CONFIRM_WAY_ITEM TEXT
     * column. This one instance is used by both bindValues variants and both readEntity variants.
     */
    private final InterConverter confirmWayItemConverter = new InterConverter();

    /**
     * Converts the ReadingPhotoConfigDto to and from the READING_PHOTO_CONFIG_DTO TEXT column. It
     * is called only for non-null values, so a null object is stored as SQL NULL.
     */
    private final ReadingPhotoConvert readingPhotoConfigDtoConverter = new ReadingPhotoConvert();

    /**
     * Converts the UserEvaluationConfigDto to and from the USER_EVALUATION_CONFIG_DTO TEXT column.
     * Like the other converters, it is never given a null value.
     */
    private final UserEvaluationConvert userEvaluationConfigDtoConverter = new UserEvaluationConvert();
    /**
     * Holds the CHECK_ID lookup query. It stays null until the first call to
     * _queryCheckSettingsTable_CheckExecuteConfigs, which builds it under the DAO's own lock and
     * then keeps it for later calls.
     */
    private Query<CheckExecuteConfig> checkSettingsTable_CheckExecuteConfigsQuery;

    /**
     * Passes the config straight to AbstractDao and supplies no session.
     */
    public CheckExecuteConfigDao(final DaoConfig config) {
        super(config);
    }

    /**
     * Same as the single-argument form, but also hands the DaoSession to the base class.
     */
    public CheckExecuteConfigDao(final DaoConfig config, final DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Builds one CREATE TABLE statement whose 26 columns appear in the order the bind and cursor
     * indexes assume. For example, ifNotExists=true yields CREATE TABLE IF NOT EXISTS
     * "CHECK_EXECUTE_CONFIG" (...), which does nothing when the table is already there. With
     * false, running it against an existing table makes SQLite raise an error.
     */
    public static void createTable(final Database db, final boolean ifNotExists) {
        final String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE ").append(constraint).append("\"CHECK_EXECUTE_CONFIG\" (");
        // In SQLite, INTEGER PRIMARY KEY makes _id the rowid. AUTOINCREMENT keeps rowids of
        // deleted rows from being handed out again.
        sb.append("\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,");
        sb.append("\"VISIT_TYPE\" INTEGER,");
        sb.append("\"CHECK_ITEM\" INTEGER,");
        sb.append("\"CHECK_ITEM_STATE\" INTEGER,");
        sb.append("\"DEVICE_ITEM\" INTEGER,");
        sb.append("\"DEVICE_ITEM_STATE\" INTEGER,");
        sb.append("\"METER_ITEM\" INTEGER,");
        sb.append("\"METER_ITEM_STATE\" INTEGER,");
        sb.append("\"INFO_ITEM\" INTEGER,");
        sb.append("\"INFO_ITEM_STATE\" INTEGER,");
        sb.append("\"REMARK_ITEM\" INTEGER,");
        sb.append("\"REMARK_ITEM_STATE\" INTEGER,");
        sb.append("\"FILE_ITEM\" INTEGER,");
        sb.append("\"FILE_ITEM_STATE\" INTEGER,");
        sb.append("\"SAFE_ITEM\" INTEGER,");
        sb.append("\"USER_SIGN_ITEM\" INTEGER,");
        sb.append("\"USER_SIGN_ITEM_STATE\" INTEGER,");
        sb.append("\"SIGN_MODE_ITEM\" INTEGER,");
        // CHECK_ID is the column that _queryCheckSettingsTable_CheckExecuteConfigs filters on. It
        // is read and bound as a long, while the other numeric columns after _id go through int.
        sb.append("\"CHECK_ID\" INTEGER,");
        sb.append("\"SAFE_ITEM_TIME\" INTEGER,");
        sb.append("\"DEVIATION\" INTEGER,");
        sb.append("\"AUTO_DANGER\" INTEGER,");
        sb.append("\"CONTACT_ITEM\" INTEGER,");
        // These last three columns hold the string form produced by the three converter fields,
        // not the objects themselves.
        sb.append("\"CONFIRM_WAY_ITEM\" TEXT,");
        sb.append("\"READING_PHOTO_CONFIG_DTO\" TEXT,");
        sb.append("\"USER_EVALUATION_CONFIG_DTO\" TEXT);");
        final String sql = sb.toString();
        // Both branches run the same SQL. When the Database is an Android SQLiteDatabase, the call
        // goes through the instrumentation helper's execSQL; any other Database implementation
        // executes it directly.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    public static void dropTable(final Database db, final boolean ifExists) {
        // With ifExists=false this is DROP TABLE "CHECK_EXECUTE_CONFIG", which SQLite rejects when
        // the table is missing. With true, it becomes DROP TABLE IF EXISTS and is a no-op in that
        // case. Execution is routed the same way as in createTable.
        final String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHECK_EXECUTE_CONFIG\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /**
     * Fills a greenDAO DatabaseStatement from the entity. Parameters are 1-based, so field n of
     * Properties goes to position n+1; for example, checkId (ordinal 18) binds at 19. This method
     * and the SQLiteStatement variant below must stay identical.
     */
    @Override
    protected final void bindValues(final DatabaseStatement stmt, final CheckExecuteConfig entity) {
        // Statements are reused across entities, so old values are cleared first. Any field
        // skipped below because it is null then stays unbound, which SQLite treats as NULL, rather
        // than keeping the previous entity's value.
        stmt.clearBindings();

        // A null id leaves parameter 1 as NULL. On insert, SQLite then assigns a fresh rowid to
        // the INTEGER PRIMARY KEY column.
        final Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        final Integer visitType = entity.getVisitType();
        if (visitType != null) {
            stmt.bindLong(2, visitType);
        }

        final Integer checkItem = entity.getCheckItem();
        if (checkItem != null) {
            stmt.bindLong(3, checkItem);
        }

        final Integer checkItemState = entity.getCheckItemState();
        if (checkItemState != null) {
            stmt.bindLong(4, checkItemState);
        }

        final Integer deviceItem = entity.getDeviceItem();
        if (deviceItem != null) {
            stmt.bindLong(5, deviceItem);
        }

        final Integer deviceItemState = entity.getDeviceItemState();
        if (deviceItemState != null) {
            stmt.bindLong(6, deviceItemState);
        }

        final Integer meterItem = entity.getMeterItem();
        if (meterItem != null) {
            stmt.bindLong(7, meterItem);
        }

        final Integer meterItemState = entity.getMeterItemState();
        if (meterItemState != null) {
            stmt.bindLong(8, meterItemState);
        }

        final Integer infoItem = entity.getInfoItem();
        if (infoItem != null) {
            stmt.bindLong(9, infoItem);
        }

        final Integer infoItemState = entity.getInfoItemState();
        if (infoItemState != null) {
            stmt.bindLong(10, infoItemState);
        }

        final Integer remarkItem = entity.getRemarkItem();
        if (remarkItem != null) {
            stmt.bindLong(11, remarkItem);
        }

        final Integer remarkItemState = entity.getRemarkItemState();
        if (remarkItemState != null) {
            stmt.bindLong(12, remarkItemState);
        }

        final Integer fileItem = entity.getFileItem();
        if (fileItem != null) {
            stmt.bindLong(13, fileItem);
        }

        final Integer fileItemState = entity.getFileItemState();
        if (fileItemState != null) {
            stmt.bindLong(14, fileItemState);
        }

        final Integer safeItem = entity.getSafeItem();
        if (safeItem != null) {
            stmt.bindLong(15, safeItem);
        }

        final Integer userSignItem = entity.getUserSignItem();
        if (userSignItem != null) {
            stmt.bindLong(16, userSignItem);
        }

        final Integer userSignItemState = entity.getUserSignItemState();
        if (userSignItemState != null) {
            stmt.bindLong(17, userSignItemState);
        }

        final Integer signModeItem = entity.getSignModeItem();
        if (signModeItem != null) {
            stmt.bindLong(18, signModeItem);
        }

        // checkId is a Long and binds without narrowing. The Integer fields around it widen to
        // long for bindLong.
        final Long checkId = entity.getCheckId();
        if (checkId != null) {
            stmt.bindLong(19, checkId);
        }

        final Integer safeItemTime = entity.getSafeItemTime();
        if (safeItemTime != null) {
            stmt.bindLong(20, safeItemTime);
        }

        final Integer deviation = entity.getDeviation();
        if (deviation != null) {
            stmt.bindLong(21, deviation);
        }

        final Integer autoDanger = entity.getAutoDanger();
        if (autoDanger != null) {
            stmt.bindLong(22, autoDanger);
        }

        final Integer contactItem = entity.getContactItem();
        if (contactItem != null) {
            stmt.bindLong(23, contactItem);
        }

        // A non-null list is turned into one string by the converter before binding. A null list
        // leaves the column NULL, and the converter is not called.
        final List<Integer> confirmWayItem = entity.getConfirmWayItem();
        if (confirmWayItem != null) {
            stmt.bindString(24, confirmWayItemConverter.convertToDatabaseValue(confirmWayItem));
        }

        // Same pattern as the list: the converter runs only for a present object, and its output
        // string fills parameter 25.
        final ReadingPhotoConfigDto readingPhotoConfigDto = entity.getReadingPhotoConfigDto();
        if (readingPhotoConfigDto != null) {
            stmt.bindString(25, readingPhotoConfigDtoConverter.convertToDatabaseValue(readingPhotoConfigDto));
        }

        final UserEvaluationConfigDto userEvaluationConfigDto = entity.getUserEvaluationConfigDto();
        if (userEvaluationConfigDto != null) {
            stmt.bindString(26, userEvaluationConfigDtoConverter.convertToDatabaseValue(userEvaluationConfigDto));
        }
    }

    /**
     * Same field-to-position mapping as the DatabaseStatement variant above, but written against
     * Android's SQLiteStatement. A change to either one has to be repeated in the other.
     */
    @Override
    protected final void bindValues(final SQLiteStatement stmt, final CheckExecuteConfig entity) {
        // Clears any bindings left from the previous entity, so that null fields below end up as
        // SQL NULL.
        stmt.clearBindings();

        final Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        final Integer visitType = entity.getVisitType();
        if (visitType != null) {
            stmt.bindLong(2, visitType);
        }

        final Integer checkItem = entity.getCheckItem();
        if (checkItem != null) {
            stmt.bindLong(3, checkItem);
        }

        final Integer checkItemState = entity.getCheckItemState();
        if (checkItemState != null) {
            stmt.bindLong(4, checkItemState);
        }

        final Integer deviceItem = entity.getDeviceItem();
        if (deviceItem != null) {
            stmt.bindLong(5, deviceItem);
        }

        final Integer deviceItemState = entity.getDeviceItemState();
        if (deviceItemState != null) {
            stmt.bindLong(6, deviceItemState);
        }

        final Integer meterItem = entity.getMeterItem();
        if (meterItem != null) {
            stmt.bindLong(7, meterItem);
        }

        final Integer meterItemState = entity.getMeterItemState();
        if (meterItemState != null) {
            stmt.bindLong(8, meterItemState);
        }

        final Integer infoItem = entity.getInfoItem();
        if (infoItem != null) {
            stmt.bindLong(9, infoItem);
        }

        final Integer infoItemState = entity.getInfoItemState();
        if (infoItemState != null) {
            stmt.bindLong(10, infoItemState);
        }

        final Integer remarkItem = entity.getRemarkItem();
        if (remarkItem != null) {
            stmt.bindLong(11, remarkItem);
        }

        final Integer remarkItemState = entity.getRemarkItemState();
        if (remarkItemState != null) {
            stmt.bindLong(12, remarkItemState);
        }

        final Integer fileItem = entity.getFileItem();
        if (fileItem != null) {
            stmt.bindLong(13, fileItem);
        }

        final Integer fileItemState = entity.getFileItemState();
        if (fileItemState != null) {
            stmt.bindLong(14, fileItemState);
        }

        final Integer safeItem = entity.getSafeItem();
        if (safeItem != null) {
            stmt.bindLong(15, safeItem);
        }

        final Integer userSignItem = entity.getUserSignItem();
        if (userSignItem != null) {
            stmt.bindLong(16, userSignItem);
        }

        final Integer userSignItemState = entity.getUserSignItemState();
        if (userSignItemState != null) {
            stmt.bindLong(17, userSignItemState);
        }

        final Integer signModeItem = entity.getSignModeItem();
        if (signModeItem != null) {
            stmt.bindLong(18, signModeItem);
        }

        final Long checkId = entity.getCheckId();
        if (checkId != null) {
            stmt.bindLong(19, checkId);
        }

        final Integer safeItemTime = entity.getSafeItemTime();
        if (safeItemTime != null) {
            stmt.bindLong(20, safeItemTime);
        }

        final Integer deviation = entity.getDeviation();
        if (deviation != null) {
            stmt.bindLong(21, deviation);
        }

        final Integer autoDanger = entity.getAutoDanger();
        if (autoDanger != null) {
            stmt.bindLong(22, autoDanger);
        }

        final Integer contactItem = entity.getContactItem();
        if (contactItem != null) {
            stmt.bindLong(23, contactItem);
        }

        // A null list leaves parameter 24 unbound, so the column stores NULL. readEntity maps that
        // NULL back to a null list.
        final List<Integer> confirmWayItem = entity.getConfirmWayItem();
        if (confirmWayItem != null) {
            stmt.bindString(24, confirmWayItemConverter.convertToDatabaseValue(confirmWayItem));
        }

        final ReadingPhotoConfigDto readingPhotoConfigDto = entity.getReadingPhotoConfigDto();
        if (readingPhotoConfigDto != null) {
            stmt.bindString(25, readingPhotoConfigDtoConverter.convertToDatabaseValue(readingPhotoConfigDto));
        }

        final UserEvaluationConfigDto userEvaluationConfigDto = entity.getUserEvaluationConfigDto();
        if (userEvaluationConfigDto != null) {
            stmt.bindString(26, userEvaluationConfigDtoConverter.convertToDatabaseValue(userEvaluationConfigDto));
        }
    }

    /**
     * After an insert, stores the database-assigned rowid in the entity's id field and returns it
     * as the key. Later updates or deletes of the same object can then find its row; for example,
     * an insert that gets rowid 7 leaves entity.getId() == 7.
     */
    @Override
    protected final Long updateKeyAfterInsert(final CheckExecuteConfig entity, final long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null both for a null entity and for one that has not been given an id yet.
     */
    @Override
    public Long getKey(final CheckExecuteConfig entity) {
        if (entity != null) {
            return entity.getId();
        }
        return null;
    }

    /**
     * Decides only from the id field: an entity read from the table or passed through
     * updateKeyAfterInsert has a key, while a new one whose id is still null does not.
     */
    @Override
    public boolean hasKey(final CheckExecuteConfig entity) {
        return entity.getId() != null;
    }

    /**
     * Tells the base class that entity fields can be set after construction, which
     * updateKeyAfterInsert and the in-place readEntity do here.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Builds a new entity from the cursor's current row. Its columns start at offset, so the
     * cursor may carry other columns before them.
     */
    @Override
    public CheckExecuteConfig readEntity(final Cursor cursor, final int offset) {
        // Each column goes through an isNull check before the typed getter, so SQL NULL becomes a
        // null wrapper instead of 0. For example, with offset 3, id comes from column 3 and
        // visitType from column 4.
        final Long id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        final Integer visitType = cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1);
        final Integer checkItem = cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2);
        final Integer checkItemState = cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3);
        final Integer deviceItem = cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4);
        final Integer deviceItemState = cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5);
        final Integer meterItem = cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6);
        final Integer meterItemState = cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7);
        final Integer infoItem = cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8);
        final Integer infoItemState = cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9);
        final Integer remarkItem = cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10);
        final Integer remarkItemState = cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11);
        final Integer fileItem = cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12);
        final Integer fileItemState = cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13);
        final Integer safeItem = cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14);
        final Integer userSignItem = cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15);
        final Integer userSignItemState = cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16);
        final Integer signModeItem = cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17);
        // CHECK_ID is read with getLong to match the Long field and the bindLong at position 19.
        // Index offset+18 is Properties.CheckId's ordinal.
        final Long checkId = cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18);
        final Integer safeItemTime = cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19);
        final Integer deviation = cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20);
        final Integer autoDanger = cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21);
        final Integer contactItem = cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22);
        // The three TEXT columns are handed to the converters only when they are not NULL. A NULL
        // column gives a null list or object without calling the converter.
        final List<Integer> confirmWayItem = cursor.isNull(offset + 23) ? null : confirmWayItemConverter.convertToEntityProperty(cursor.getString(offset + 23));
        final ReadingPhotoConfigDto readingPhotoConfigDto = cursor.isNull(offset + 24) ? null : readingPhotoConfigDtoConverter.convertToEntityProperty(cursor.getString(offset + 24));
        final UserEvaluationConfigDto userEvaluationConfigDto = cursor.isNull(offset + 25) ? null : userEvaluationConfigDtoConverter.convertToEntityProperty(cursor.getString(offset + 25));
        // Arguments are passed in Properties ordinal order. The constructor's parameter order has
        // to match this sequence, because adjacent Integer arguments would silently swap if it did
        // not.
        final CheckExecuteConfig entity = new CheckExecuteConfig(
                id,
                visitType,
                checkItem,
                checkItemState,
                deviceItem,
                deviceItemState,
                meterItem,
                meterItemState,
                infoItem,
                infoItemState,
                remarkItem,
                remarkItemState,
                fileItem,
                fileItemState,
                safeItem,
                userSignItem,
                userSignItemState,
                signModeItem,
                checkId,
                safeItemTime,
                deviation,
                autoDanger,
                contactItem,
                confirmWayItem,
                readingPhotoConfigDto,
                userEvaluationConfigDto
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the cursor row, using the same column
     * indexes as the constructing readEntity. A NULL column sets the field to null rather than
     * leaving the old value.
     */
    @Override
    public void readEntity(final Cursor cursor, final CheckExecuteConfig entity, final int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVisitType(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setCheckItem(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setCheckItemState(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setDeviceItem(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setDeviceItemState(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setMeterItem(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setMeterItemState(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setInfoItem(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setInfoItemState(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setRemarkItem(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setRemarkItemState(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setFileItem(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setFileItemState(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setSafeItem(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setUserSignItem(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setUserSignItemState(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setSignModeItem(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setCheckId(cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18));
        entity.setSafeItemTime(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setDeviation(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setAutoDanger(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setContactItem(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        // As in the constructing variant, the converter is skipped for a NULL column and the field
        // is set to null.
        entity.setConfirmWayItem(cursor.isNull(offset + 23) ? null : confirmWayItemConverter.convertToEntityProperty(cursor.getString(offset + 23)));
        entity.setReadingPhotoConfigDto(cursor.isNull(offset + 24) ? null : readingPhotoConfigDtoConverter.convertToEntityProperty(cursor.getString(offset + 24)));
        entity.setUserEvaluationConfigDto(cursor.isNull(offset + 25) ? null : userEvaluationConfigDtoConverter.convertToEntityProperty(cursor.getString(offset + 25)));
    }

    /**
     * Reads only the _id column at offset+0, giving null when it is NULL. This lets the key be
     * obtained without building the whole entity.
     */
    @Override
    public Long readKey(final Cursor cursor, final int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Internal query to resolve the CheckExecuteConfigs to-many relationship of CheckSettingsTable.
     */
    public List<CheckExecuteConfig> _queryCheckSettingsTable_CheckExecuteConfigs(Long checkId) {
        // The query is built at most once, under this DAO's monitor, so concurrent first calls
        // cannot build and assign it twice. After that, the shared built query is only read.
        synchronized (this) {
            if (checkSettingsTable_CheckExecuteConfigsQuery == null) {
                QueryBuilder<CheckExecuteConfig> queryBuilder = queryBuilder();
                // The null here is a placeholder for parameter 0, which setParameter replaces on
                // every call. The built query therefore compares CHECK_ID with a value bound
                // later.
                queryBuilder.where(Properties.CheckId.eq(null));
                checkSettingsTable_CheckExecuteConfigsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a copy of the query for the calling thread. Because of that,
        // setting its parameter cannot interfere with another thread using the same built query at
        // the same time.
        Query<CheckExecuteConfig> query = checkSettingsTable_CheckExecuteConfigsQuery.forCurrentThread();
        // Binds the caller's checkId to the CHECK_ID comparison. For example, checkId 12 returns
        // every row whose CHECK_ID is 12. A null checkId compares with NULL, which matches no row
        // under SQL's equality rules.
        query.setParameter(0, checkId);
        return query.list();
    }

    /**
     * Properties of entity CheckExecuteConfig.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, the Java type, the field name, whether it is the
         * primary key, and the column name. The ordinal equals both the cursor index minus offset
         * and the bind position minus one. Id is the only one marked as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property VisitType = new Property(1, Integer.class, "visitType", false, "VISIT_TYPE");
        public final static Property CheckItem = new Property(2, Integer.class, "checkItem", false, "CHECK_ITEM");
        public final static Property CheckItemState = new Property(3, Integer.class, "checkItemState", false, "CHECK_ITEM_STATE");
        public final static Property DeviceItem = new Property(4, Integer.class, "deviceItem", false, "DEVICE_ITEM");
        public final static Property DeviceItemState = new Property(5, Integer.class, "deviceItemState", false, "DEVICE_ITEM_STATE");
        public final static Property MeterItem = new Property(6, Integer.class, "meterItem", false, "METER_ITEM");
        public final static Property MeterItemState = new Property(7, Integer.class, "meterItemState", false, "METER_ITEM_STATE");
        public final static Property InfoItem = new Property(8, Integer.class, "infoItem", false, "INFO_ITEM");
        public final static Property InfoItemState = new Property(9, Integer.class, "infoItemState", false, "INFO_ITEM_STATE");
        public final static Property RemarkItem = new Property(10, Integer.class, "remarkItem", false, "REMARK_ITEM");
        public final static Property RemarkItemState = new Property(11, Integer.class, "remarkItemState", false, "REMARK_ITEM_STATE");
        public final static Property FileItem = new Property(12, Integer.class, "fileItem", false, "FILE_ITEM");
        public final static Property FileItemState = new Property(13, Integer.class, "fileItemState", false, "FILE_ITEM_STATE");
        public final static Property SafeItem = new Property(14, Integer.class, "safeItem", false, "SAFE_ITEM");
        public final static Property UserSignItem = new Property(15, Integer.class, "userSignItem", false, "USER_SIGN_ITEM");
        public final static Property UserSignItemState = new Property(16, Integer.class, "userSignItemState", false, "USER_SIGN_ITEM_STATE");
        public final static Property SignModeItem = new Property(17, Integer.class, "signModeItem", false, "SIGN_MODE_ITEM");
        /**
         * CheckId is the Long property that the relationship query filters on. Its ordinal 18
         * matches cursor index offset+18 and bind position 19.
         */
        public final static Property CheckId = new Property(18, Long.class, "checkId", false, "CHECK_ID");
        public final static Property SafeItemTime = new Property(19, Integer.class, "safeItemTime", false, "SAFE_ITEM_TIME");
        public final static Property Deviation = new Property(20, Integer.class, "deviation", false, "DEVIATION");
        public final static Property AutoDanger = new Property(21, Integer.class, "autoDanger", false, "AUTO_DANGER");
        public final static Property ContactItem = new Property(22, Integer.class, "contactItem", false, "CONTACT_ITEM");
        /**
         * The three converted columns are declared with String, their stored type. A QueryBuilder
         * condition on them therefore compares against the converter's string form, not against a
         * list or config object.
         */
        public final static Property ConfirmWayItem = new Property(23, String.class, "confirmWayItem", false, "CONFIRM_WAY_ITEM");
        public final static Property ReadingPhotoConfigDto = new Property(24, String.class, "readingPhotoConfigDto", false, "READING_PHOTO_CONFIG_DTO");
        public final static Property UserEvaluationConfigDto = new Property(25, String.class, "userEvaluationConfigDto", false, "USER_EVALUATION_CONFIG_DTO");
    }

}
