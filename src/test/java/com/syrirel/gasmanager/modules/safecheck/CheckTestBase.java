/*
 * Sets up and drives Robolectric tests of the safety-check screens. Before each test, RxJava's io
 * and computation work runs inline, and the StubBackend for data() is taken from a per-folder map
 * with its recorded requests cleared. The app's server config and Retrofit are pointed at that
 * backend, every dao table is emptied, ButterKnife's tap gate is reopened and the same user is
 * signed in; permissions are left to grant. Subclasses add rows with customer and files with
 * checkPhoto, and drive screens with click, tapRow, pullUp, scan and the looper helpers.
 */
package com.syrirel.gasmanager.modules.safecheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.StubBackend;

import com.google.gson.Gson;
import com.syrirel.gasmanager.api.ApiConfig;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.user.LoginRspO;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.DaoSession;
import com.syrirel.gasmanager.dao.table.check.CheckUserTable;
import com.syrirel.gasmanager.dao.table.user.UserPermissionRes;
import com.syrirel.gasmanager.flutterboost.PageRouter;
import com.syrirel.gasmanager.modules.safecheck.camera.SafeLocalMediaLoader;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.login.ServerConfigEntity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import zxing.activity.MipcaActivityCapture;

/** Signed-in check worker (empty dao tables) against the stand-in back end serving backend-check. */
public abstract class CheckTestBase {
    /**
     * One StubBackend per data folder, started on first use and kept for the rest of the process;
     * it is never stopped here, only cleared before each test.
     */
    private static final java.util.Map<String, StubBackend> BACKENDS = new java.util.HashMap<>();
    /**
     * Static, so the static helpers and every test see the backend chosen in signIn.
     */
    protected static StubBackend backend;

    /** The back end's data folder. */
    protected String data() {
        // Subclasses override this with another resource folder; the value is also the key into
        // BACKENDS.
        return "/backend-check";
    }

    @Before
    public void signIn() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        backend = BACKENDS.get(data());
        // Starts a backend only when none is stored for this folder, and stores it under that
        // folder.
        if (backend == null) BACKENDS.put(data(), backend = StubBackend.start(Paths.get(CheckTestBase.class.getResource(data()).toURI()), 0));
        // Clears what earlier tests recorded, so lastRequest only sees this test's requests.
        backend.clear();
        ServerConfigEntity config = new ServerConfigEntity();
        config.setBaseUrl(backend.baseUrl());
        config.setFileUrl(backend.baseUrl());
        ApiConfig.updateServerConfig(config);
        // Refreshed only after the config is updated, so Retrofit is built against this backend's
        // URL.
        RetrofitService.getInstance(RuntimeEnvironment.getApplication()).refresh();
        // Empties every table the dao session knows, not only the check tables.
        for (AbstractDao<?, ?> dao : dao().getAllDaos()) dao.deleteAll();
        // ButterKnife re-enables taps through a post that an earlier failed test may have left unrun.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The flag is static, so it is set with a null target; setting it to true reopens taps at
        // once.
        enabled.setBoolean(null, true);
        // No permissions are set here; tests that need them call grant.
        UserManager.getInstance().setCurUser(new Gson().fromJson(
                "{\"authorization\":\"token-1\",\"login\":true,\"sessionUser\":{\"id\":1001,\"orgId\":10,\"code\":\"zhangwei\",\"name\":\"张伟\"}}",
                LoginRspO.class));
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    protected static DaoSession dao() {
        return DaoManager.getInstance(RuntimeEnvironment.getApplication()).getDaoSession();
    }

    /** A check due for the signed-in worker, stored as a download would store it. */
    protected static CheckUserTable customer(long id, String name, String meterNo) {
        // Fields are built from id: for id 7 the account code is A07 and the address ends in
        // 1-1-7; checkUserId 1001 matches the signed-in user.
        CheckUserTable user = new CheckUserTable();
        user.setCustomerId(id);
        user.setCustomerName(name);
        user.setAccountCode("A0" + id);
        user.setAddress("幸福小区1-1-" + id);
        user.setMeterNo(meterNo);
        user.setVillageName("幸福小区");
        user.setCheckUserId(1001L);
        user.setVersion(1);
        // insertOrReplace means a second call with the same id overwrites the earlier row.
        dao().getCheckUserTableDao().insertOrReplace(user);
        return user;
    }

    /** A picture already in the check camera's folder. */
    protected static File checkPhoto(String name) throws Exception {
        // The folder comes from SafeLocalMediaLoader for the check pictures path and is created if
        // missing; the file is then written with three fixed bytes.
        File dir = new File(SafeLocalMediaLoader.getSafeCheckFile(RuntimeEnvironment.getApplication(),
                "/zkhyGas/manager/task/safecheck/pics"));
        dir.mkdirs();
        File photo = new File(dir, name);
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF});
        return photo;
    }

    protected static void grant(String... codes) {
        List<UserPermissionRes> list = new ArrayList<>();
        // Ids run from 1 to n in argument order, each code is passed as both string arguments, and
        // the list replaces the user's permissions.
        for (int i = 0; i < codes.length; i++) list.add(new UserPermissionRes((long) i + 1, codes[i], codes[i]));
        UserManager.getInstance().setCurUserPermission(list);
    }

    protected static void idle() {
        // Runs the main looper's due work five times over without moving the clock.
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        // Moves the looper clock on by millis so delayed posts come due, then idles.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        idle();
    }

    /** A tap, then a pause as a user's (the app drops taps less than 500 ms apart). */
    protected static void click(View view) throws InterruptedException {
        Thread.sleep(550);
        // Unlike the reading base, every tapped view must report a handled click, compound buttons
        // included.
        assertTrue(view.performClick());
        idle();
    }

    /** Opens a home page code through PageRouter, checks the screen it names, and returns the intent. */
    protected static Intent openFromHome(String url, Class<?> expected) {
        // A bare activity is the context the router starts from; a false result, a missing intent
        // or another target class fails the test.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(PageRouter.openPageByUrl(home, url, null));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Taps the list row (a RecyclerView child) showing text. */
    /** A finger's drag up by 300 px across view. */
    protected static void pullUp(View view) {
        // Each step is an action and a y value: down at 400, moves to 300 and 200, up at 100, all
        // at x 100, so the finger travels 300 px upward.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 400}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_UP, 100}}) {
            MotionEvent event = MotionEvent.obtain(0, 0, step[0], 100, step[1], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
    }

    protected static void tapRow(View root, String text) throws InterruptedException {
        View row = findByText(root, text);
        assertNotNull("no row shows " + text, row);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        click(row);
    }

    /** Types code into the scanner stand-in the host started, and hands its answer back to the host. */
    protected static void scan(Activity host, String code) throws InterruptedException {
        // The scanner must have been started for a result by host; that request's intent is used
        // to build the capture activity.
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        assertNotNull("no scanner started", request);
        MipcaActivityCapture capture = Robolectric.buildActivity(MipcaActivityCapture.class, request.intent).setup().get();
        ((EditText) capture.findViewById(android.R.id.edit)).setText(code);
        // The code is typed into the capture's android.R.id.edit field, and tapping button1 makes
        // it finish with a result.
        click(capture.findViewById(android.R.id.button1));
        // Hands the capture's result code and intent to host as the answer to its request, then
        // idles so host can react.
        shadowOf(host).receiveResult(request.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        idle();
    }

    protected static View findByText(View root, String text) {
        // Depth-first and pre-order: the first shown TextView whose text contains text wins,
        // hidden views are skipped, and the result is null when nothing matches.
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
