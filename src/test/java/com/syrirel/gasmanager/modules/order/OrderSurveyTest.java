package com.syrirel.gasmanager.modules.order;

import static org.junit.Assert.assertEquals;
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
import com.syrirel.gasmanager.modules.editcommon.EditEntity;
import com.syrirel.gasmanager.modules.order.install_survey.OrderSurveyActivity;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.widget.KeyValueView;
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

/** A survey order: the survey result written on the common editor is submitted with the order. */
@RunWith(RobolectricTestRunner.class)
public class OrderSurveyTest {
    private StubBackend backend;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        backend = StubBackend.start(Paths.get(OrderSurveyTest.class.getResource("/backend-order2/survey").toURI()), 0);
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

    private static void click(View view) throws InterruptedException {
        Thread.sleep(550);
        assertTrue(view.performClick());
        idle();
    }

    @Test
    public void surveyResultIsSubmittedWithTheOrder() throws Exception {
        OrderExtraGoblin goblin = new OrderExtraGoblin();
        goblin.setOrderId(8804L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderSurveyActivity.class)
                .putExtra("EXTRA_GOBLIN", goblin);
        Activity activity = Robolectric.buildActivity(OrderSurveyActivity.class, intent).setup().get();
        idle();
        assertNotNull(backend.lastRequest("getway/order/missionOrder/findByOrderId"));

        // the result is written on the common editor, which posts it back
        KeyValueView result = activity.findViewById(R.id.reconnaissance_result);
        click(result.getValueView());
        EditEntity edited = new EditEntity();
        edited.setReq(1000L);
        edited.setContent("具备通气条件");
        RxEventBus.post(edited);
        idle();
        assertEquals("具备通气条件", result.getValueText().toString());

        click(activity.findViewById(R.id.submit_btn));
        StubBackend.Request request = backend.lastRequest("getway/order/missionOrder/SubmitOrder");
        assertNotNull(request);
        assertTrue(request.body, request.body.contains("\"orderId\":8804") && request.body.contains("具备通气条件")
                && request.body.contains("\"surveyId\":1001"));
        assertTrue(activity.isFinishing());
    }
}
