/*
 * Sets up and drives Robolectric UI tests of the meter-reading screens. Before each test it makes
 * RxJava's io and computation work run inline and starts a StubBackend on the backend-reading
 * resource folder. It points the app's server config and Retrofit at that backend, signs a user in
 * with a fixed list of permission codes, drops any leftover snackbar manager and empties the
 * reading tables; after each test it stops the backend. Subclasses then drive screens through the
 * static helpers: click and type act as a user would, idle and settle run the main looper, and
 * findByText, tappable and rowOf find views by the text they show.
 */
package com.syrirel.gasmanager.modules.reading;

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
import com.syrirel.gasmanager.dao.table.user.UserPermissionRes;
import com.syrirel.gasmanager.flutterboost.PageRouter;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.login.ServerConfigEntity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A signed-in meter reader with the reading permissions, against the stand-in back end on backend-reading/. */
public abstract class ReadingTestBase {
    /**
     * One backend per test, started in startBackend and stopped in stopBackend, so requests
     * recorded by one test never show up in the next.
     */
    protected StubBackend backend;

    @Before
    public void startBackend() throws Exception {
        // Trampoline runs work scheduled on io or computation on the calling thread, so a network
        // call finishes before the step that triggered it returns; it must be set before any
        // screen subscribes.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        // The folder is resolved through the class path, so backend-reading must be a test
        // resource or toURI fails before any test runs.
        backend = StubBackend.start(Paths.get(getClass().getResource("/backend-reading").toURI()), 0);
        ServerConfigEntity config = new ServerConfigEntity();
        // Base and file URL both point at the same backend, so file requests reach it too.
        config.setBaseUrl(backend.baseUrl());
        config.setFileUrl(backend.baseUrl());
        config.setCompanyNo("demo01");
        ApiConfig.updateServerConfig(config);
        // Refreshed only after the config is updated, so the Retrofit service is built against the
        // backend's URL.
        RetrofitService.getInstance(RuntimeEnvironment.getApplication()).refresh();
        // The signed-in user has id 1001, which requests such as queryRecord are later expected to
        // carry as staffId.
        UserManager.getInstance().setCurUser(new Gson().fromJson(
                "{\"authorization\":\"token-1\",\"login\":true,\"sessionUser\":{\"id\":1001,\"orgId\":10,\"code\":\"zhangwei\",\"name\":\"张伟\"}}",
                LoginRspO.class));
        List<UserPermissionRes> permissions = new ArrayList<>();
        // Each code becomes a permission entry with only its code set, and the whole list replaces
        // the user's permissions.
        for (String code : new String[]{"A10145", "A10146", "A10155", "A10156", "A10157", "A10161", "A10222", "A10256"}) {
            UserPermissionRes res = new UserPermissionRes();
            res.setCode(code);
            permissions.add(res);
        }
        UserManager.getInstance().setCurUserPermission(permissions);
    }

    @Before
    public void forgetSnackbars() throws Exception {
        // The snackbar queue is process-wide: one an earlier test left showing holds this test's back.
        java.lang.reflect.Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                .getDeclaredField("snackbarManager");
        // The static field is private, so it is opened by reflection; setting it to null discards
        // the shared instance and its queue.
        manager.setAccessible(true);
        manager.set(null, null);
    }

    @Before
    public void emptyReadingTables() {
        // The dao session is a process-wide singleton: start every test with empty reading tables.
        com.syrirel.gasmanager.dao.gen.DaoSession session =
                com.syrirel.gasmanager.dao.DaoManager.getInstance(RuntimeEnvironment.getApplication()).getDaoSession();
        // Only the read list, read record and attachment tables are emptied; other tables keep
        // their rows.
        session.getCustomerReadListEntityDao().deleteAll();
        session.getReadRecordEntityDao().deleteAll();
        session.getAttachmentDao().deleteAll();
        // Clearing the session also drops the entities greenDAO has cached, so a deleted row
        // cannot come back from the cache.
        session.clear();
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Removes the scheduler overrides so they do not carry over into tests that do not use
        // this base.
        RxJavaPlugins.reset();
    }

    /**
     * Runs the main looper's due work five times over; it does not move the clock, so delayed
     * posts stay pending.
     */
    protected static void idle() {
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap, then a pause as a user's (the app drops taps less than 500 ms apart). */
    protected static void click(View view) throws InterruptedException {
        // A wall-clock sleep of 550 ms, just over the app's 500 ms gap, so back-to-back taps are
        // never dropped.
        Thread.sleep(550);
        boolean handled = view.performClick();
        // A CompoundButton toggles even when performClick returns false because it has no click
        // listener, so only other views must report a handled click.
        if (!(view instanceof android.widget.CompoundButton)) assertTrue(handled);
        idle();
    }

    /** Types into a field as a user would: on a phone-sized screen it shows, with room to tap, and takes typing. */
    protected static void type(View field, String text) {
        // A KeyValueView is typed into through its inner value view.
        if (field instanceof com.syrirel.gasmanager.widget.KeyValueView) {
            field = ((com.syrirel.gasmanager.widget.KeyValueView) field).getValueView();
        }
        View root = field.getRootView();
        // Measuring and laying out the whole window at 1080 by 1920 gives every view a real size,
        // so the isShown and width checks below show what a user could actually reach.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertTrue("can't type into " + field, field instanceof android.widget.EditText && field.isShown()
                && field.isEnabled() && field.getWidth() > 0);
        ((TextView) field).setText(text);
        idle();
    }

    /** Lets a sliding view (a drawer) finish its animation: time passes, the view scrolls on. */
    protected static void settle(View view) {
        // 20 steps of 50 ms move the looper clock by one second in all; computeScroll after each
        // step lets the view's scroller catch up with the new time.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            view.computeScroll();
        }
        idle();
    }

    /** Taps the given button (e.g. DialogInterface.BUTTON_POSITIVE) of the dialog shown last. */
    protected static void answerDialog(int which) throws InterruptedException {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The latest dialog must be an androidx AlertDialog or the cast fails; the button goes
        // through click, so it also waits and idles.
        click(((androidx.appcompat.app.AlertDialog) dialog).getButton(which));
    }

    /** Opens a home page code through PageRouter and returns the intent it started. */
    protected static Intent openFromHome(String url, Class<?> expected) {
        // A bare activity is the context the router starts from; openPageByUrl must report true
        // before the started intent is checked.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(PageRouter.openPageByUrl(home, url, null));
        return next(home, expected);
    }

    /** The activity the given one started last, checked to be the expected screen. */
    protected static Intent next(Activity from, Class<?> expected) {
        // Takes the next started intent recorded for from; a missing intent or a different target
        // class fails the test.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    protected static View findByText(View root, String text) {
        // Depth-first and pre-order: the first shown TextView whose text contains text wins, a
        // parent before its children and earlier siblings before later ones; hidden views are
        // skipped, and the result is null when nothing matches.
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

    /** The nearest view holding text that reacts to a tap (a tab, a list cell). */
    protected static View tappable(View root, String text) {
        View v = findByText(root, text);
        assertNotNull("nothing shows " + text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    /** The list row (a RecyclerView child) that shows text. */
    protected static View rowOf(View root, String text) {
        View v = findByText(root, text);
        // The failure message gives root's shown state and child count, -1 when root is not a
        // ViewGroup, to tell an empty list from a hidden one.
        assertNotNull("no row shows " + text + " (shown " + root.isShown() + ", children "
                + (root instanceof ViewGroup ? ((ViewGroup) root).getChildCount() : -1) + ")", v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }
}
