/*
 * Exercises two greenDAO tables of the safety check through one shared DaoSession. The first test
 * covers Collect rows: one user's templates (customer id 0) are swapped on a new download, while
 * customer rows and other users' templates stay. The second covers CheckCycleConfig rows, which
 * are rewritten and then looked up by gas type. Each test empties its table first and calls
 * session.clear() before reading, so the assertions see what SQLite holds rather than cached
 * entities.
 */
package com.syrirel.gasmanager.dao;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.syrirel.gasmanager.dao.gen.CheckCycleConfigDao;
import com.syrirel.gasmanager.dao.gen.CollectDao;
import com.syrirel.gasmanager.dao.gen.DaoSession;
import com.syrirel.gasmanager.dao.table.check.CheckCycleConfig;
import com.syrirel.gasmanager.dao.table.check.Collect;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The safety check's local tables, written and read the way CollectFragment/CheckModel do. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckTablesTest {
    /**
     * The session comes from DaoManager.getInstance, so both tests share its database; that is why
     * each one starts with deleteAll.
     */
    private final DaoSession session = DaoManager.getInstance(RuntimeEnvironment.getApplication()).getDaoSession();

    /**
     * Always gas-use type 1. A customerId of 0 is read by the queries here as a downloaded
     * template, and any other value as a customer's saved row.
     */
    private static Collect collect(long id, long customerId, long userId, String name) {
        Collect c = new Collect();
        c.setId(id);
        c.setCustomerId(customerId);
        c.setCheckUserId(userId);
        c.setUseGasType(1);
        c.setCustomName(name);
        return c;
    }

    /**
     * Rows for one customer id and checker at type 1, ordered by id, so index 1 is the row with
     * the second-smallest id.
     */
    private List<Collect> rows(long customerId, long userId) {
        return session.getCollectDao().queryBuilder().where(CollectDao.Properties.CustomerId.eq(customerId))
                .where(CollectDao.Properties.UseGasType.eq(1)).where(CollectDao.Properties.CheckUserId.eq(userId))
                .orderAsc(CollectDao.Properties.Id).list();
    }

    @Test
    public void collectTemplatesReplacedPerUserBesideCustomerRows() {
        CollectDao dao = session.getCollectDao();
        dao.deleteAll();
        // a customer's saved row shares the server id of the template it came from
        dao.insertInTx(collect(1, 0, 7, "表具"), collect(2, 0, 7, "灶具"), collect(1, 55, 7, "表具(客户)"),
                collect(1, 0, 8, "他人"));
        // the next download: this user's templates go, the new ones come in
        dao.queryBuilder().where(CollectDao.Properties.CustomerId.eq(0L)).where(CollectDao.Properties.CheckUserId.eq(7L))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        dao.insertInTx(collect(1, 0, 7, "表具"), collect(3, 0, 7, "管道"));
        session.clear();

        // User 7 ends with template ids 1 and 3: the delete removed 1 and 2, the insert added 1
        // and 3, and ordering by id puts 3 second.
        List<Collect> templates = rows(0, 7);
        assertEquals(2, templates.size());
        assertEquals("管道", templates.get(1).getCustomName());
        assertEquals("表具(客户)", rows(55, 7).get(0).getCustomName());
        assertEquals(1, rows(0, 8).size());
    }

    @Test
    public void cycleConfigFoundByGasType() {
        CheckCycleConfigDao dao = session.getCheckCycleConfigDao();
        // Two rounds show the rewrite replaces rather than adds: after round 1 only the cycle-13
        // row has type 1, so unique() finds exactly one row.
        for (int round = 0; round < 2; round++) {
            CheckCycleConfig home = new CheckCycleConfig();
            home.setUseGasType(1);
            home.setCycle(12 + round);
            CheckCycleConfig shop = new CheckCycleConfig();
            shop.setUseGasType(2);
            shop.setCycle(6);
            dao.deleteAll();
            dao.insertInTx(Arrays.asList(home, shop));
        }
        session.clear();
        CheckCycleConfig found = dao.queryBuilder().where(CheckCycleConfigDao.Properties.UseGasType.eq(1)).unique();
        assertEquals(Integer.valueOf(13), found.getCycle());
    }
}
