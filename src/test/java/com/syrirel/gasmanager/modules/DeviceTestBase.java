/*
 * Base for screen tests. Before each test it starts a local StubBackend over a resource folder,
 * points the app's server config and Retrofit at it, and signs in a fixed user, so activities run
 * against canned responses. RxJava io and computation work is made synchronous, and the helpers
 * drive Robolectric's main looper, tap views and search the view tree for text. Subclasses choose
 * their data by overriding dataFolder.
 */
package com.syrirel.gasmanager.modules;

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

import androidx.recyclerview.widget.RecyclerView;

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

/** Signed-in app against the stand-in back end serving src/test/resources/backend-device. */
public abstract class DeviceTestBase {
    protected StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        // Trampoline runs io and computation work on the calling thread, so a request and its
        // callback complete within idle() instead of on background threads the test cannot wait
        // for.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        // dataFolder starts with a slash, so getResource resolves it from the classpath root, not
        // this class's package. Port 0 lets the system pick a free port, which baseUrl() then
        // carries into the config.
        backend = StubBackend.start(Paths.get(getClass().getResource(dataFolder()).toURI()), 0);
        ServerConfigEntity config = new ServerConfigEntity();
        config.setBaseUrl(backend.baseUrl());
        config.setFileUrl(backend.baseUrl());
        config.setCompanyNo("demo01");
        ApiConfig.updateServerConfig(config);
        // refresh comes after updateServerConfig so that it sees the new base URL.
        RetrofitService.getInstance(RuntimeEnvironment.getApplication()).refresh();
        UserManager.getInstance().setCurUser(new Gson().fromJson(
                "{\"authorization\":\"token-1\",\"sessionUser\":{\"id\":1001,\"orgId\":10,\"code\":\"zhangwei\",\"name\":\"张伟\"}}",
                LoginRspO.class));
    }

    /** The data folder under src/test/resources the back end serves. */
    protected String dataFolder() {
        return "/backend-device";
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Removes the scheduler handlers so that later tests get RxJava's own schedulers.
        RxJavaPlugins.reset();
    }

    protected static void idle() {
        // Several passes, so that work posted while idling, such as a callback that posts again,
        // also runs.
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap, then a pause as a user's (the app drops taps less than 500 ms apart). */
    protected static void click(View view) throws InterruptedException {
        Thread.sleep(550);
        assertTrue(view.performClick());
        idle();
    }

    /** Opens a home page code through PageRouter and returns the intent it started. */
    protected static Intent openFromHome(String url, Class<?> expected) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(PageRouter.openPageByUrl(home, url, null));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Taps the list row (a RecyclerView child) showing text. */
    protected static void tapRow(View root, String text) throws InterruptedException {
        View row = findByText(root, text);
        assertNotNull("no row shows " + text, row);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // The loop above has climbed to the RecyclerView's direct child, so the tap lands on the
        // whole row item rather than its inner text.
        click(row);
    }

    protected static View findByText(View root, String text) {
        // Depth-first, and the first match in child order wins. contains lets part of a text
        // match, and isShown skips hidden or detached views.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)
                && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
