/*
 * Gives one shared access point to the greenDAO store of HandleWayInfo records, to add, update,
 * delete and list them. getInstance builds the instance lazily behind a double-checked lock and,
 * on that pass, takes the DaoSession from SecurityConfigManager and the HandleWayInfoDao from it.
 * Every data method then calls straight through to that static DAO.
 */
package com.syrirel.gasmanager.dao.util;

import com.syrirel.gasmanager.dao.SecurityConfigManager;
import com.syrirel.gasmanager.dao.gen.DaoSession;
import com.syrirel.gasmanager.dao.gen.HandleWayInfoDao;
import com.syrirel.gasmanager.modules.base.app.MyApp;
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.HandleWayInfo;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class SecurityConfigUtils {
    private static SecurityConfigUtils instance;
    private static HandleWayInfoDao mHandleWayInfoDao;
    private static DaoSession mDaoSession;

    private SecurityConfigUtils() {
    }

    public static SecurityConfigUtils getInstance() {
        if (instance == null) {
            synchronized (SecurityConfigUtils.class) {
                if (instance == null) {
                    instance = new SecurityConfigUtils();
                }
                // The session and DAO are fetched only on a call that found no instance, so later
                // calls reuse the same static DAO.
                mDaoSession = SecurityConfigManager.getInstance(MyApp.getInstance()).getDaoSession();
                mHandleWayInfoDao = mDaoSession.getHandleWayInfoDao();
            }
        }
        return instance;
    }

    /**
     * 插入一条处置方式记录
     */
    public void insertHandleWayInfo(HandleWayInfo HandleWayInfo) {
        mHandleWayInfoDao.insert(HandleWayInfo);
    }


    public void updateHandleWayInfo(HandleWayInfo HandleWayInfo) {
        mHandleWayInfoDao.update(HandleWayInfo);
    }


    public void deleteHandleWayInfo(Long id) {
        mHandleWayInfoDao.deleteByKey(id);
    }

    public void deleteHandleWayAll(List<HandleWayInfo> handleWayInfo) {
        // deleteInTx removes all the given rows in one database transaction.
        mHandleWayInfoDao.deleteInTx(handleWayInfo);
    }


    /**
     * No conditions are added, so every stored record is returned.
     */
    public List<HandleWayInfo> queryHandleWayInfo() {
        QueryBuilder<HandleWayInfo> qb = mHandleWayInfoDao.queryBuilder();
        return qb.list();
    }
}
