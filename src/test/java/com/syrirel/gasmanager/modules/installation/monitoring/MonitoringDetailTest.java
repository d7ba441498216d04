package com.syrirel.gasmanager.modules.installation.monitoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.ApiConfig;
import com.syrirel.gasmanager.api.bean.user.LoginRspO;
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.modules.installation.InstallStepType;
import com.syrirel.gasmanager.modules.installation.monitoring.details.MonitoringActivity;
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

/** Project monitoring details of a listed task: shows the project header the back end returns. */
@RunWith(RobolectricTestRunner.class)
public class MonitoringDetailTest {
    private StubBackend backend;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        backend = StubBackend.start(Paths.get(MonitoringDetailTest.class.getResource("/backend-install2").toURI()), 0);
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
    public void listRowOpensDetailsOfTheProject() {
        // The extras a list row hands on (MonitoringListActivity's item click).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MonitoringActivity.class)
                .putExtra("taskId", 501L).putExtra("taskDetailId", 5011L)
                .putExtra("step", InstallStepType.UnsealedVentilation);
        MonitoringActivity activity = Robolectric.buildActivity(MonitoringActivity.class, intent).setup().get();
        idle();
        assertNotNull(backend.lastRequest("getway/unseal/unseal/queryOne"));
        assertNotNull(backend.lastRequest("getway/install/task/queryTaskDetailProgress"));
        assertEquals("TQ20231105001", ((TextView) activity.findViewById(R.id.applyId)).getText().toString());
        assertEquals("孙丽", ((TextView) activity.findViewById(R.id.userName)).getText().toString());
        assertEquals("幸福路3号1单元201", ((TextView) activity.findViewById(R.id.userAddress)).getText().toString());
        assertEquals("启封通气", ((TextView) activity.findViewById(R.id.project_type)).getText().toString());
    }
}
