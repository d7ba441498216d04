package com.syrirel.gasmanager.dao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.syrirel.gasmanager.dao.table.check.LocalPicInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "LOCAL_PIC_INFO".
*/
public class LocalPicInfoDao extends AbstractDao<LocalPicInfo, Long> {

    /**
     * The CREATE and DROP statements spell this name out literally and do not read this constant.
     */
    public static final String TABLENAME = "LOCAL_PIC_INFO";

    /**
     * Properties of entity LocalPicInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Property ordinals are also the cursor column indexes and, plus one, the bind indexes.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FileId = new Property(1, String.class, "fileId", false, "FILE_ID");
        /**
         * Lng and Lat are Strings stored as TEXT, so SQL comparisons on them are textual, not
         * numeric.
         */
        public final static Property Lng = new Property(2, String.class, "lng", false, "LNG");
        public final static Property Lat = new Property(3, String.class, "lat", false, "LAT");
        public final static Property Address = new Property(4, String.class, "address", false, "ADDRESS");
        /**
         * PicLongTime is stored as INTEGER while PicTime is a separate TEXT column; the DAO stores
         * both exactly as the entity holds them.
         */
        public final static Property PicLongTime = new Property(5, Long.class, "picLongTime", false, "PIC_LONG_TIME");
        public final static Property PicTime = new Property(6, String.class, "picTime", false, "PIC_TIME");
    }


    public LocalPicInfoDao(DaoConfig config) {
        super(config);
    }
    
    public LocalPicInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column except "_id" allows NULL, and "_id" is generated by AUTOINCREMENT when it
        // is left unbound.
        String sql = "CREATE TABLE " + constraint + "\"LOCAL_PIC_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"FILE_ID\" TEXT," + // 1: fileId
                "\"LNG\" TEXT," + // 2: lng
                "\"LAT\" TEXT," + // 3: lat
                "\"ADDRESS\" TEXT," + // 4: address
                "\"PIC_LONG_TIME\" INTEGER," + // 5: picLongTime
                "\"PIC_TIME\" TEXT);"; // 6: picTime
        // The instrumented path is used only when the Database object is itself an android
        // SQLiteDatabase.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCAL_PIC_INFO\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LocalPicInfo entity) {
        // Clearing first makes skipped null fields bind as NULL instead of a previous entity's
        // value on a reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 unbound, so SQLite assigns a new key.
            stmt.bindLong(1, id);
        }
 
        String fileId = entity.getFileId();
        if (fileId != null) {
            stmt.bindString(2, fileId);
        }
 
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(3, lng);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(4, lat);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(5, address);
        }
 
        Long picLongTime = entity.getPicLongTime();
        if (picLongTime != null) {
            // A picLongTime of 1000, for example, binds to parameter 6, one past its ordinal 5.
            stmt.bindLong(6, picLongTime);
        }
 
        String picTime = entity.getPicTime();
        if (picTime != null) {
            stmt.bindString(7, picTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LocalPicInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String fileId = entity.getFileId();
        if (fileId != null) {
            stmt.bindString(2, fileId);
        }
 
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(3, lng);
        }
 
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(4, lat);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(5, address);
        }
 
        Long picLongTime = entity.getPicLongTime();
        if (picLongTime != null) {
            stmt.bindLong(6, picLongTime);
        }
 
        String picTime = entity.getPicTime();
        if (picTime != null) {
            stmt.bindString(7, picTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the entity's first column, read at offset itself.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LocalPicInfo readEntity(Cursor cursor, int offset) {
        // Reads columns offset through offset plus 6 in ordinal order: with offset 2 the id comes
        // from column 2 and picTime from column 8.
        LocalPicInfo entity = new LocalPicInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fileId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // lng
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // lat
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // address
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // picLongTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // picTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LocalPicInfo entity, int offset) {
        // Refills an existing entity field by field, turning SQL NULL into Java null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFileId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLng(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLat(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAddress(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPicLongTime(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setPicTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(LocalPicInfo entity, long rowId) {
        // rowId is the key SQLite assigned; setting it lets later updates and deletes address the
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LocalPicInfo entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LocalPicInfo entity) {
        // Requires a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class write generated ids back after an insert.
        return true;
    }
    
}
