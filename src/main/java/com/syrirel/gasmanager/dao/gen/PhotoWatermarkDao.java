/*
 * Maps PhotoWatermark objects to the four columns of PHOTO_WATERMARK: the row-id key, a user id
 * and two Integer state values. The column order fixed in Properties is shared by createTable, by
 * both bindValues overloads as 1-based indexes, and by readEntity as offsets. Inserting an entity
 * with a null id lets SQLite assign one. updateKeyAfterInsert then copies that id back, so later
 * calls to getKey and hasKey see it.
 */
package com.syrirel.gasmanager.dao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.syrirel.gasmanager.dao.table.check.PhotoWatermark;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "PHOTO_WATERMARK".
*/
public class PhotoWatermarkDao extends AbstractDao<PhotoWatermark, Long> {

    public static final String TABLENAME = "PHOTO_WATERMARK";

    /**
     * Properties of entity PhotoWatermark.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 3 equal the readEntity offsets; bind indexes are one higher.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, Long.class, "userId", false, "USER_ID");
        public final static Property AddressState = new Property(2, Integer.class, "addressState", false, "ADDRESS_STATE");
        public final static Property TimeState = new Property(3, Integer.class, "timeState", false, "TIME_STATE");
    }


    public PhotoWatermarkDao(DaoConfig config) {
        super(config);
    }
    
    public PhotoWatermarkDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only "_id" is a key. USER_ID has no unique constraint, so several rows may share a user
        // id.
        String sql = "CREATE TABLE " + constraint + "\"PHOTO_WATERMARK\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" INTEGER," + // 1: userId
                "\"ADDRESS_STATE\" INTEGER," + // 2: addressState
                "\"TIME_STATE\" INTEGER);"; // 3: timeState
        // The test through Object lets a SQLiteDatabase instance be routed to
        // NBSSQLiteInstrumentation.execSQL; any other Database uses db.execSQL.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PHOTO_WATERMARK\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PhotoWatermark entity) {
        // Cleared first so that a null field is written as NULL instead of a value bound for an
        // earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
 
        Integer addressState = entity.getAddressState();
        if (addressState != null) {
            // The Integer state is widened for bindLong and read back with getInt in readEntity.
            stmt.bindLong(3, addressState);
        }
 
        Integer timeState = entity.getTimeState();
        if (timeState != null) {
            stmt.bindLong(4, timeState);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PhotoWatermark entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
 
        Integer addressState = entity.getAddressState();
        if (addressState != null) {
            stmt.bindLong(3, addressState);
        }
 
        Integer timeState = entity.getTimeState();
        if (timeState != null) {
            stmt.bindLong(4, timeState);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PhotoWatermark readEntity(Cursor cursor, int offset) {
        // Offsets are relative: with offset 2, timeState comes from cursor column 5. Each column
        // is null-checked before the primitive read.
        PhotoWatermark entity = new PhotoWatermark( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // addressState
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3) // timeState
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PhotoWatermark entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setAddressState(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setTimeState(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PhotoWatermark entity, long rowId) {
        // rowId equals the stored "_id", since that column is an INTEGER PRIMARY KEY.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PhotoWatermark entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PhotoWatermark entity) {
        // Assumes a non-null entity; only getKey tolerates null.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
