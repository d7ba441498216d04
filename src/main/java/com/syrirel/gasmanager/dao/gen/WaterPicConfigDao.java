/*
 * Stores WaterPicConfig entities in WATER_PIC_CONFIG, whose primary key column _id holds the
 * entity's userId, while a separate ordinary ID column holds its id. The greenDAO base calls
 * bindValues to fill statements, readEntity to build or refresh entities from a cursor, and
 * updateKeyAfterInsert to write the assigned row id into userId; every key method works on userId,
 * not id. Entities that the base class attaches also receive the DaoSession this DAO keeps.
 */
package com.syrirel.gasmanager.dao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.syrirel.gasmanager.dao.table.check.WaterPicConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "WATER_PIC_CONFIG".
*/
public class WaterPicConfigDao extends AbstractDao<WaterPicConfig, Long> {

    public static final String TABLENAME = "WATER_PIC_CONFIG";

    /**
     * Properties of entity WaterPicConfig.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag belong to userId, stored in column _id; Id at ordinal
         * 1 is an ordinary column, so key lookups go through UserId.
         */
        public final static Property UserId = new Property(0, Long.class, "userId", true, "_id");
        public final static Property Id = new Property(1, Long.class, "id", false, "ID");
        public final static Property Mode = new Property(2, Integer.class, "mode", false, "MODE");
        public final static Property ShowAllPhoto = new Property(3, Integer.class, "showAllPhoto", false, "SHOW_ALL_PHOTO");
    }

    /**
     * Set only by the two-argument constructor; after the single-argument one it stays null, and
     * attachEntity passes null to entities.
     */
    private DaoSession daoSession;


    public WaterPicConfigDao(DaoConfig config) {
        super(config);
    }
    
    public WaterPicConfigDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "\"WATER_PIC_CONFIG\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: userId
                "\"ID\" INTEGER," + // 1: id
                "\"MODE\" INTEGER," + // 2: mode
                "\"SHOW_ALL_PHOTO\" INTEGER);"; // 3: showAllPhoto
        // An SQLiteDatabase is routed through NBSSQLiteInstrumentation.execSQL; any other Database
        // executes the DDL itself.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WATER_PIC_CONFIG\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WaterPicConfig entity) {
        // Clearing first keeps skipped null fields NULL on a reused statement; for example, userId
        // 7 with a null mode binds 7 at parameter 1 and leaves parameter 3 NULL.
        stmt.clearBindings();
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(1, userId);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
 
        Integer mode = entity.getMode();
        if (mode != null) {
            stmt.bindLong(3, mode);
        }
 
        Integer showAllPhoto = entity.getShowAllPhoto();
        if (showAllPhoto != null) {
            stmt.bindLong(4, showAllPhoto);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WaterPicConfig entity) {
        // Same binding as the DatabaseStatement overload for an SQLiteStatement, with userId
        // first; both must change together.
        stmt.clearBindings();
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(1, userId);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
 
        Integer mode = entity.getMode();
        if (mode != null) {
            stmt.bindLong(3, mode);
        }
 
        Integer showAllPhoto = entity.getShowAllPhoto();
        if (showAllPhoto != null) {
            stmt.bindLong(4, showAllPhoto);
        }
    }

    @Override
    protected final void attachEntity(WaterPicConfig entity) {
        // The base attach runs first, then the entity is given the session stored at construction,
        // for every entity the base class attaches.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is userId at the start offset, not the ID column one position further along.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public WaterPicConfig readEntity(Cursor cursor, int offset) {
        WaterPicConfig entity = new WaterPicConfig( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // userId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // mode
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3) // showAllPhoto
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, WaterPicConfig entity, int offset) {
        // Refreshes an existing entity in place using the same column order as the constructor
        // path.
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setMode(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setShowAllPhoto(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(WaterPicConfig entity, long rowId) {
        // The assigned row id becomes userId; the separate id field keeps whatever value it had.
        entity.setUserId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(WaterPicConfig entity) {
        if(entity != null) {
            // Returns userId as the key, or null for a null entity.
            return entity.getUserId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WaterPicConfig entity) {
        // The entity must be non-null; it counts as keyed only when userId is set, whatever its id
        // holds.
        return entity.getUserId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class set the key and refreshed values on the same entity
        // object.
        return true;
    }
    
}
