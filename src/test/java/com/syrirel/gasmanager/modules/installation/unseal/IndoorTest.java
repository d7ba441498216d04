/*
 * Exercises IndoorActivity opened with an ExtraGoblin for task 501, detail 5011, in the
 * indoor-install step; open() also requires that the indoor queryOne request was made. The tests
 * follow the links out of the loaded form: a worker row leads to OrderProgressActivity, and the
 * title-bar menu to its popup. The agreement button leads to AgreementActivity, whose JavaScript
 * bridge is called by reflection, and the more checkbox folds the head's extra rows. The agreement
 * test also shows that submit is refused without an installer, and that the choice returned from
 * the web page is what the following save sends.
 */
package com.syrirel.gasmanager.modules.installation.unseal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.installation.InstallWorksAndGasTestBase;
import com.syrirel.gasmanager.modules.installation.InstallStepType;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;
import com.syrirel.gasmanager.modules.installation.unseal.indoorinstall.IndoorActivity;
import com.syrirel.gasmanager.modules.installation.survey.orderprogress.OrderProgressActivity;
import com.syrirel.gasmanager.modules.installation.unseal.indoorinstall.web.AgreementActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Indoor installation of a listed task: needs an installer to submit; the agreement page's choice is saved. */
@RunWith(RobolectricTestRunner.class)
public class IndoorTest extends InstallWorksAndGasTestBase {
    private IndoorActivity open() {
        ExtraGoblin goblin = new ExtraGoblin();
        goblin.setTaskId(501L);
        goblin.setTaskDetailId(5011L);
        goblin.setStepType(InstallStepType.IndoorInstall);
        goblin.setUnDoneCount(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IndoorActivity.class).putExtra("EXTRA_GOBLIN", goblin);
        IndoorActivity activity = Robolectric.buildActivity(IndoorActivity.class, intent).setup().get();
        idle();
        // Asserting here makes every test fail early if the form never asked for its data.
        assertNotNull(backend.lastRequest("getway/unseal/indoor/queryOne"));
        return activity;
    }

    @Test
    public void workerRowShowsTheOrderProgress() throws Exception {
        IndoorActivity activity = open();
        // The worker row is found by its shown label, the responsible worker of the loaded task.
        click(find(activity.getWindow().getDecorView(), "周工(负责人)"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderProgressActivity.class.getName(), next.getComponent().getClassName());
        OrderProgressActivity progress = Robolectric.buildActivity(OrderProgressActivity.class, next).setup().get();
        idle();
        // The progress query must carry 9001, so that id has to flow from the indoor form's data
        // through the intent into OrderProgressActivity's request.
        assertTrue(backend.lastRequest("getway/order/missionOrder/getOrderProcessByMissionId").body.contains("9001"));
        List<String> shown = texts(progress.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("周工(负责人)") && shown.contains("吴工") && shown.contains("已到场，开始安装"));
    }

    /** The ⋯ sits in the title bar, in the window, and opens the task menu. */
    @Test
    public void menuOpensFromTheTitleBar() throws Exception {
        IndoorActivity activity = open();
        View menu = activity.findViewById(R.id.menu_btn);
        // getGlobalVisibleRect returns false when no part of the view lies inside the window. This
        // proves the button is on screen before it is clicked.
        assertTrue(menu.getGlobalVisibleRect(new Rect()));
        click(menu);
        // The menu is a PopupWindow, and the application's shadow keeps the latest one shown.
        List<String> items = texts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        assertTrue(items.toString(), items.contains("流转") && items.contains("工单记录"));
    }

    @Test
    public void agreementChoiceIsSavedAndSubmitNeedsInstaller() throws Exception {
        // Granted before the activity is built, so anything the form reads at creation already
        // includes these codes.
        grant("A10070", "A10071");
        IndoorActivity activity = open();
        // 《安装协议》 and 保存 lie below the window until the form is scrolled.
        assertTrue(UnsealTest.reach(activity.findViewById(R.id.agreement_btn)) && UnsealTest.reach(activity.findViewById(R.id.save_btn)));
        // Submit is tried before any installer has been chosen.
        click(activity.findViewById(R.id.submit_btn));
        assertEquals("安装人员不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(backend.lastRequest("getway/unseal/indoor/submit"));

        click(activity.findViewById(R.id.agreement_btn));
        // The agreement page is started for a result. Its intent is kept so receiveResult can hand
        // the answer back below.
        Intent open = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AgreementActivity.class.getName(), open.getComponent().getClassName());
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class, open).setup().get();
        WebView web = agreement.findViewById(R.id.web_view);
        assertEquals("https://agreement.invalid/install", shadowOf(web).getLastLoadedUrl());
        // What the page's script calls on "appSdk".
        Object sdk = shadowOf(web).getJavascriptInterface("appSdk");
        // The bridge methods are looked up by reflection because the interface object is untyped
        // here. setAccessible allows the calls even when the declaring class is not public.
        java.lang.reflect.Method getAppUserInfo = sdk.getClass().getMethod("getAppUserInfo");
        java.lang.reflect.Method agreementChoiceFun = sdk.getClass().getMethod("agreementChoiceFun", String.class);
        getAppUserInfo.setAccessible(true);
        agreementChoiceFun.setAccessible(true);
        String data = (String) getAppUserInfo.invoke(sdk);
        // The user info the page reads is JSON that includes the protocol id as the string "31".
        assertTrue(data, data.contains("赵磊") && data.contains("\"installProtocolId\":\"31\""));
        // The page's choice "2" must come back as the number mountingType 2 in the save body
        // below.
        agreementChoiceFun.invoke(sdk, "2");
        agreement.onBackPressed();
        // After back ends the page, its result code and intent are delivered to the indoor form's
        // onActivityResult.
        shadowOf(activity).receiveResult(open, shadowOf(agreement).getResultCode(), shadowOf(agreement).getResultIntent());

        click(activity.findViewById(R.id.save_btn));
        StubBackend.Request save = backend.lastRequest("getway/unseal/indoor/save");
        assertNotNull(save);
        assertTrue(save.body, save.body.contains("\"mountingType\":2"));
    }

    /** 户内安装's head (an unsealing task) opens and closes its more rows, 缴费情况 among them. */
    @Test
    public void unsealHeadFoldsItsMoreRows() throws Exception {
        IndoorActivity indoor = open();
        View more = indoor.findViewById(R.id.more_linear);
        assertEquals(View.GONE, more.getVisibility());
        click(indoor.findViewById(R.id.more_checkbox));
        // One second of main-looper time lets the fold finish before visibility and height are
        // checked; the same wait is used when closing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, more.getVisibility());
        // A height above zero shows the rows were laid out open, not merely marked visible.
        assertTrue(more.getHeight() > 0);
        assertEquals("缴费情况：支付部分", labelled(indoor.findViewById(R.id.pay_condition_tv)));
        assertEquals("报装人姓名：郑海峰", labelled(indoor.findViewById(R.id.apply_name_tv)));
        click(indoor.findViewById(R.id.more_checkbox));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, more.getVisibility());
    }
}
