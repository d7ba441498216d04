package com.syrirel.gasmanager.modules.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.ApiConfig;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.user.LoginRspO;
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.modules.reading.list.ReadListActivity;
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

/** Reading list from the home page code: downloads the meters to read and lists them. */
@RunWith(RobolectricTestRunner.class)
public class ReadListTest {
    private StubBackend backend;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        backend = StubBackend.start(Paths.get(ReadListTest.class.getResource("/backend-reading").toURI()), 0);
        ServerConfigEntity config = new ServerConfigEntity();
        config.setBaseUrl(backend.baseUrl());
        config.setFileUrl(backend.baseUrl());
        ApiConfig.updateServerConfig(config);
        RetrofitService.getInstance(RuntimeEnvironment.getApplication()).refresh();
        SessionUser user = new SessionUser();
        user.setId(1001L);
        user.setOrgId(10L);
        user.setCode("zhangwei");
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
    public void homeCodeOpensListAndDownloadShowsMeters() {
        Application app = RuntimeEnvironment.getApplication();
        // The intent PageRouter builds for "Native.A10145?" (its class loads once every part it maps exists).
        Intent intent = new Intent(app, ReadListActivity.class);
        ReadListActivity activity = Robolectric.buildActivity(ReadListActivity.class, intent).setup().get();
        idle();
        shadowOf(activity).clickMenuItem(R.id.down);
        idle();
        StubBackend.Request request = backend.lastRequest("getway/readingChargeApp/MeterAmount/query");
        assertNotNull(request);
        assertTrue(request.body, request.body.contains("\"staffId\":1001"));
        RecyclerView list = activity.findViewById(R.id.record_recyclerview);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
