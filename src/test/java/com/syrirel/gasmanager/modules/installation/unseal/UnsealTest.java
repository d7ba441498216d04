package com.syrirel.gasmanager.modules.installation.unseal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.ApiConfig;
import com.syrirel.gasmanager.api.bean.user.LoginRspO;
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.modules.installation.InstallStepType;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;
import com.syrirel.gasmanager.modules.installation.unseal.apply.UnsealActivity;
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
import org.robolectric.shadows.ShadowToast;

/** Gas unsealing application of a listed task: loads the task, saves what was typed to the back end. */
@RunWith(RobolectricTestRunner.class)
public class UnsealTest {
    private StubBackend backend;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        backend = StubBackend.start(Paths.get(UnsealTest.class.getResource("/backend-install2").toURI()), 0);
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

    @Test
    public void loadsTaskAndSavesTypedRemark() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ExtraGoblin goblin = new ExtraGoblin();
        goblin.setTaskId(401L);
        goblin.setTaskDetailId(4011L);
        goblin.setStepType(InstallStepType.UnsealedVentilation);
        Intent intent = new Intent(app, UnsealActivity.class).putExtra("EXTRA_GOBLIN", goblin);
        UnsealActivity activity = Robolectric.buildActivity(UnsealActivity.class, intent).setup().get();
        idle();
        assertNotNull(backend.lastRequest("getway/unseal/ventilation/queryOne"));
        assertEquals("孙丽", ((EditText) activity.findViewById(R.id.apply_name)).getText().toString());
        assertEquals("幸福路3号1单元201", ((EditText) activity.findViewById(R.id.gas_address)).getText().toString());
        ((EditText) activity.findViewById(R.id.remark_et)).setText("表前阀已开启");
        click(activity.findViewById(R.id.save_btn));
        StubBackend.Request save = backend.lastRequest("getway/unseal/ventilation/save");
        assertNotNull(save);
        assertTrue(save.body, save.body.contains("表前阀已开启"));
        assertTrue(save.body, save.body.contains("幸福路3号1单元201"));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }
}
