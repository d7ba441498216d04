/*
 * Maps MeterParameter objects to rows of METER_PARAMETER, keeping seven columns in one order
 * across Properties, createTable, both bindValues overloads and readEntity. The primary key is
 * parameterId, stored in "_id". The entity's id field is an ordinary nullable column named ID and
 * plays no part in keying. After an insert, updateKeyAfterInsert writes the row id into
 * parameterId, and getKey and hasKey look only at parameterId.
 */
package com.syrirel.gasmanager.dao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.MeterParameter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "METER_PARAMETER".
*/
public class MeterParameterDao extends AbstractDao<MeterParameter, Long> {

    public static final String TABLENAME = "METER_PARAMETER";

    /**
     * Properties of entity MeterParameter.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * ParameterId is the only Property with the primary-key flag. Id at ordinal 3 is a plain
         * column, so lookups by key must go through ParameterId.
         */
        public final static Property ParameterId = new Property(0, Long.class, "parameterId", true, "_id");
        public final static Property Level = new Property(1, Long.class, "level", false, "LEVEL");
        public final static Property SystemDictionaryId = new Property(2, Long.class, "systemDictionaryId", false, "SYSTEM_DICTIONARY_ID");
        public final static Property Id = new Property(3, Long.class, "id", false, "ID");
        public final static Property ParentId = new Property(4, Long.class, "parentId", false, "PARENT_ID");
        public final static Property DictionaryName = new Property(5, String.class, "dictionaryName", false, "DICTIONARY_NAME");
        public final static Property GroupType = new Property(6, Integer.class, "groupType", false, "GROUP_TYPE");
    }


    public MeterParameterDao(DaoConfig config) {
        super(config);
    }
    
    public MeterParameterDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" holds parameterId and is the SQLite row id, while "ID" is a separate nullable
        // INTEGER. A row inserted with parameterId unbound gets a new row id whatever id holds.
        String sql = "CREATE TABLE " + constraint + "\"METER_PARAMETER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: parameterId
                "\"LEVEL\" INTEGER," + // 1: level
                "\"SYSTEM_DICTIONARY_ID\" INTEGER," + // 2: systemDictionaryId
                "\"ID\" INTEGER," + // 3: id
                "\"PARENT_ID\" INTEGER," + // 4: parentId
                "\"DICTIONARY_NAME\" TEXT," + // 5: dictionaryName
                "\"GROUP_TYPE\" INTEGER);"; // 6: groupType
        // The test goes through Object to compile. A match routes the SQL to
        // NBSSQLiteInstrumentation.execSQL; anything else uses db.execSQL.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"METER_PARAMETER\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MeterParameter entity) {
        // Clearing drops values bound for the previous entity, so a null field is stored as NULL
        // rather than inheriting an earlier value.
        stmt.clearBindings();
 
        Long parameterId = entity.getParameterId();
        if (parameterId != null) {
            stmt.bindLong(1, parameterId);
        }
 
        Long level = entity.getLevel();
        if (level != null) {
            stmt.bindLong(2, level);
        }
 
        Long systemDictionaryId = entity.getSystemDictionaryId();
        if (systemDictionaryId != null) {
            stmt.bindLong(3, systemDictionaryId);
        }
 
        Long id = entity.getId();
        if (id != null) {
            // id binds at index 4 (ordinal 3), not at 1. Swapping it with parameterId would make
            // it the row key.
            stmt.bindLong(4, id);
        }
 
        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(5, parentId);
        }
 
        String dictionaryName = entity.getDictionaryName();
        if (dictionaryName != null) {
            stmt.bindString(6, dictionaryName);
        }
 
        Integer groupType = entity.getGroupType();
        if (groupType != null) {
            stmt.bindLong(7, groupType);
        }
    }

    /**
     * Android SQLiteStatement mirror of the overload above. Both must bind the same seven indexes
     * under the same null rules.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MeterParameter entity) {
        stmt.clearBindings();
 
        Long parameterId = entity.getParameterId();
        if (parameterId != null) {
            stmt.bindLong(1, parameterId);
        }
 
        Long level = entity.getLevel();
        if (level != null) {
            stmt.bindLong(2, level);
        }
 
        Long systemDictionaryId = entity.getSystemDictionaryId();
        if (systemDictionaryId != null) {
            stmt.bindLong(3, systemDictionaryId);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(4, id);
        }
 
        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(5, parentId);
        }
 
        String dictionaryName = entity.getDictionaryName();
        if (dictionaryName != null) {
            stmt.bindString(6, dictionaryName);
        }
 
        Integer groupType = entity.getGroupType();
        if (groupType != null) {
            stmt.bindLong(7, groupType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MeterParameter readEntity(Cursor cursor, int offset) {
        // Reads seven columns starting at offset. Each is checked with isNull so that absent
        // values come back as null, not a primitive default. With offset 0, dictionaryName is read
        // from column 5 as a string.
        MeterParameter entity = new MeterParameter( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // parameterId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // level
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // systemDictionaryId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // id
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // parentId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // dictionaryName
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6) // groupType
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MeterParameter entity, int offset) {
        // In-place counterpart of the constructor-based read, using the same offsets.
        entity.setParameterId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLevel(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setSystemDictionaryId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setParentId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setDictionaryName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGroupType(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MeterParameter entity, long rowId) {
        // The row id goes into parameterId, not id, because parameterId is the field backed by
        // "_id".
        entity.setParameterId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MeterParameter entity) {
        if(entity != null) {
            return entity.getParameterId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MeterParameter entity) {
        // The entity must be non-null. A null parameterId means no key yet, even if id is set.
        return entity.getParameterId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Allows refreshes through the setter-based readEntity.
        return true;
    }
    
}
