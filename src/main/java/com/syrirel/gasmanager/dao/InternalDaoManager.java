/*
 * Opens a second greenDAO database, pv_gas.db, through MOpenHelper and keeps one shared DaoMaster
 * and DaoSession behind a lazily built, lock-checked singleton, in the same way as DaoManager but
 * with a different file.
 */
package com.syrirel.gasmanager.dao;

import android.content.Context;

import com.syrirel.gasmanager.dao.gen.DaoMaster;
import com.syrirel.gasmanager.dao.gen.DaoSession;

import org.greenrobot.greendao.database.Database;

/**
 * 内部数据库管理类
 */
public class InternalDaoManager {
    /**
     * 数据库名称
     */
    private final static String DB_NAME = "pv_gas.db";

    private DaoMaster daoMaster;
    private DaoSession daoSession;
    private static InternalDaoManager mInstance;

    private InternalDaoManager(Context context) {

        // A bare file name, so Android places the database in the app's default databases
        // directory; it goes through the same MOpenHelper migration steps as the main database.
        MOpenHelper helper = new MOpenHelper(context, DB_NAME);

        Database db = helper.getWritableDb();
        daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
    }

    public static InternalDaoManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (InternalDaoManager.class) {
                if (mInstance == null) {
                    mInstance = new InternalDaoManager(context);
                }
            }
        }
        return mInstance;
    }

    public DaoMaster getDaoMaster() {
        return daoMaster;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
