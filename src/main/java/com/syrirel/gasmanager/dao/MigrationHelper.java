/*
 * Upgrades tables one DAO class at a time. migrate reads the table name and current properties
 * from greenDAO's DaoConfig, and a missing table is just created. An existing table is renamed to
 * a _TEMP copy, recreated by the DAO's own createTable, refilled with INSERT ... SELECT, and the
 * copy is dropped. Every DAO class passed must declare public static createTable and dropTable
 * taking (Database, boolean), because they are called by reflection.
 */
package com.syrirel.gasmanager.dao;

import android.database.Cursor;
import android.text.TextUtils;

import com.syrirel.gasmanager.utils.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 数据库升级: rebuilds each DAO's table in its current form and keeps the rows of the old one
 * (columns both forms share are copied; a new NOT NULL column gets 0).
 */
public final class MigrationHelper {

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig config = new DaoConfig(db, daoClass);
            String table = config.tablename;
            if (!tableExists(db, table)) {
                createTable(db, true, daoClass);
                continue;
            }
            String temp = table + "_TEMP";
            // Removes a _TEMP table left by a run that stopped partway, so the rename below does
            // not fail on the name.
            db.execSQL("DROP TABLE IF EXISTS \"" + temp + "\"");
            db.execSQL("ALTER TABLE \"" + table + "\" RENAME TO \"" + temp + "\"");
            // false is fine because the rename freed the name; a failure here throws
            // IllegalStateException and leaves the rows in _TEMP.
            createTable(db, false, daoClass);
            List<String> oldColumns = columns(db, temp);
            List<String> into = new ArrayList<>();
            List<String> from = new ArrayList<>();
            for (Property property : config.properties) {
                // Columns found only in the old table are not copied, so their data goes when
                // _TEMP is dropped.
                if (oldColumns.contains(property.columnName)) {
                    into.add("\"" + property.columnName + "\"");
                    from.add("\"" + property.columnName + "\"");
                } else if (property.type.isPrimitive()) {
                    into.add("\"" + property.columnName + "\"");
                    from.add("0");
                }
            }
            // With no columns in common nothing is copied, and the old rows are lost when _TEMP is
            // dropped.
            if (!into.isEmpty()) {
                db.execSQL("INSERT INTO \"" + table + "\" (" + TextUtils.join(",", into) + ") SELECT "
                        + TextUtils.join(",", from) + " FROM \"" + temp + "\"");
            }
            db.execSQL("DROP TABLE \"" + temp + "\"");
            LogUtil.d("migrated " + table);
        }
    }

    @SafeVarargs
    public static void dropTable(Database db, boolean ifExists, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        invoke(db, "dropTable", ifExists, daoClasses);
    }

    @SafeVarargs
    public static void createTable(Database db, boolean ifNotExists, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        invoke(db, "createTable", ifNotExists, daoClasses);
    }

    private static void invoke(Database db, String method, boolean flag, Class<?>[] daoClasses) {
        for (Class<?> daoClass : daoClasses) {
            try {
                // The null receiver works because the methods are static; a missing method or an
                // exception inside it is rethrown unchecked with the DAO's name.
                daoClass.getMethod(method, Database.class, boolean.class).invoke(null, db, flag);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(method + " failed for " + daoClass.getSimpleName(), e);
            }
        }
    }

    private static boolean tableExists(Database db, String table) {
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table});
        try {
            // An empty cursor and a count of 0 both mean the table is absent.
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    private static List<String> columns(Database db, String table) {
        List<String> result = new ArrayList<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null);
        try {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                result.add(cursor.getString(nameIndex));
            }
        } finally {
            cursor.close();
        }
        return result;
    }
}
