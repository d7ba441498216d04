/*
 * Starts each test with a signed-in app whose requests go to a StubBackend serving JSON files. The
 * files come from a per-test copy of a resource folder named by data(). Rx io and computation work
 * is moved onto the trampoline scheduler, and the server settings, Retrofit and the current user
 * are set before any activity is built. The helpers then drive the paused main looper: click taps
 * with a pause, idle runs posted work, and await polls until a path has been called and its answer
 * handled. sent returns the recorded body, and next checks the activity an action started. Tests
 * must clear the request log before an action when an earlier call to the same path would
 * otherwise answer await or sent.
 */
package com.syrirel.gasmanager.modules.examination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Signed-in app against the stand-in back end serving a copy of src/test/resources/backend-exams-and-exercises. */
public abstract class ExamTestBase {
    protected StubBackend backend;
    private Path data;

    @Before
    public void startBackend() throws Exception {
        // With the trampoline scheduler, Rx work the app subscribes on the io or computation
        // scheduler runs on the subscribing thread instead of a pool thread. stopBackend resets
        // these handlers so they do not leak into later tests.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        // Resolving the folder through the class lets a subclass change it by overriding data().
        // The resource must be a directory on the file system for Paths.get to accept its URI.
        Path from = Paths.get(getClass().getResource(data()).toURI());
        // A fresh temporary copy means serve can overwrite answers without touching the resources
        // or the next test.
        data = Files.createTempDirectory("exams");
        try (Stream<Path> files = Files.walk(from)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                // Files.walk also yields directories. Only files are copied, and each one's parent
                // folders are created as needed, keeping its path relative to the source.
                if (Files.isRegularFile(p)) {
                    Path to = data.resolve(from.relativize(p).toString());
                    Files.createDirectories(to.getParent());
                    Files.copy(p, to);
                }
            }
        }
        // The back end is started on the copy, so it answers with the files as they are at request
        // time.
        backend = StubBackend.start(data, 0);
        ServerConfigEntity config = new ServerConfigEntity();
        config.setBaseUrl(backend.baseUrl());
        config.setFileUrl(backend.baseUrl());
        // The base and file URLs both point at the back end before the Retrofit service is
        // refreshed.
        ApiConfig.updateServerConfig(config);
        RetrofitService.getInstance(RuntimeEnvironment.getApplication()).refresh();
        // A logged-in session user with fixed ids is set before any activity is built.
        SessionUser user = new SessionUser();
        user.setId(1001L);
        user.setOrgId(10L);
        user.setCode("zhangwei");
        LoginRspO login = new LoginRspO();
        login.setSessionUser(user);
        login.setLogin(true);
        UserManager.getInstance().setCurUser(login);
    }

    /** The back end's data folder (copied, so a test may change an answer). */
    protected String data() {
        return "/backend-exams-and-exercises";
    }

    @After
    public void stopBackend() {
        backend.stop();
        RxJavaPlugins.reset();
    }

    /** Replaces what the back end answers for path (this test only). */
    protected void serve(String path, String json) throws Exception {
        // Files.write replaces an existing file. The answer for a path lives in that path plus
        // .json, so a path such as page.envelope writes page.envelope.json.
        Files.write(data.resolve(path + ".json"), json.getBytes(StandardCharsets.UTF_8));
    }

    protected static void idle() {
        // Several passes let tasks posted by other threads between passes still run before the
        // test reads the screen.
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap, then a pause as a user's (the app drops taps less than 500 ms apart). */
    protected static void click(View view) throws InterruptedException {
        // The sleep outlasts the 500 ms gap, and the assertion fails if the view had no click
        // listener to run.
        Thread.sleep(550);
        assertTrue(view.performClick());
        idle();
    }

    /** Runs the main looper until the back end has had a call to path and its answer is handled. */
    protected void await(String path) throws InterruptedException {
        // The loop polls up to 100 rounds of idle plus 50 ms. Once the call is recorded it counts
        // four rounds in all, including the one that saw it, to let the answer be handled. For
        // example, a call first seen on the third round stops the loop after the sixth. If the
        // call never comes, the loop just ends after 100 rounds, and the caller's check fails
        // instead.
        for (int i = 0, after = 0; i < 100 && after < 4; i++) {
            idle();
            if (backend.lastRequest(path) != null) after++;
            Thread.sleep(50);
        }
        idle();
    }

    protected String sent(String path) {
        StubBackend.Request r = backend.lastRequest(path);
        // On failure the message lists every recorded request, showing what was called instead.
        assertNotNull(path + " not called: " + backend.requests(), r);
        return r.body;
    }

    protected static Intent openFromHome(String url, Class<?> expected) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // A plain activity serves as the home page. The router must accept the code, and the
        // intent it starts must target the expected class.
        assertTrue(PageRouter.openPageByUrl(home, url, null));
        return next(home, expected);
    }

    protected static Intent next(Activity from, Class<?> expected) {
        // Robolectric removes the intent from the queue of started activities, so each started
        // activity is read only once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** A list laid out on a phone-sized screen, so its rows exist. */
    protected static RecyclerView laidOut(RecyclerView list) {
        // measure(0, 0) is an unspecified spec. Laying the list out at 1080 by 1920 makes the
        // RecyclerView create views for the rows that fit, so getChildAt is not null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The text of a view, checked to show with room for it when its screen is laid out phone-sized. */
    protected static String shown(View root, int id) {
        View screen = root.getRootView();
        // The root is measured exactly at phone size. A view that is gone, invisible or squeezed
        // to zero width then fails the check below.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        android.widget.TextView view = root.findViewById(id);
        assertTrue(view + " not shown", view.isShown() && view.getWidth() > 0);
        return view.getText().toString();
    }

    /** My exams from its home page code, with the first tab's list loaded. */
    protected MyExamsActivity openMyExams() throws InterruptedException {
        // The home code is passed to the router as it stands. The first page request is awaited,
        // so the list is filled on return.
        Intent intent = openFromHome("Native.A10264?", MyExamsActivity.class);
        MyExamsActivity activity = Robolectric.buildActivity(MyExamsActivity.class, intent).setup().get();
        await("getway/exam/my/exam/page");
        return activity;
    }
}
