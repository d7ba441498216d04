package com.syrirel.gasmanager.modules.order;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.ApiConfig;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.user.LoginRspO;
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.modules.order.install_connectgas.OrderConnectGasActivity;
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

/** Connecting gas from an order: the order's details load and submitting sends them back. */
@RunWith(RobolectricTestRunner.class)
public class OrderConnectGasTest {
    private StubBackend backend;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        backend = StubBackend.start(Paths.get(OrderConnectGasTest.class.getResource("/backend-order2").toURI()), 0);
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
    public void orderLoadsAndSubmitSendsTheConnection() throws Exception {
        OrderExtraGoblin goblin = new OrderExtraGoblin();
        goblin.setOrderId(8801L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderConnectGasActivity.class)
                .putExtra("EXTRA_GOBLIN", goblin);
        Activity activity = Robolectric.buildActivity(OrderConnectGasActivity.class, intent).setup().get();
        idle();
        StubBackend.Request request = backend.lastRequest("getway/order/missionOrder/findByOrderId");
        assertNotNull(request);
        assertTrue(request.body, request.body.contains("8801"));

        Thread.sleep(550);
        View submit = activity.findViewById(R.id.submit_btn);
        assertTrue(submit.performClick());
        idle();
        request = backend.lastRequest("getway/order/missionOrder/SubmitOrder");
        assertNotNull(request);
        assertTrue(request.body, request.body.contains("\"orderId\":8801") && request.body.contains("\"dealType\":1"));
        assertTrue(activity.isFinishing());
    }
}
