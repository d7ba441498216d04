/*
 * Drives sign-in end to end under Robolectric against StubBackend. The test taps through
 * LoginActivity and its server dialog, checks what reached the back end, then builds the
 * HomeActivity that login requested and opens one tab. setUp swaps RxJava's io and computation
 * schedulers for trampoline, so a request started by a tap finishes inside that tap. tearDown
 * stops the back end and resets the hooks, so neither leaks into later tests. The helpers pace
 * taps like a user and find tab labels by their text.
 */
package com.syrirel.gasmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;



import backend.StubBackend;

import com.syrirel.gasmanager.api.ApiConfig;
import com.syrirel.gasmanager.modules.base.app.MyApp;
import com.syrirel.gasmanager.modules.home.HomeActivity;
import com.syrirel.gasmanager.modules.user.login.LoginActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start: login screen, server dialog, sign-in against the stand-in back end, home tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private StubBackend backend;

    @Before
    public void setUp() throws Exception {
        // Trampoline runs each task on the thread that schedules it, so network calls triggered by
        // a click complete before click() goes on to idle the looper.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        Path data = Paths.get(StartTest.class.getResource("/backend").toURI());
        // Port 0 is passed; baseUrl() later reports the address in use.
        backend = StubBackend.start(data, 0);
    }

    @After
    public void tearDown() {
        backend.stop();
        // reset() clears both scheduler handlers; without it, the trampoline would stay in place
        // for later test classes in the same JVM.
        RxJavaPlugins.reset();
    }

    /**
     * Idles five times to give chains of posted work several chances to finish; idling does not
     * advance the clock, so delayed messages that are not yet due stay queued.
     */
    private static void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A tap, then a pause as a user's (the app drops taps less than 500 ms apart). */
    private static void click(View view) throws InterruptedException {
        // The sleep is real wall-clock time: the 9 taps in the test below cost about 9 × 550 ms ≈
        // 5 s.
        Thread.sleep(550);
        // performClick returns false when no click listener ran, so this assert also catches a tap
        // on a view that nothing handles.
        assertTrue(view.performClick());
        idle();
    }

    /**
     * Depth-first search in child order that returns the first TextView whose text equals the
     * string exactly, or null; hidden views are searched too.
     */
    private static View findByText(View root, String text) {
        // contentEquals compares characters, so a styled Spanned label still matches its plain
        // text.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void signInReachesHomeAndMineTabShowsUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApp);

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, LoginActivity.class.getName());
        // setup() brings the login screen to resumed and visible before the first tap.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        idle();

        // five taps on the version open the server address field of the dialog
        for (int i = 0; i < 5; i++) click(login.findViewById(R.id.version_tv));
        click(login.findViewById(R.id.config_btn));
        // getLatestDialog returns the most recently shown dialog, here the one opened by the
        // config_btn tap.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        EditText address = dialog.findViewById(R.id.server_address);
        assertEquals(View.VISIBLE, address.getVisibility());
        // Pointing the dialog at the back end's own baseUrl sends every later call in this test to
        // StubBackend.
        address.setText(backend.baseUrl());
        ((EditText) dialog.findViewById(R.id.company_no)).setText("demo01");
        // With schedulers trampolined, the company lookup has been sent and answered by the time
        // click returns, so the dialog is already closed and the address saved when the next lines
        // check them.
        click(dialog.findViewById(R.id.confirm_btn));
        assertFalse(dialog.isShowing());
        assertTrue(backend.lastRequest("getway/company/queryAppCommDataByUrlCode").body.contains("demo01"));
        assertEquals(backend.baseUrl(), ApiConfig.getServerConfig().getBaseUrl());

        EditText username = login.findViewById(R.id.username);
        EditText password = login.findViewById(R.id.password);
        View loginBtn = login.findViewById(R.id.login_btn);
        username.setText("zhangwei");
        // With the username filled, the button's enabled state follows the password text: disabled
        // while it is empty, enabled once "secret" is typed.
        password.setText("");
        assertFalse(loginBtn.isEnabled());
        password.setText("secret");
        assertTrue(loginBtn.isEnabled());
        click(loginBtn);

        // lastRequest takes a path and returns the newest request recorded for it.
        StubBackend.Request request = backend.lastRequest("login");
        assertNotNull(request);
        // The body is matched as raw JSON text, so field order does not matter but spacing does:
        // "code":"zhangwei" must appear with no blanks.
        assertTrue(request.body, request.body.contains("\"code\":\"zhangwei\"") && request.body.contains("\"pwd\":\"secret\""));
        // Robolectric only records the Activity that login starts, so HomeActivity is built by
        // hand from that same Intent.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        // The permissions are granted before HomeActivity is built, so the home screen starts with
        // them already held.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Activity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        idle();
        View tabs = home.findViewById(R.id.navigation_bar);
        // The tabs are found by their shown labels, so changing those label strings breaks these
        // lookups.
        assertNotNull(findByText(tabs, "首页"));
        assertNotNull(findByText(tabs, "消息"));
        View mine = findByText(tabs, "我的");
        while (!mine.isClickable()) mine = (View) mine.getParent();
        // The label itself may not be clickable, so the loop above climbs parent by parent until
        // it reaches the view that handles the tap.
        click(mine);
        TextView userName = home.findViewById(R.id.user_name);
        // These values must match the login answer served from the /backend data folder.
        assertEquals("张伟", userName.getText().toString());
        assertEquals("安检员", ((TextView) home.findViewById(R.id.user_role)).getText().toString());
    }
}
