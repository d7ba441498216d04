/*
 * Gives each test a signed-in app whose requests go to a StubBackend, plus helpers shared by the
 * screen tests. Before each test, Rx io and computation work runs at once on the calling thread,
 * and any Rx error that goes undelivered fails the test. The back end is then started on the
 * /backend-customer resources, and the app's server config and Retrofit client are pointed at it
 * for user 1001. Tests build activities, tap views with click, drain the main looper with idle,
 * and check what was started with next. stopBackend undoes this after every test.
 */
package com.syrirel.gasmanager.modules.customermanagement;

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

import com.google.gson.Gson;
import com.syrirel.gasmanager.api.ApiConfig;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.user.LoginRspO;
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

/** Signed-in app against the stand-in back end serving src/test/resources/backend-customer. */
public abstract class CustomerTestBase {
    /**
     * A new back end is created for each test and stopped in stopBackend. Subclasses read the
     * requests it received through lastRequest.
     */
    protected StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        // Trampoline runs scheduled work on the calling thread, so a request and its answer
        // complete inside the call that made them. Without it, answers could arrive after the
        // assertions have already run.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        // Without this handler, an error Rx cannot deliver would not fail the test. Throwing here
        // turns it into a failure.
        RxJavaPlugins.setErrorHandler(e -> { throw new AssertionError("uncaught in Rx", e); });
        backend = StubBackend.start(Paths.get(getClass().getResource("/backend-customer").toURI()), 0);
        ServerConfigEntity config = new ServerConfigEntity();
        config.setBaseUrl(backend.baseUrl());
        config.setFileUrl(backend.baseUrl());
        config.setCompanyNo("demo01");
        // Both the base URL and the file URL point at the back end, so every request the app makes
        // goes there.
        ApiConfig.updateServerConfig(config);
        // This comes after updateServerConfig so that the refresh sees the new URLs.
        RetrofitService.getInstance(RuntimeEnvironment.getApplication()).refresh();
        // This user has token "token-1", id 1001 and org 10. That org is why DistributionBookTest
        // expects "orgId":"10" in its request bodies.
        UserManager.getInstance().setCurUser(new Gson().fromJson(
                "{\"authorization\":\"token-1\",\"sessionUser\":{\"id\":1001,\"orgId\":10,\"code\":\"zhangwei\",\"name\":\"张伟\"}}",
                LoginRspO.class));
    }

    @After
    public void stopBackend() {
        // reset removes the trampoline and error handlers so that they do not carry over into the
        // next test.
        backend.stop();
        RxJavaPlugins.reset();
    }

    protected static void idle() {
        // Five passes give work scheduled during earlier passes a chance to run before the test
        // reads the screen.
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap, then a pause as a user's (the app drops taps less than 500 ms apart). */
    protected static void click(View view) throws InterruptedException {
        // Sleeping before the tap, not after it, keeps any two click calls at least 550 ms apart.
        // performClick returns false when the view has no click listener, and the assertion fails
        // in that case.
        Thread.sleep(550);
        assertTrue(view.performClick());
        idle();
    }

    /** Opens a home page code through PageRouter and returns the intent it started. */
    protected static Intent openFromHome(String url, Class<?> expected) {
        // A bare Activity is enough as the context for the router. The intent the router starts is
        // then read from this activity's shadow.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The router must return true for codes such as "Native.A10208?".
        assertTrue(PageRouter.openPageByUrl(home, url, null));
        return next(home, expected);
    }

    /** The activity the given one started last, checked to be the expected screen. */
    protected static Intent next(Activity from, Class<?> expected) {
        // getNextStartedActivity removes the intent it returns. Each start can therefore be read
        // only once, and a second read gets the following start or null.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        // Class names are compared because the intent carries a ComponentName, not a Class.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    protected static View findByText(View root, String text) {
        // The search is depth-first, and the first match in child order wins. Matching is by
        // substring, so "李娜" also finds the text "李娜 13900000001". isShown skips views that are
        // hidden themselves or that sit under a hidden parent.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)
                && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Returns null when no visible TextView contains the text. Callers either assert on that
        // result or let it fail on use.
        return null;
    }

    /** The list row (a RecyclerView child) that shows text. */
    protected static View rowOf(View root, String text) {
        View v = findByText(root, text);
        assertNotNull("no row shows " + text, v);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }
}
