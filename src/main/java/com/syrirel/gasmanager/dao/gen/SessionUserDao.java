/*
 * Persists SessionUser entities in the SESSION_USER table: an integer key, an org id and eight
 * text columns, the last of which holds the user's Role list as a string produced by
 * RoleListConvert. The greenDAO base class drives the instance methods: bindValues fills insert
 * and update statements column by column, the readEntity variants build or refresh an entity from
 * a cursor row, and updateKeyAfterInsert copies the assigned row id back. The column order in
 * createTable, the Property ordinals, the bind indexes and the cursor offsets all follow one
 * numbering and must be changed together.
 */
package com.syrirel.gasmanager.dao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.dao.table.user.RoleListConvert;
import com.syrirel.gasmanager.modules.user.Role;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SESSION_USER".
*/
public class SessionUserDao extends AbstractDao<SessionUser, Long> {

    public static final String TABLENAME = "SESSION_USER";

    /**
     * Properties of entity SessionUser.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Each ordinal is the offset added to the cursor start in readEntity, and the bind index
         * in bindValues is the ordinal plus one, so OrgId (ordinal 1) binds at parameter 2.
         */
        public final static Property OrgId = new Property(1, Long.class, "orgId", false, "ORG_ID");
        public final static Property Code = new Property(2, String.class, "code", false, "CODE");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Pwd = new Property(4, String.class, "pwd", false, "PWD");
        public final static Property Tel = new Property(5, String.class, "tel", false, "TEL");
        public final static Property Email = new Property(6, String.class, "email", false, "EMAIL");
        public final static Property DeptName = new Property(7, String.class, "deptName", false, "DEPT_NAME");
        public final static Property ImageUrl = new Property(8, String.class, "imageUrl", false, "IMAGE_URL");
        /**
         * Typed String because that is the column type; on the entity side the value is a
         * List<Role> passed through rolesConverter.
         */
        public final static Property Roles = new Property(9, String.class, "roles", false, "ROLES");
    }

    /**
     * One converter instance serves every row this DAO binds or reads, in both directions.
     */
    private final RoleListConvert rolesConverter = new RoleListConvert();

    public SessionUserDao(DaoConfig config) {
        super(config);
    }
    
    public SessionUserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "\"SESSION_USER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ORG_ID\" INTEGER," + // 1: orgId
                "\"CODE\" TEXT," + // 2: code
                "\"NAME\" TEXT," + // 3: name
                "\"PWD\" TEXT," + // 4: pwd
                "\"TEL\" TEXT," + // 5: tel
                "\"EMAIL\" TEXT," + // 6: email
                "\"DEPT_NAME\" TEXT," + // 7: deptName
                "\"IMAGE_URL\" TEXT," + // 8: imageUrl
                "\"ROLES\" TEXT);"; // 9: roles
        // An SQLiteDatabase goes through NBSSQLiteInstrumentation.execSQL; any other Database
        // implementation runs the DDL directly.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, dropping a table that is not there makes SQLite raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SESSION_USER\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SessionUser entity) {
        // Clearing all ten parameters first means every null field skipped below is written as
        // NULL; without it, a reused statement would keep the previous entity's value for that
        // column.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, so SQLite assigns the key on insert.
            stmt.bindLong(1, id);
        }
 
        Long orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindLong(2, orgId);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String pwd = entity.getPwd();
        if (pwd != null) {
            stmt.bindString(5, pwd);
        }
 
        String tel = entity.getTel();
        if (tel != null) {
            stmt.bindString(6, tel);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(7, email);
        }
 
        String deptName = entity.getDeptName();
        if (deptName != null) {
            stmt.bindString(8, deptName);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(9, imageUrl);
        }
 
        List<Role> roles = entity.getRoles();
        if (roles != null) {
            // A null role list leaves ROLES NULL; any non-null list, including an empty one, is
            // stored as whatever string the converter returns.
            stmt.bindString(10, rolesConverter.convertToDatabaseValue(roles));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SessionUser entity) {
        // Does the same binding as the DatabaseStatement overload but for a raw SQLiteStatement;
        // when a column is added, both overloads have to change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long orgId = entity.getOrgId();
        if (orgId != null) {
            stmt.bindLong(2, orgId);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(3, code);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String pwd = entity.getPwd();
        if (pwd != null) {
            stmt.bindString(5, pwd);
        }
 
        String tel = entity.getTel();
        if (tel != null) {
            stmt.bindString(6, tel);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(7, email);
        }
 
        String deptName = entity.getDeptName();
        if (deptName != null) {
            stmt.bindString(8, deptName);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(9, imageUrl);
        }
 
        List<Role> roles = entity.getRoles();
        if (roles != null) {
            stmt.bindString(10, rolesConverter.convertToDatabaseValue(roles));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, so with offset 5 (this table's columns starting at column 5
        // of a joined cursor) the _id comes from column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SessionUser readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first because getLong would turn a NULL ORG_ID or _id
        // into 0, which the nullable Long fields could not tell apart from a real value.
        SessionUser entity = new SessionUser( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // orgId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // code
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // pwd
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // tel
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // email
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // deptName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // imageUrl
            cursor.isNull(offset + 9) ? null : rolesConverter.convertToEntityProperty(cursor.getString(offset + 9)) // roles
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SessionUser entity, int offset) {
        // Refreshes an existing entity in place with the same column mapping as the constructor
        // path, including decoding ROLES through rolesConverter.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrgId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPwd(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTel(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEmail(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDeptName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setImageUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRoles(cursor.isNull(offset + 9) ? null : rolesConverter.convertToEntityProperty(cursor.getString(offset + 9)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SessionUser entity, long rowId) {
        // rowId equals _id because _id is an INTEGER PRIMARY KEY; storing it lets the entity be
        // updated or deleted by key afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SessionUser entity) {
        // Returns null both for a null entity and for an entity that has not been inserted yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SessionUser entity) {
        // There is no null check here, so the entity must not be null; a null id means it has no
        // row yet.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class the entity can be modified in place, so assigned
        // keys and refreshed values are set on the same object.
        return true;
    }
    
}
