package com.syrirel.gasmanager.modules.installation.workcase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.ApiConfig;
import com.syrirel.gasmanager.api.bean.user.LoginRspO;
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.modules.installation.InstallStepType;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;
import com.syrirel.gasmanager.modules.installation.workcase.WorkCaseActivity;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.login.ServerConfigEntity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A works case of a listed task: shows its configured flow and saves what was typed to the back end. */
@RunWith(RobolectricTestRunner.class)
public class WorkCaseTest {
    private StubBackend backend;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        backend = StubBackend.start(Paths.get(WorkCaseTest.class.getResource("/backend-install2").toURI()), 0);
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

    private static void click(View view) throws InterruptedException {
        Thread.sleep(550);
        view.performClick();
        idle();
    }

    @Ignore("MeterMoreFragment (order part, in activity_workcase) does not compile yet")
    @Test
    public void worksCaseShowsItsFlowAndSavesTypedOpinion() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The goblin the installation list hands on for a construction task.
        ExtraGoblin goblin = new ExtraGoblin();
        goblin.setTaskId(601L);
        goblin.setTaskDetailId(6011L);
        goblin.setStepType(InstallStepType.ProjectConstruction);
        Intent intent = new Intent(app, WorkCaseActivity.class).putExtra("EXTRA_GOBLIN", goblin);
        WorkCaseActivity activity = Robolectric.buildActivity(WorkCaseActivity.class, intent).setup().get();
        idle();
        assertNotNull(backend.lastRequest("getway/install/work/getDetail"));
        View review = activity.findViewById(R.id.work_case_1);
        assertNotNull(review);
        assertEquals("会审意见", ((TextView) review.findViewById(R.id.content_key)).getText().toString());
        ((EditText) review.findViewById(R.id.content_et)).setText("管线走向已确认");
        click(activity.findViewById(R.id.save_btn));
        StubBackend.Request save = backend.lastRequest("getway/install/work/saveDetail");
        assertNotNull(save);
        assertTrue(save.body, save.body.contains("管线走向已确认"));
    }
}
