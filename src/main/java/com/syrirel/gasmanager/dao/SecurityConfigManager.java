/*
 * Opens a writable greenDAO database named security_config.db in the folder given by
 * PathConfig.getDbPath(), creating that folder first if it is absent. It then shares one
 * DaoMaster, and one DaoSession built from it, through a single lazily created instance. Only the
 * Context passed on the first getInstance call is used; later calls return the same object and
 * ignore their argument.
 */
package com.syrirel.gasmanager.dao;

import android.content.Context;

import com.syrirel.gasmanager.commonconfig.PathConfig;
import com.syrirel.gasmanager.dao.gen.DaoMaster;
import com.syrirel.gasmanager.dao.gen.DaoSession;
import com.syrirel.gasmanager.utils.log.LogUtil;

import java.io.File;

import org.greenrobot.greendao.database.Database;

public class SecurityConfigManager {

    private DaoMaster daoMaster;
    private DaoSession daoSession;
    private static final String DB_NAME = "security_config.db";
    private static SecurityConfigManager mInstance;

    private SecurityConfigManager(Context context){
        File dbFile = new File(PathConfig.getDbPath());
        // mkdirs runs first because the open helper cannot create a database file inside a
        // directory that does not exist yet.
        if(!dbFile.exists()){
            dbFile.mkdirs();
        }
        String dbPath = dbFile.getPath() + File.separator+DB_NAME;
        LogUtil.d(dbPath);
        MOpenHelper helper = new MOpenHelper(context, dbPath);
        // Opening the writable database here makes the helper create or upgrade the schema once,
        // before any DAO is handed out.
        Database db = helper.getWritableDb();
        daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
    }

    public static SecurityConfigManager getInstance(Context context){
        if(mInstance == null){
            synchronized (SecurityConfigManager.class){
                // Checked a second time inside the lock so that two threads racing past the first
                // check still build only one manager.
                if(mInstance == null){
                    mInstance = new SecurityConfigManager(context);
                }
            }
        }
        return mInstance;
    }

    public DaoMaster getDaoMaster(){
        return daoMaster;
    }

    public DaoSession getDaoSession(){
        return daoSession;
    }
}
