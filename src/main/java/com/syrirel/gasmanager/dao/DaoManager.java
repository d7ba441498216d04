/*
 * Opens the app's main greenDAO database, gas_data.db, in the directory given by PathConfig, and
 * hands out one shared DaoMaster and DaoSession through a lazily built singleton. The first
 * getInstance call opens the file, which may run MOpenHelper's upgrade or downgrade migrations.
 */
package com.syrirel.gasmanager.dao;

import android.content.Context;

import com.syrirel.gasmanager.commonconfig.PathConfig;
import com.syrirel.gasmanager.dao.gen.DaoMaster;
import com.syrirel.gasmanager.dao.gen.DaoSession;
import com.syrirel.gasmanager.utils.log.LogUtil;

import java.io.File;

import org.greenrobot.greendao.database.Database;

/**
 * 数据库管理类
 */
public class DaoManager {

    /**
     * 数据库名称
     */
    private final static String DB_NAME = "gas_data.db";

    private DaoMaster daoMaster;
    private DaoSession daoSession;
    private static DaoManager mInstance;

    private DaoManager(Context context) {

        File file = new File(PathConfig.getDbPath());
        if (!file.exists()) {
            file.mkdirs();
        }

        // A full path is passed as the helper's name, so SQLite opens the file in that directory
        // rather than in the app's default databases folder.
        String path = file.getPath() + File.separator + DB_NAME;

        LogUtil.d(path);

        MOpenHelper helper = new MOpenHelper(context, path);

        Database db = helper.getWritableDb();
        daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
    }

    /**
     * The context is used only on the first call; later calls return the existing instance
     * whatever context they pass.
     */
    public static DaoManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (DaoManager.class) {
                if (mInstance == null) {
                    mInstance = new DaoManager(context);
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
