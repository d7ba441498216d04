package com.syrirel.gasmanager.modules.installation.monitoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.ApiConfig;
import com.syrirel.gasmanager.api.bean.user.LoginRspO;
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.modules.installation.monitoring.list.MonitoringListActivity;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.login.ServerConfigEntity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Project monitoring list from the home page code: queries the back end's tasks and lists them. */
@RunWith(RobolectricTestRunner.class)
public class MonitoringListTest {
    private StubBackend backend;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        backend = StubBackend.start(Paths.get(MonitoringListTest.class.getResource("/backend-install2").toURI()), 0);
        ServerConfigEntity config = new ServerConfigEntity();
        config.setBaseUrl(backend.baseUrl());
        config.setFileUrl(backend.baseUrl());
        ApiConfig.updateServerConfig(config);
        SessionUser user = new SessionUser();
        user.setId(1001L);
        user.setOrgId(10L);
        LoginRspO login = new LoginRspO();
        login.setSessionUser(user);
        login.setLogin(true);
        UserManager.getInstance().setCurUser(login);
    }

    @After
    public void tearDown() {
        backend.stop();
        RxJavaPlugins.reset();
    }

    private static void idle() {
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeCodeListsTasks() {
        Application app = RuntimeEnvironment.getApplication();
        // The intent PageRouter builds for "Native.A10114?".
        Intent intent = new Intent(app, MonitoringListActivity.class);
        MonitoringListActivity activity = Robolectric.buildActivity(MonitoringListActivity.class, intent).setup().get();
        idle();
        StubBackend.Request request = backend.lastRequest("getway/install/task/queryTaskDetail");
        assertNotNull(request);
        ListView list = activity.findViewById(R.id.monitoring_list);
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("BZ20231101001", ((TextView) row.findViewById(R.id.apply_number)).getText().toString());
        assertEquals("赵磊", ((TextView) row.findViewById(R.id.apply_name)).getText().toString());
        assertEquals("处理中", ((TextView) row.findViewById(R.id.project_status)).getText().toString());
    }
}
