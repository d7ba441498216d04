/*
 * Sets up each order test with a signed-in worker and a local stub back end, and gives subclasses
 * helpers that drive screens under Robolectric. signIn runs before every test. It moves RxJava io
 * and computation work onto the calling thread, starts the stub from the folder data() names,
 * points the API config and Retrofit at it, and installs a session user. stopBackend undoes the
 * stub and the Rx hooks afterwards. Subclasses override data() to pick their folder, open screens
 * with openFromHome and start, and drive them with tap, click and idle, which flush the main
 * looper so queued UI work runs before the test asserts.
 */
package com.syrirel.gasmanager.modules.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.StubBackend;

import com.syrirel.gasmanager.api.ApiConfig;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.user.LoginRspO;
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.flutterboost.PageRouter;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.login.ServerConfigEntity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A signed-in worker against the stand-in back end on backend-order/. */
public abstract class OrderTestBase {
    /**
     * Created fresh in signIn and stopped in stopBackend, so each test sees only the requests made
     * during that test.
     */
    protected StubBackend backend;

    @Before
    public void signIn() throws Exception {
        // The trampoline runs subscribeOn(io) and computation work synchronously, so a request's
        // answer has reached the UI by the time idle() returns. A test may swap a handler for
        // itself; RxJavaPlugins.reset() in stopBackend clears any swap.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        // The folder is resolved from the test classpath, so data() must name a resource directory
        // starting with a slash. Port 0 lets the stub take any free port, which is why the base
        // URL is read back from it.
        backend = StubBackend.start(Paths.get(OrderTestBase.class.getResource(data()).toURI()), 0);
        ServerConfigEntity config = new ServerConfigEntity();
        config.setBaseUrl(backend.baseUrl());
        config.setFileUrl(backend.baseUrl());
        ApiConfig.updateServerConfig(config);
        // Refreshed only after updateServerConfig, so the service can pick up the stub's base URL.
        RetrofitService.getInstance(RuntimeEnvironment.getApplication()).refresh();
        SessionUser user = new SessionUser();
        user.setId(1001L);
        user.setOrgId(10L);
        user.setCode("zhangwei");
        LoginRspO login = new LoginRspO();
        login.setSessionUser(user);
        login.setLogin(true);
        // Requests that carry a worker id are expected to send 1001, this user's id, as the
        // construction submit test checks.
        UserManager.getInstance().setCurUser(login);
    }

    /** The back end's data folder. */
    protected String data() {
        return "/backend-order";
    }

    @After
    public void stopBackend() {
        backend.stop();
        RxJavaPlugins.reset();
    }

    protected static void idle() {
        // Five passes rather than one, so work posted while the looper is draining, such as an
        // answer that queues another UI step, also runs.
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap, then a pause as a user's (the app drops taps less than 500 ms apart). */
    protected static void click(View view) throws InterruptedException {
        // 550 ms keeps every tap outside the 500 ms window that follows the previous one.
        Thread.sleep(550);
        assertTrue(view.performClick());
        idle();
    }

    protected static View findByText(View root, String text) {
        // The search is depth-first, so the first match in child order wins. contentEquals
        // compares the CharSequence directly, and a null result means no view shows exactly that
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

    /** Taps the nearest clickable view holding the given text. */
    protected static void tap(View root, String text) throws InterruptedException {
        View v = findByText(root, text);
        assertNotNull(text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        click(v);
    }

    /** Opens a home page code through PageRouter and returns the intent it started. */
    protected static Intent openFromHome(String url, Class<?> expected) {
        // A plain Activity is enough as the caller, because only the intent PageRouter starts from
        // it is checked.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(PageRouter.openPageByUrl(home, url, null, 0));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Starts the screen an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        // The class is looked up by name so the result takes the caller's variable type; the
        // unchecked cast fails at the assignment if the intent names another class.
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }
}
