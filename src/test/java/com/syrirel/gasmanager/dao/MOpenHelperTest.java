/*
 * Checks MOpenHelper's upgrade from schema version 31. The test builds a file database with all
 * current tables, replaces three of them with older, narrower shapes holding known rows, stamps
 * version 31, then opens the file through MOpenHelper. Reads through a new DaoSession show that
 * old columns keep their values, new columns are null, and the check id columns are filled from
 * related rows.
 */
package com.syrirel.gasmanager.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.syrirel.gasmanager.dao.gen.DaoMaster;
import com.syrirel.gasmanager.dao.gen.DaoSession;
import com.syrirel.gasmanager.dao.table.check.ExecuteProblemInfoTable;
import com.syrirel.gasmanager.dao.table.user.SessionUser;

import java.io.File;

import org.greenrobot.greendao.database.StandardDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MOpenHelperTest {

    /** A version 31 database with older tables: the upgrade keeps its rows and fills the v32 check ids. */
    @Test
    public void upgradeKeepsRowsAndBackfillsCheckIds() {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getFilesDir(), "old_gas_data.db");
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        // Starts from every current table, so only the three recreated below have the old shape.
        DaoMaster.createAllTables(new StandardDatabase(old), false);
        old.execSQL("DROP TABLE SESSION_USER");
        old.execSQL("DROP TABLE EXECUTE_RESULT_SOLVE_TABLE");
        old.execSQL("DROP TABLE EXECUTE_PROBLEM_INFO_TABLE");
        old.execSQL("CREATE TABLE SESSION_USER (_id INTEGER PRIMARY KEY, CODE TEXT, NAME TEXT)");
        old.execSQL("CREATE TABLE EXECUTE_RESULT_SOLVE_TABLE (_id INTEGER PRIMARY KEY AUTOINCREMENT, CHECK_ID INTEGER NOT NULL)");
        old.execSQL("CREATE TABLE EXECUTE_PROBLEM_INFO_TABLE (_id INTEGER PRIMARY KEY AUTOINCREMENT, PROBLEM_ID INTEGER)");
        old.execSQL("INSERT INTO SESSION_USER VALUES (7, 'zhangwei', '张伟')");
        old.execSQL("INSERT INTO EXECUTE_RESULT_SOLVE_TABLE VALUES (5, 9)");
        // Problem rows 11 and 12 point through PROBLEM_ID at solve row 5, whose CHECK_ID is 9, so
        // both take 9 as their check id. Row 13 points at 6, which has no solve row, so its check
        // id stays null.
        old.execSQL("INSERT INTO EXECUTE_PROBLEM_INFO_TABLE VALUES (11, 5), (12, 5), (13, 6)");
        // A version below the helper's makes opening through MOpenHelper run its upgrade on these
        // tables.
        old.setVersion(31);
        old.close();

        MOpenHelper helper = new MOpenHelper(app, file.getPath());
        DaoSession session = new DaoMaster(helper.getWritableDb()).newSession();
        SessionUser user = session.getSessionUserDao().load(7L);
        assertEquals("张伟", user.getName());
        assertEquals("zhangwei", user.getCode());
        assertNull(user.getOrgId());
        assertEquals(Long.valueOf(5), session.getExecuteResultSolveTableDao().load(5L).getCheckFirstProblemId());
        ExecuteProblemInfoTable info = session.getExecuteProblemInfoTableDao().load(12L);
        // CheckProblemId is filled from the row's own _id: 12 for row 12.
        assertEquals(Long.valueOf(12), info.getCheckProblemId());
        assertEquals(Long.valueOf(9), info.getCheckId());
        assertNull(session.getExecuteProblemInfoTableDao().load(13L).getCheckId());
        helper.close();
    }
}
