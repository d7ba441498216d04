// Stand-in for the NetworkBench (Tingyun) agent's SQLite wrappers: runs the statement itself.
package com.networkbench.agent.impl.instrumentation;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class NBSSQLiteInstrumentation {
    public static void execSQL(SQLiteDatabase db, String sql) { db.execSQL(sql); }

    public static Cursor rawQuery(SQLiteDatabase db, String sql, String[] args) { return db.rawQuery(sql, args); }
}
