/*
 * Maps AliOssConfig objects to rows of the ALI_OSS_CONFIG SQLite table for greenDAO's AbstractDao.
 * createTable and dropTable manage the schema, bindValues copies the nine fields into statements
 * by position, and readKey and readEntity rebuild objects from a cursor. Every field is a nullable
 * object type, so each one is checked for null on write and on read, and no column is NOT NULL.
 * The key is the _id column at index 0, filled in from the insert row id when the entity has none.
 */
package com.syrirel.gasmanager.dao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.syrirel.gasmanager.dao.table.syconfig.AliOssConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "ALI_OSS_CONFIG".
*/
public class AliOssConfigDao extends AbstractDao<AliOssConfig, Long> {

    /**
     * Unquoted table name for hand-written SQL; the generated statements quote it.
     */
    public static final String TABLENAME = "ALI_OSS_CONFIG";

    /**
     * Properties of entity AliOssConfig.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Key property at index 0; its column is INTEGER PRIMARY KEY and so serves as the SQLite
         * rowid.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AccessKeyId = new Property(1, String.class, "accessKeyId", false, "ACCESS_KEY_ID");
        public final static Property AccessKeySecret = new Property(2, String.class, "accessKeySecret", false, "ACCESS_KEY_SECRET");
        public final static Property BucketName = new Property(3, String.class, "bucketName", false, "BUCKET_NAME");
        public final static Property EndPoint = new Property(4, String.class, "endPoint", false, "END_POINT");
        public final static Property Expiration = new Property(5, String.class, "expiration", false, "EXPIRATION");
        public final static Property FileFolder = new Property(6, String.class, "fileFolder", false, "FILE_FOLDER");
        public final static Property SecurityToken = new Property(7, String.class, "securityToken", false, "SECURITY_TOKEN");
        /**
         * Integer rather than int, so an unset uploadType stays null in the database and does not
         * become 0.
         */
        public final static Property UploadType = new Property(8, Integer.class, "uploadType", false, "UPLOAD_TYPE");
    }


    public AliOssConfigDao(DaoConfig config) {
        super(config);
    }
    
    public AliOssConfigDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table does
        // nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "\"ALI_OSS_CONFIG\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ACCESS_KEY_ID\" TEXT," + // 1: accessKeyId
                "\"ACCESS_KEY_SECRET\" TEXT," + // 2: accessKeySecret
                "\"BUCKET_NAME\" TEXT," + // 3: bucketName
                "\"END_POINT\" TEXT," + // 4: endPoint
                "\"EXPIRATION\" TEXT," + // 5: expiration
                "\"FILE_FOLDER\" TEXT," + // 6: fileFolder
                "\"SECURITY_TOKEN\" TEXT," + // 7: securityToken
                "\"UPLOAD_TYPE\" INTEGER);"; // 8: uploadType
        // Only a raw Android SQLiteDatabase goes through the instrumentation helper; any other
        // Database implementation runs its own execSQL.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the statement fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ALI_OSS_CONFIG\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AliOssConfig entity) {
        // Clearing first matters because the statement is reused: a null field below is left
        // unbound and stored as NULL, not as the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves position 1 unbound, so an insert lets SQLite choose the rowid.
            stmt.bindLong(1, id);
        }
 
        String accessKeyId = entity.getAccessKeyId();
        if (accessKeyId != null) {
            stmt.bindString(2, accessKeyId);
        }
 
        String accessKeySecret = entity.getAccessKeySecret();
        if (accessKeySecret != null) {
            stmt.bindString(3, accessKeySecret);
        }
 
        String bucketName = entity.getBucketName();
        if (bucketName != null) {
            stmt.bindString(4, bucketName);
        }
 
        String endPoint = entity.getEndPoint();
        if (endPoint != null) {
            stmt.bindString(5, endPoint);
        }
 
        String expiration = entity.getExpiration();
        if (expiration != null) {
            stmt.bindString(6, expiration);
        }
 
        String fileFolder = entity.getFileFolder();
        if (fileFolder != null) {
            stmt.bindString(7, fileFolder);
        }
 
        String securityToken = entity.getSecurityToken();
        if (securityToken != null) {
            stmt.bindString(8, securityToken);
        }
 
        Integer uploadType = entity.getUploadType();
        if (uploadType != null) {
            // The Integer is unboxed and widened to long, which is the only integer binding a
            // statement offers; SQLite stores it as INTEGER.
            stmt.bindLong(9, uploadType);
        }
    }

    /**
     * Same layout as the DatabaseStatement variant, for raw Android statements; positions 1 to 9
     * must match the column order in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AliOssConfig entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String accessKeyId = entity.getAccessKeyId();
        if (accessKeyId != null) {
            stmt.bindString(2, accessKeyId);
        }
 
        String accessKeySecret = entity.getAccessKeySecret();
        if (accessKeySecret != null) {
            stmt.bindString(3, accessKeySecret);
        }
 
        String bucketName = entity.getBucketName();
        if (bucketName != null) {
            stmt.bindString(4, bucketName);
        }
 
        String endPoint = entity.getEndPoint();
        if (endPoint != null) {
            stmt.bindString(5, endPoint);
        }
 
        String expiration = entity.getExpiration();
        if (expiration != null) {
            stmt.bindString(6, expiration);
        }
 
        String fileFolder = entity.getFileFolder();
        if (fileFolder != null) {
            stmt.bindString(7, fileFolder);
        }
 
        String securityToken = entity.getSecurityToken();
        if (securityToken != null) {
            stmt.bindString(8, securityToken);
        }
 
        Integer uploadType = entity.getUploadType();
        if (uploadType != null) {
            stmt.bindLong(9, uploadType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns; for example, with offset 0 it is cursor
        // column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AliOssConfig readEntity(Cursor cursor, int offset) {
        // Arguments follow the entity constructor's order, which is the same as the Properties
        // index order; a SQL NULL in any column becomes Java null.
        AliOssConfig entity = new AliOssConfig( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // accessKeyId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // accessKeySecret
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // bucketName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // endPoint
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // expiration
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // fileFolder
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // securityToken
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8) // uploadType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AliOssConfig entity, int offset) {
        // Refills an existing instance field by field with the same null handling as the
        // constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccessKeyId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAccessKeySecret(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBucketName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEndPoint(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setExpiration(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFileFolder(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSecurityToken(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUploadType(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(AliOssConfig entity, long rowId) {
        // The row id returned by insert equals _id because that column is the INTEGER PRIMARY KEY,
        // so the entity now carries its assigned key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AliOssConfig entity) {
        // Null for a null entity as well as for an entity that has no id yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AliOssConfig entity) {
        // Dereferences entity directly, so it must not be null here.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Allows AbstractDao to update and refresh AliOssConfig rows found by their id.
        return true;
    }
    
}
