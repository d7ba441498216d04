/*
 * Round-trips two entities through the app's greenDAO session. A SessionUser with a role list is
 * loaded, updated and deleted by key. A Problem tree has a child pointing at its parent's
 * generated key and a parent carrying a CheckGuideBean. Every read follows session.clear(), so
 * values come back from SQLite, which shows the list- and object-valued fields survive storage.
 */
package com.syrirel.gasmanager.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.syrirel.gasmanager.dao.gen.DaoSession;
import com.syrirel.gasmanager.dao.gen.ProblemDao;
import com.syrirel.gasmanager.dao.gen.SessionUserDao;
import com.syrirel.gasmanager.dao.table.check.CheckGuideBean;
import com.syrirel.gasmanager.dao.table.check.Problem;
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.modules.user.Role;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DaoManagerTest {

    @Test
    public void sessionUserAndProblemRoundTrip() {
        DaoSession session = DaoManager.getInstance(RuntimeEnvironment.getApplication()).getDaoSession();

        SessionUserDao userDao = session.getSessionUserDao();
        SessionUser user = new SessionUser();
        user.setId(7L);
        user.setOrgId(3L);
        user.setName("张三");
        Role role = new Role();
        role.setName("安检员");
        user.setRoles(Collections.singletonList(role));
        // insertOrReplace overwrites any existing row with id 7 instead of failing on the key.
        userDao.insertOrReplace(user);
        session.clear();
        SessionUser loaded = userDao.load(7L);
        assertEquals("张三", loaded.getName());
        assertEquals(Long.valueOf(3L), loaded.getOrgId());
        assertEquals("安检员", loaded.getRoles().get(0).getName());
        loaded.setTel("13800000000");
        userDao.update(loaded);
        session.clear();
        assertEquals("13800000000", userDao.load(7L).getTel());
        userDao.deleteByKey(7L);
        assertNull(userDao.load(7L));

        ProblemDao problemDao = session.getProblemDao();
        Problem parent = new Problem();
        parent.setFaultName("燃气表");
        CheckGuideBean guide = new CheckGuideBean();
        guide.setGuideTitle("查看表具");
        parent.setCheckGuide(guide);
        // insert returns the new row's key, which the child stores as its ParentId.
        long parentKey = problemDao.insert(parent);
        Problem child = new Problem();
        child.setParentId(parentKey);
        child.setFaultName("表具漏气");
        child.setChecked(false);
        problemDao.insert(child);
        session.clear();
        List<Problem> children = problemDao.queryBuilder().where(ProblemDao.Properties.ParentId.eq(parentKey)).list();
        assertEquals(1, children.size());
        // The one child inserted above is found through ParentId from a freshly loaded parent.
        assertEquals(1, problemDao.load(parentKey).getChildren().size());
        assertEquals("查看表具", problemDao.load(parentKey).getCheckGuide().getGuideTitle());
        Problem c = children.get(0);
        c.setChecked(true);
        // c was loaded by this session after clear, so update() on the entity itself goes through
        // its attached DAO.
        c.update();
        session.clear();
        assertTrue(problemDao.load(c.getProblemId()).getChecked());
        problemDao.deleteAll();
        assertEquals(0, problemDao.count());
    }
}
