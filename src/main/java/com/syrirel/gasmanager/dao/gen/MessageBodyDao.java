/*
 * Maps MessageBody objects to rows of the MESSAGE_BODY table and back, for use by greenDAO's
 * AbstractDao. All sixteen columns follow one fixed order, and that order is shared by the
 * Properties ordinals, the column list in createTable, the 1-based bind indexes in both bindValues
 * overloads and the cursor offsets in readEntity. A column that is added or moved must therefore
 * change in all of them together. Writes go through bindValues, and then updateKeyAfterInsert
 * copies SQLite's row id back into the entity. Reads go through readKey and readEntity, while
 * getKey and hasKey let the base class tell stored entities from new ones.
 */
package com.syrirel.gasmanager.dao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.syrirel.gasmanager.modules.message.entities.MessageBody;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "MESSAGE_BODY".
*/
public class MessageBodyDao extends AbstractDao<MessageBody, Long> {

    /**
     * Must equal the quoted table name used in createTable and dropTable, so a rename has to touch
     * all three.
     */
    public static final String TABLENAME = "MESSAGE_BODY";

    /**
     * Properties of entity MessageBody.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property's first argument is its column ordinal. It equals the cursor offset used
         * in readEntity and is one less than the bind index in bindValues. Only Id carries the
         * primary-key flag, and it maps to "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property OrgId = new Property(1, Long.class, "orgId", false, "ORG_ID");
        public final static Property BussinessId = new Property(2, Long.class, "bussinessId", false, "BUSSINESS_ID");
        public final static Property BussinessId2 = new Property(3, Long.class, "bussinessId2", false, "BUSSINESS_ID2");
        public final static Property Sender = new Property(4, Long.class, "sender", false, "SENDER");
        public final static Property Recevier = new Property(5, Long.class, "recevier", false, "RECEVIER");
        public final static Property SendTime = new Property(6, Long.class, "sendTime", false, "SEND_TIME");
        public final static Property RecevTime = new Property(7, Long.class, "recevTime", false, "RECEV_TIME");
        public final static Property Content = new Property(8, String.class, "content", false, "CONTENT");
        /**
         * Step, Flow, MessageType, Status and MissionOrderState are Integer on the entity and
         * stored in INTEGER columns. They are bound with bindLong and read back with getInt.
         */
        public final static Property Step = new Property(9, Integer.class, "step", false, "STEP");
        public final static Property Flow = new Property(10, Integer.class, "flow", false, "FLOW");
        public final static Property MessageType = new Property(11, Integer.class, "messageType", false, "MESSAGE_TYPE");
        public final static Property CreateTime = new Property(12, Long.class, "createTime", false, "CREATE_TIME");
        public final static Property Status = new Property(13, Integer.class, "status", false, "STATUS");
        public final static Property MissionType = new Property(14, Long.class, "missionType", false, "MISSION_TYPE");
        public final static Property MissionOrderState = new Property(15, Integer.class, "missionOrderState", false, "MISSION_ORDER_STATE");
    }


    public MessageBodyDao(DaoConfig config) {
        super(config);
    }
    
    public MessageBodyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts "CREATE TABLE IF NOT EXISTS", so running it
        // against an existing table does nothing instead of raising an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" INTEGER PRIMARY KEY makes id the SQLite row id, so a row inserted with id unbound
        // gets a fresh id. Every other column accepts NULL, matching the null checks in
        // bindValues.
        String sql = "CREATE TABLE " + constraint + "\"MESSAGE_BODY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ORG_ID\" INTEGER," + // 1: orgId
                "\"BUSSINESS_ID\" INTEGER," + // 2: bussinessId
                "\"BUSSINESS_ID2\" INTEGER," + // 3: bussinessId2
                "\"SENDER\" INTEGER," + // 4: sender
                "\"RECEVIER\" INTEGER," + // 5: recevier
                "\"SEND_TIME\" INTEGER," + // 6: sendTime
                "\"RECEV_TIME\" INTEGER," + // 7: recevTime
                "\"CONTENT\" TEXT," + // 8: content
                "\"STEP\" INTEGER," + // 9: step
                "\"FLOW\" INTEGER," + // 10: flow
                "\"MESSAGE_TYPE\" INTEGER," + // 11: messageType
                "\"CREATE_TIME\" INTEGER," + // 12: createTime
                "\"STATUS\" INTEGER," + // 13: status
                "\"MISSION_TYPE\" INTEGER," + // 14: missionType
                "\"MISSION_ORDER_STATE\" INTEGER);"; // 15: missionOrderState
        // The cast through Object lets the instanceof test compile between greenDAO's Database and
        // Android's SQLiteDatabase. When the test matches, the SQL runs via
        // NBSSQLiteInstrumentation.execSQL; otherwise it runs via db.execSQL.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes SQLite raise an error;
        // with true the drop is skipped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_BODY\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageBody entity) {
        // The statement is reused across entities, and a null field is simply not bound. Without
        // the clear, that field would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so SQLite stores NULL in the INTEGER PRIMARY KEY
        // and picks the row id itself.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindLong(2, orgId);
        }
 
        Long bussinessId = entity.getBussinessId();
        if (bussinessId != null) {
            stmt.bindLong(3, bussinessId);
        }
 
        Long bussinessId2 = entity.getBussinessId2();
        if (bussinessId2 != null) {
            stmt.bindLong(4, bussinessId2);
        }
 
        Long sender = entity.getSender();
        if (sender != null) {
            stmt.bindLong(5, sender);
        }
 
        Long recevier = entity.getRecevier();
        if (recevier != null) {
            stmt.bindLong(6, recevier);
        }
 
        Long sendTime = entity.getSendTime();
        if (sendTime != null) {
            stmt.bindLong(7, sendTime);
        }
 
        Long recevTime = entity.getRecevTime();
        if (recevTime != null) {
            stmt.bindLong(8, recevTime);
        }
 
        String content = entity.getContent();
        if (content != null) {
            // Bind index is ordinal plus one: content has ordinal 8 and binds at 9.
            stmt.bindString(9, content);
        }
 
        Integer step = entity.getStep();
        if (step != null) {
            // The Integer widens to long for bindLong. The value always fits an int, so readEntity
            // can read it back with getInt.
            stmt.bindLong(10, step);
        }
 
        Integer flow = entity.getFlow();
        if (flow != null) {
            stmt.bindLong(11, flow);
        }
 
        Integer messageType = entity.getMessageType();
        if (messageType != null) {
            stmt.bindLong(12, messageType);
        }
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(13, createTime);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(14, status);
        }
 
        Long missionType = entity.getMissionType();
        if (missionType != null) {
            stmt.bindLong(15, missionType);
        }
 
        Integer missionOrderState = entity.getMissionOrderState();
        if (missionOrderState != null) {
            stmt.bindLong(16, missionOrderState);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but against Android's SQLiteStatement. Both
     * overloads must keep identical indexes and null handling, or rows written through one path
     * would read back differently.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageBody entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindLong(2, orgId);
        }
 
        Long bussinessId = entity.getBussinessId();
        if (bussinessId != null) {
            stmt.bindLong(3, bussinessId);
        }
 
        Long bussinessId2 = entity.getBussinessId2();
        if (bussinessId2 != null) {
            stmt.bindLong(4, bussinessId2);
        }
 
        Long sender = entity.getSender();
        if (sender != null) {
            stmt.bindLong(5, sender);
        }
 
        Long recevier = entity.getRecevier();
        if (recevier != null) {
            stmt.bindLong(6, recevier);
        }
 
        Long sendTime = entity.getSendTime();
        if (sendTime != null) {
            stmt.bindLong(7, sendTime);
        }
 
        Long recevTime = entity.getRecevTime();
        if (recevTime != null) {
            stmt.bindLong(8, recevTime);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(9, content);
        }
 
        Integer step = entity.getStep();
        if (step != null) {
            stmt.bindLong(10, step);
        }
 
        Integer flow = entity.getFlow();
        if (flow != null) {
            stmt.bindLong(11, flow);
        }
 
        Integer messageType = entity.getMessageType();
        if (messageType != null) {
            stmt.bindLong(12, messageType);
        }
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(13, createTime);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(14, status);
        }
 
        Long missionType = entity.getMissionType();
        if (missionType != null) {
            stmt.bindLong(15, missionType);
        }
 
        Integer missionOrderState = entity.getMissionOrderState();
        if (missionOrderState != null) {
            stmt.bindLong(16, missionOrderState);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, hence offset + 0. A NULL there yields
        // null rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MessageBody readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset, so the layout still works when another entity's
        // columns come first in the cursor. For example, with offset 3, status (ordinal 13) is
        // read from cursor column 16. Each column is tested with isNull first, because getLong and
        // getInt return primitives and cannot report NULL.
        MessageBody entity = new MessageBody( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // orgId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // bussinessId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // bussinessId2
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // sender
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // recevier
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // sendTime
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // recevTime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // content
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // step
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // flow
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // messageType
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // createTime
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // status
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // missionType
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15) // missionOrderState
        );
        return entity;
    }
     
    /**
     * Refreshes an existing instance through its setters, using the same offsets as the
     * constructor-based overload. The two overloads must stay in step.
     */
    @Override
    public void readEntity(Cursor cursor, MessageBody entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrgId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setBussinessId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setBussinessId2(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setSender(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setRecevier(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setSendTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setRecevTime(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setContent(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStep(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setFlow(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setMessageType(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setCreateTime(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setStatus(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setMissionType(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setMissionOrderState(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
     }
    
    /**
     * Receives SQLite's row id after an insert. Because "_id" is the row id, storing it makes
     * hasKey true, so a later save updates this row instead of inserting another.
     */
    @Override
    protected final Long updateKeyAfterInsert(MessageBody entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity instead of failing.
     */
    @Override
    public Long getKey(MessageBody entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * The entity must be non-null, since getId is called without a check. A null id marks an
     * entity that has not been given a key yet.
     */
    @Override
    public boolean hasKey(MessageBody entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells the base class that instances can be refreshed in place through the
     * setter-based readEntity.
     */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
