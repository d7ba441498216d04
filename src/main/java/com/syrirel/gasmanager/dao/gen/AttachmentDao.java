/*
 * Maps Attachment objects to and from rows of the ATTACHMENT SQLite table through greenDAO's
 * AbstractDao. Properties fixes each field's ordinal and column name. createTable lays the columns
 * out in that same order, the bindValues overloads write an entity into statement slots at ordinal
 * plus one, and the readEntity methods read cursor columns at offset plus ordinal, so all four
 * must change together. The primary key is the nullable keyId in the _id column, and it is filled
 * from the SQLite row id after an insert. Nine lookup methods each build one query on first use,
 * cache it, and then select the attachments whose given foreign-key column equals a value the
 * caller supplies.
 */
package com.syrirel.gasmanager.dao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.syrirel.gasmanager.dao.table.Attachment;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "ATTACHMENT".
*/
public class AttachmentDao extends AbstractDao<Attachment, Long> {

    /**
     * The SQL in createTable and dropTable spells the table name out as a literal, so renaming the
     * table means changing those strings as well as this constant.
     */
    public static final String TABLENAME = "ATTACHMENT";

    /**
     * Properties of entity Attachment.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives an ordinal, a Java type, a field name, a primary-key flag and a
         * column name. Only KeyId is the key, and it maps to the _id column. The ordinal is the
         * column's position in createTable and its cursor offset in readEntity, and ordinal plus
         * one is its bind slot. For example, SignId at 20 is read at offset + 20 and bound at slot
         * 21.
         */
        public final static Property KeyId = new Property(0, Long.class, "keyId", true, "_id");
        public final static Property Id = new Property(1, Long.class, "id", false, "ID");
        public final static Property BussinessId = new Property(2, Long.class, "bussinessId", false, "BUSSINESS_ID");
        public final static Property FileTitle = new Property(3, String.class, "fileTitle", false, "FILE_TITLE");
        public final static Property FileUuName = new Property(4, String.class, "fileUuName", false, "FILE_UU_NAME");
        public final static Property FileName = new Property(5, String.class, "fileName", false, "FILE_NAME");
        public final static Property FileUrl = new Property(6, String.class, "fileUrl", false, "FILE_URL");
        public final static Property FileType = new Property(7, Integer.class, "fileType", false, "FILE_TYPE");
        public final static Property HttpUrl = new Property(8, String.class, "httpUrl", false, "HTTP_URL");
        public final static Property PhotoAddress = new Property(9, String.class, "photoAddress", false, "PHOTO_ADDRESS");
        public final static Property PhotoLat = new Property(10, String.class, "photoLat", false, "PHOTO_LAT");
        public final static Property PhotoLng = new Property(11, String.class, "photoLng", false, "PHOTO_LNG");
        public final static Property PhotoTime = new Property(12, String.class, "photoTime", false, "PHOTO_TIME");
        public final static Property UploadTime = new Property(13, String.class, "uploadTime", false, "UPLOAD_TIME");
        public final static Property UploadAddress = new Property(14, String.class, "uploadAddress", false, "UPLOAD_ADDRESS");
        public final static Property UploadCount = new Property(15, Integer.class, "uploadCount", false, "UPLOAD_COUNT");
        public final static Property Timeout = new Property(16, Integer.class, "timeout", false, "TIMEOUT");
        public final static Property TimeoutException = new Property(17, Integer.class, "timeoutException", false, "TIMEOUT_EXCEPTION");
        public final static Property UploadCountException = new Property(18, Integer.class, "uploadCountException", false, "UPLOAD_COUNT_EXCEPTION");
        /**
         * This is the only primitive property. Its column is NOT NULL, so it is always bound and
         * never read back as null.
         */
        public final static Property IsFileUploadSuccess = new Property(19, boolean.class, "isFileUploadSuccess", false, "IS_FILE_UPLOAD_SUCCESS");
        public final static Property SignId = new Property(20, Long.class, "signId", false, "SIGN_ID");
        public final static Property AttachmentId = new Property(21, Long.class, "attachmentId", false, "ATTACHMENT_ID");
        public final static Property AttachmentProblemId = new Property(22, Long.class, "attachmentProblemId", false, "ATTACHMENT_PROBLEM_ID");
        public final static Property AttachmentCollectId = new Property(23, Long.class, "attachmentCollectId", false, "ATTACHMENT_COLLECT_ID");
        public final static Property AttachmentDeviceId = new Property(24, Long.class, "attachmentDeviceId", false, "ATTACHMENT_DEVICE_ID");
        public final static Property AttachmentReadingId = new Property(25, Long.class, "attachmentReadingId", false, "ATTACHMENT_READING_ID");
        public final static Property TaskDetailId = new Property(26, Long.class, "taskDetailId", false, "TASK_DETAIL_ID");
        public final static Property ReadRecordId = new Property(27, Long.class, "readRecordId", false, "READ_RECORD_ID");
        public final static Property ReadSignId = new Property(28, Long.class, "readSignId", false, "READ_SIGN_ID");
    }

    /**
     * Cached queries for the lookup methods at the end of the class, one per foreign-key column.
     * Each stays null until its method first runs and is then reused for the life of this DAO.
     */
    private Query<Attachment> executePostTable_CustomerSignFilesQuery;
    private Query<Attachment> executePostTable_CheckPhotoSignFilesQuery;
    private Query<Attachment> executePostTable_CheckProblemPhotoFilesQuery;
    private Query<Attachment> executePostTable_CheckCollectPhotoFilesQuery;
    private Query<Attachment> executePostTable_ReadingPhotoFilesQuery;
    private Query<Attachment> readRecordEntity_ReadMeterPhotoQuery;
    private Query<Attachment> readRecordEntity_ReadSignPhotoQuery;
    private Query<Attachment> customerReadListEntity_ReadMeterPhotoQuery;
    private Query<Attachment> userDevices_CheckDevicePhotosQuery;

    /**
     * Builds the DAO from table metadata alone, without an owning session.
     */
    public AttachmentDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO and also hands the owning DaoSession to the base class.
     */
    public AttachmentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "ATTACHMENT"
        // (...), so running it against an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must follow the Properties ordinals noted after each line, because
        // reads and binds address columns by position. AUTOINCREMENT on _id makes SQLite hand out
        // increasing row ids that are not reused after deletes. IS_FILE_UPLOAD_SUCCESS is the only
        // NOT NULL column; every other column accepts NULL.
        String sql = "CREATE TABLE " + constraint + "\"ATTACHMENT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: keyId
                "\"ID\" INTEGER," + // 1: id
                "\"BUSSINESS_ID\" INTEGER," + // 2: bussinessId
                "\"FILE_TITLE\" TEXT," + // 3: fileTitle
                "\"FILE_UU_NAME\" TEXT," + // 4: fileUuName
                "\"FILE_NAME\" TEXT," + // 5: fileName
                "\"FILE_URL\" TEXT," + // 6: fileUrl
                "\"FILE_TYPE\" INTEGER," + // 7: fileType
                "\"HTTP_URL\" TEXT," + // 8: httpUrl
                "\"PHOTO_ADDRESS\" TEXT," + // 9: photoAddress
                "\"PHOTO_LAT\" TEXT," + // 10: photoLat
                "\"PHOTO_LNG\" TEXT," + // 11: photoLng
                "\"PHOTO_TIME\" TEXT," + // 12: photoTime
                "\"UPLOAD_TIME\" TEXT," + // 13: uploadTime
                "\"UPLOAD_ADDRESS\" TEXT," + // 14: uploadAddress
                "\"UPLOAD_COUNT\" INTEGER," + // 15: uploadCount
                "\"TIMEOUT\" INTEGER," + // 16: timeout
                "\"TIMEOUT_EXCEPTION\" INTEGER," + // 17: timeoutException
                "\"UPLOAD_COUNT_EXCEPTION\" INTEGER," + // 18: uploadCountException
                "\"IS_FILE_UPLOAD_SUCCESS\" INTEGER NOT NULL ," + // 19: isFileUploadSuccess
                "\"SIGN_ID\" INTEGER," + // 20: signId
                "\"ATTACHMENT_ID\" INTEGER," + // 21: attachmentId
                "\"ATTACHMENT_PROBLEM_ID\" INTEGER," + // 22: attachmentProblemId
                "\"ATTACHMENT_COLLECT_ID\" INTEGER," + // 23: attachmentCollectId
                "\"ATTACHMENT_DEVICE_ID\" INTEGER," + // 24: attachmentDeviceId
                "\"ATTACHMENT_READING_ID\" INTEGER," + // 25: attachmentReadingId
                "\"TASK_DETAIL_ID\" INTEGER," + // 26: taskDetailId
                "\"READ_RECORD_ID\" INTEGER," + // 27: readRecordId
                "\"READ_SIGN_ID\" INTEGER);"; // 28: readSignId
        // A raw SQLiteDatabase is routed through the monitoring agent
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw; with true
        // the statement succeeds silently.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ATTACHMENT\"";
        // Uses the same two-way dispatch as createTable, so both schema statements reach the
        // database by the same route.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /**
     * Fills an insert or update statement from the entity through greenDAO's DatabaseStatement
     * wrapper. The SQLiteStatement overload below does the same with Android's statement type, and
     * the two must bind identical slots.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Attachment entity) {
        // Statements are reused, so clearing first matters. A null field is simply not bound, and
        // without the clear that slot would keep the previous entity's value instead of becoming
        // SQL NULL.
        stmt.clearBindings();
 
        Long keyId = entity.getKeyId();
        // A null keyId leaves slot 1 unbound, so the insert writes NULL into _id and SQLite
        // assigns a new row id. updateKeyAfterInsert then copies that id back into the entity.
        if (keyId != null) {
            stmt.bindLong(1, keyId);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
 
        Long bussinessId = entity.getBussinessId();
        if (bussinessId != null) {
            stmt.bindLong(3, bussinessId);
        }
 
        String fileTitle = entity.getFileTitle();
        if (fileTitle != null) {
            stmt.bindString(4, fileTitle);
        }
 
        String fileUuName = entity.getFileUuName();
        if (fileUuName != null) {
            stmt.bindString(5, fileUuName);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(6, fileName);
        }
 
        String fileUrl = entity.getFileUrl();
        if (fileUrl != null) {
            stmt.bindString(7, fileUrl);
        }
 
        Integer fileType = entity.getFileType();
        if (fileType != null) {
            // Integer fields go through bindLong. The int widens to long without loss, and SQLite
            // stores both the same way.
            stmt.bindLong(8, fileType);
        }
 
        String httpUrl = entity.getHttpUrl();
        if (httpUrl != null) {
            stmt.bindString(9, httpUrl);
        }
 
        String photoAddress = entity.getPhotoAddress();
        if (photoAddress != null) {
            stmt.bindString(10, photoAddress);
        }
 
        String photoLat = entity.getPhotoLat();
        if (photoLat != null) {
            stmt.bindString(11, photoLat);
        }
 
        String photoLng = entity.getPhotoLng();
        if (photoLng != null) {
            stmt.bindString(12, photoLng);
        }
 
        String photoTime = entity.getPhotoTime();
        if (photoTime != null) {
            stmt.bindString(13, photoTime);
        }
 
        String uploadTime = entity.getUploadTime();
        if (uploadTime != null) {
            stmt.bindString(14, uploadTime);
        }
 
        String uploadAddress = entity.getUploadAddress();
        if (uploadAddress != null) {
            stmt.bindString(15, uploadAddress);
        }
 
        Integer uploadCount = entity.getUploadCount();
        if (uploadCount != null) {
            stmt.bindLong(16, uploadCount);
        }
 
        Integer timeout = entity.getTimeout();
        if (timeout != null) {
            stmt.bindLong(17, timeout);
        }
 
        Integer timeoutException = entity.getTimeoutException();
        if (timeoutException != null) {
            stmt.bindLong(18, timeoutException);
        }
 
        Integer uploadCountException = entity.getUploadCountException();
        if (uploadCountException != null) {
            stmt.bindLong(19, uploadCountException);
        }
        // The boolean is stored as 1 or 0 and is always bound, which matches the NOT NULL column.
        // readEntity turns any nonzero stored value back into true.
        stmt.bindLong(20, entity.getIsFileUploadSuccess() ? 1L: 0L);
 
        Long signId = entity.getSignId();
        if (signId != null) {
            stmt.bindLong(21, signId);
        }
 
        Long attachmentId = entity.getAttachmentId();
        if (attachmentId != null) {
            stmt.bindLong(22, attachmentId);
        }
 
        Long attachmentProblemId = entity.getAttachmentProblemId();
        if (attachmentProblemId != null) {
            stmt.bindLong(23, attachmentProblemId);
        }
 
        Long attachmentCollectId = entity.getAttachmentCollectId();
        if (attachmentCollectId != null) {
            stmt.bindLong(24, attachmentCollectId);
        }
 
        Long attachmentDeviceId = entity.getAttachmentDeviceId();
        if (attachmentDeviceId != null) {
            stmt.bindLong(25, attachmentDeviceId);
        }
 
        Long attachmentReadingId = entity.getAttachmentReadingId();
        if (attachmentReadingId != null) {
            stmt.bindLong(26, attachmentReadingId);
        }
 
        Long taskDetailId = entity.getTaskDetailId();
        if (taskDetailId != null) {
            stmt.bindLong(27, taskDetailId);
        }
 
        Long readRecordId = entity.getReadRecordId();
        if (readRecordId != null) {
            stmt.bindLong(28, readRecordId);
        }
 
        Long readSignId = entity.getReadSignId();
        if (readSignId != null) {
            // Slot 29 is the last column: ordinal 28 plus one.
            stmt.bindLong(29, readSignId);
        }
    }

    /**
     * Binds the same slots as the overload above, slot for slot, for callers that hold a raw
     * Android SQLiteStatement. Any column change has to be made in both overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Attachment entity) {
        // Cleared for the same reason as above, so that null fields left unbound become SQL NULL
        // rather than keeping stale values.
        stmt.clearBindings();
 
        Long keyId = entity.getKeyId();
        if (keyId != null) {
            stmt.bindLong(1, keyId);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
 
        Long bussinessId = entity.getBussinessId();
        if (bussinessId != null) {
            stmt.bindLong(3, bussinessId);
        }
 
        String fileTitle = entity.getFileTitle();
        if (fileTitle != null) {
            stmt.bindString(4, fileTitle);
        }
 
        String fileUuName = entity.getFileUuName();
        if (fileUuName != null) {
            stmt.bindString(5, fileUuName);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(6, fileName);
        }
 
        String fileUrl = entity.getFileUrl();
        if (fileUrl != null) {
            stmt.bindString(7, fileUrl);
        }
 
        Integer fileType = entity.getFileType();
        if (fileType != null) {
            stmt.bindLong(8, fileType);
        }
 
        String httpUrl = entity.getHttpUrl();
        if (httpUrl != null) {
            stmt.bindString(9, httpUrl);
        }
 
        String photoAddress = entity.getPhotoAddress();
        if (photoAddress != null) {
            stmt.bindString(10, photoAddress);
        }
 
        String photoLat = entity.getPhotoLat();
        if (photoLat != null) {
            stmt.bindString(11, photoLat);
        }
 
        String photoLng = entity.getPhotoLng();
        if (photoLng != null) {
            stmt.bindString(12, photoLng);
        }
 
        String photoTime = entity.getPhotoTime();
        if (photoTime != null) {
            stmt.bindString(13, photoTime);
        }
 
        String uploadTime = entity.getUploadTime();
        if (uploadTime != null) {
            stmt.bindString(14, uploadTime);
        }
 
        String uploadAddress = entity.getUploadAddress();
        if (uploadAddress != null) {
            stmt.bindString(15, uploadAddress);
        }
 
        Integer uploadCount = entity.getUploadCount();
        if (uploadCount != null) {
            stmt.bindLong(16, uploadCount);
        }
 
        Integer timeout = entity.getTimeout();
        if (timeout != null) {
            stmt.bindLong(17, timeout);
        }
 
        Integer timeoutException = entity.getTimeoutException();
        if (timeoutException != null) {
            stmt.bindLong(18, timeoutException);
        }
 
        Integer uploadCountException = entity.getUploadCountException();
        if (uploadCountException != null) {
            stmt.bindLong(19, uploadCountException);
        }
        stmt.bindLong(20, entity.getIsFileUploadSuccess() ? 1L: 0L);
 
        Long signId = entity.getSignId();
        if (signId != null) {
            stmt.bindLong(21, signId);
        }
 
        Long attachmentId = entity.getAttachmentId();
        if (attachmentId != null) {
            stmt.bindLong(22, attachmentId);
        }
 
        Long attachmentProblemId = entity.getAttachmentProblemId();
        if (attachmentProblemId != null) {
            stmt.bindLong(23, attachmentProblemId);
        }
 
        Long attachmentCollectId = entity.getAttachmentCollectId();
        if (attachmentCollectId != null) {
            stmt.bindLong(24, attachmentCollectId);
        }
 
        Long attachmentDeviceId = entity.getAttachmentDeviceId();
        if (attachmentDeviceId != null) {
            stmt.bindLong(25, attachmentDeviceId);
        }
 
        Long attachmentReadingId = entity.getAttachmentReadingId();
        if (attachmentReadingId != null) {
            stmt.bindLong(26, attachmentReadingId);
        }
 
        Long taskDetailId = entity.getTaskDetailId();
        if (taskDetailId != null) {
            stmt.bindLong(27, taskDetailId);
        }
 
        Long readRecordId = entity.getReadRecordId();
        if (readRecordId != null) {
            stmt.bindLong(28, readRecordId);
        }
 
        Long readSignId = entity.getReadSignId();
        if (readSignId != null) {
            stmt.bindLong(29, readSignId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset and returns null when _id is NULL. This
        // gives the key without building a whole Attachment.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Attachment readEntity(Cursor cursor, int offset) {
        // Builds a new entity from one cursor row. offset is the index of this entity's first
        // column: 0 for a plain select on this table, and larger when other columns come before it
        // in the row. Each nullable column is checked with isNull first, because getLong and
        // getInt return 0 for NULL and would turn a missing id into 0. With offset 0, column 20
        // becomes signId, and column 19 becomes true for any nonzero value.
        Attachment entity = new Attachment( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // keyId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // bussinessId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // fileTitle
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // fileUuName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // fileName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // fileUrl
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // fileType
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // httpUrl
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // photoAddress
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // photoLat
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // photoLng
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // photoTime
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // uploadTime
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // uploadAddress
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // uploadCount
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // timeout
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // timeoutException
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // uploadCountException
            cursor.getShort(offset + 19) != 0, // isFileUploadSuccess
            cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20), // signId
            cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21), // attachmentId
            cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22), // attachmentProblemId
            cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23), // attachmentCollectId
            cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24), // attachmentDeviceId
            cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25), // attachmentReadingId
            cursor.isNull(offset + 26) ? null : cursor.getLong(offset + 26), // taskDetailId
            cursor.isNull(offset + 27) ? null : cursor.getLong(offset + 27), // readRecordId
            cursor.isNull(offset + 28) ? null : cursor.getLong(offset + 28) // readSignId
        );
        // The argument order of the constructor call above must match the ordinals, because the
        // values are passed by position, not by name.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Attachment entity, int offset) {
        // Refills an existing entity in place, column for column, like the constructor call above.
        // Every setter runs, so a field whose column is NULL becomes null instead of keeping its
        // old value.
        entity.setKeyId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setBussinessId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setFileTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFileUuName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFileName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFileUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFileType(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setHttpUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPhotoAddress(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPhotoLat(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPhotoLng(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPhotoTime(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUploadTime(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUploadAddress(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setUploadCount(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setTimeout(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setTimeoutException(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setUploadCountException(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        // No isNull check is needed because the column is NOT NULL. Any nonzero stored value reads
        // as true.
        entity.setIsFileUploadSuccess(cursor.getShort(offset + 19) != 0);
        entity.setSignId(cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20));
        entity.setAttachmentId(cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21));
        entity.setAttachmentProblemId(cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22));
        entity.setAttachmentCollectId(cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23));
        entity.setAttachmentDeviceId(cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24));
        entity.setAttachmentReadingId(cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25));
        entity.setTaskDetailId(cursor.isNull(offset + 26) ? null : cursor.getLong(offset + 26));
        entity.setReadRecordId(cursor.isNull(offset + 27) ? null : cursor.getLong(offset + 27));
        entity.setReadSignId(cursor.isNull(offset + 28) ? null : cursor.getLong(offset + 28));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Attachment entity, long rowId) {
        // After an insert, rowId is the SQLite row id, which for an INTEGER PRIMARY KEY column is
        // the _id value itself. Writing it into keyId lets later updates and deletes find the row.
        entity.setKeyId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Attachment entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getKeyId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Attachment entity) {
        // True once keyId is set, either by the caller before the insert or by
        // updateKeyAfterInsert afterwards.
        return entity.getKeyId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports to the base class that Attachment rows may be updated through this DAO.
        return true;
    }
    
    /**
     * Returns every attachment whose SIGN_ID equals the argument. The eq(null) call only sets up a
     * comparison against parameter 0 as a placeholder; the real value is bound on each call. A
     * null argument gives SIGN_ID = NULL, which SQL never treats as true, so the list comes back
     * empty.
     */
    public List<Attachment> _queryExecutePostTable_CustomerSignFiles(Long bussinessId) {
        // The lock ensures that only one thread builds and stores the cached query, so it is built
        // at most once per DAO.
        synchronized (this) {
            if (executePostTable_CustomerSignFilesQuery == null) {
                QueryBuilder<Attachment> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.SignId.eq(null));
                executePostTable_CustomerSignFilesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread hands back this thread's own copy of the query, so the setParameter
        // below cannot overwrite a value that another thread has just set on a shared instance.
        Query<Attachment> query = executePostTable_CustomerSignFilesQuery.forCurrentThread();
        // Index 0 is the only parameter, coming from the single where condition.
        query.setParameter(0, bussinessId);
        // Runs the query and loads every matching row into a list, which is empty when nothing
        // matches.
        return query.list();
    }

    /**
     * Returns the attachments whose ATTACHMENT_ID equals the argument. It uses the same one-time
     * build under the lock, the same per-thread copy and the same parameter-0 binding as the
     * SIGN_ID lookup.
     */
    public List<Attachment> _queryExecutePostTable_CheckPhotoSignFiles(Long bussinessId) {
        synchronized (this) {
            if (executePostTable_CheckPhotoSignFilesQuery == null) {
                QueryBuilder<Attachment> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.AttachmentId.eq(null));
                executePostTable_CheckPhotoSignFilesQuery = queryBuilder.build();
            }
        }
        // Each call binds its own value on the thread-local copy, so concurrent callers with
        // different ids do not see each other's parameter.
        Query<Attachment> query = executePostTable_CheckPhotoSignFilesQuery.forCurrentThread();
        query.setParameter(0, bussinessId);
        return query.list();
    }

    /**
     * Returns the attachments whose ATTACHMENT_PROBLEM_ID equals the argument. A null argument
     * matches no rows, because the comparison with NULL is never true.
     */
    public List<Attachment> _queryExecutePostTable_CheckProblemPhotoFiles(Long bussinessId) {
        synchronized (this) {
            if (executePostTable_CheckProblemPhotoFilesQuery == null) {
                QueryBuilder<Attachment> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.AttachmentProblemId.eq(null));
                executePostTable_CheckProblemPhotoFilesQuery = queryBuilder.build();
            }
        }
        // The cached query is built once; only the bound value changes between calls.
        Query<Attachment> query = executePostTable_CheckProblemPhotoFilesQuery.forCurrentThread();
        query.setParameter(0, bussinessId);
        return query.list();
    }

    /**
     * Returns the attachments whose ATTACHMENT_COLLECT_ID equals the argument, following the same
     * build-once, bind-per-call pattern.
     */
    public List<Attachment> _queryExecutePostTable_CheckCollectPhotoFiles(Long bussinessId) {
        synchronized (this) {
            if (executePostTable_CheckCollectPhotoFilesQuery == null) {
                QueryBuilder<Attachment> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.AttachmentCollectId.eq(null));
                executePostTable_CheckCollectPhotoFilesQuery = queryBuilder.build();
            }
        }
        // Uses a per-thread copy, as in the other lookups, so the parameter set on the next line
        // belongs to this call only.
        Query<Attachment> query = executePostTable_CheckCollectPhotoFilesQuery.forCurrentThread();
        query.setParameter(0, bussinessId);
        return query.list();
    }

    /**
     * Returns the attachments whose ATTACHMENT_READING_ID equals the argument. Rows with that
     * column NULL are never returned, whatever value is passed.
     */
    public List<Attachment> _queryExecutePostTable_ReadingPhotoFiles(Long bussinessId) {
        synchronized (this) {
            if (executePostTable_ReadingPhotoFilesQuery == null) {
                QueryBuilder<Attachment> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.AttachmentReadingId.eq(null));
                executePostTable_ReadingPhotoFilesQuery = queryBuilder.build();
            }
        }
        // The thread-local copy keeps this bind separate from other threads using the same cached
        // query.
        Query<Attachment> query = executePostTable_ReadingPhotoFilesQuery.forCurrentThread();
        query.setParameter(0, bussinessId);
        return query.list();
    }

    /**
     * Returns the attachments whose READ_RECORD_ID equals the argument, using the same lazy cache
     * and parameter-0 binding.
     */
    public List<Attachment> _queryReadRecordEntity_ReadMeterPhoto(Long bussinessId) {
        synchronized (this) {
            if (readRecordEntity_ReadMeterPhotoQuery == null) {
                QueryBuilder<Attachment> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.ReadRecordId.eq(null));
                readRecordEntity_ReadMeterPhotoQuery = queryBuilder.build();
            }
        }
        // The per-thread query copy is required before setParameter, because the cached instance
        // is shared across callers.
        Query<Attachment> query = readRecordEntity_ReadMeterPhotoQuery.forCurrentThread();
        query.setParameter(0, bussinessId);
        return query.list();
    }

    /**
     * Returns the attachments whose READ_SIGN_ID equals the argument. For example, passing 7
     * yields only the rows stored with READ_SIGN_ID 7.
     */
    public List<Attachment> _queryReadRecordEntity_ReadSignPhoto(Long bussinessId) {
        synchronized (this) {
            if (readRecordEntity_ReadSignPhotoQuery == null) {
                QueryBuilder<Attachment> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.ReadSignId.eq(null));
                readRecordEntity_ReadSignPhotoQuery = queryBuilder.build();
            }
        }
        // As in the other lookups, the value is set on this thread's copy, not on the shared
        // cached query.
        Query<Attachment> query = readRecordEntity_ReadSignPhotoQuery.forCurrentThread();
        query.setParameter(0, bussinessId);
        return query.list();
    }

    /**
     * Unlike the other lookups, this one filters on BUSSINESS_ID itself: every attachment whose
     * BUSSINESS_ID equals the argument is returned.
     */
    public List<Attachment> _queryCustomerReadListEntity_ReadMeterPhoto(Long bussinessId) {
        synchronized (this) {
            if (customerReadListEntity_ReadMeterPhotoQuery == null) {
                QueryBuilder<Attachment> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.BussinessId.eq(null));
                customerReadListEntity_ReadMeterPhotoQuery = queryBuilder.build();
            }
        }
        // The per-thread copy and parameter 0 work exactly as in the SIGN_ID lookup.
        Query<Attachment> query = customerReadListEntity_ReadMeterPhotoQuery.forCurrentThread();
        query.setParameter(0, bussinessId);
        return query.list();
    }

    /**
     * Returns the attachments whose ATTACHMENT_DEVICE_ID equals the argument. Its query is cached
     * in the last of the nine fields and built on the first call.
     */
    public List<Attachment> _queryUserDevices_CheckDevicePhotos(Long bussinessId) {
        synchronized (this) {
            if (userDevices_CheckDevicePhotosQuery == null) {
                QueryBuilder<Attachment> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.AttachmentDeviceId.eq(null));
                userDevices_CheckDevicePhotosQuery = queryBuilder.build();
            }
        }
        // The thread-local copy lets the bind on the next line run without holding the lock taken
        // above.
        Query<Attachment> query = userDevices_CheckDevicePhotosQuery.forCurrentThread();
        query.setParameter(0, bussinessId);
        return query.list();
    }

}
