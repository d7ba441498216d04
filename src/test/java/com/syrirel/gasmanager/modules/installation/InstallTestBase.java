/*
 * Shared setup and view helpers for the installation tests. signIn runs before each test: it makes
 * RxJava's io and computation work run inline, starts a StubBackend on the data() folder, and
 * points the app's server config and Retrofit service at it. It then signs in a user with a fixed
 * permission list, and stopBackend undoes the back end and scheduler changes afterwards. Screens
 * are opened with openList or openTask and driven with click, find and tapRow. They are read back
 * with texts, row and labelled, which walk the view tree depth first.
 */
package com.syrirel.gasmanager.modules.installation;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.StubBackend;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.syrirel.gasmanager.api.ApiConfig;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.user.LoginRspO;
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.dao.table.user.UserPermissionRes;
import com.syrirel.gasmanager.flutterboost.PageRouter;
import com.syrirel.gasmanager.modules.installation.list.InstallListActivity;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.login.ServerConfigEntity;
import com.syrirel.gasmanager.widget.KeyValueView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A signed-in field worker with the installation permissions, against the stand-in back end on backend-install/ (or the class's data()). */
public abstract class InstallTestBase {
    /**
     * Holds the running back end for the current test. Subclasses may replace it in signIn, and
     * stopBackend stops whatever it holds at the end.
     */
    protected StubBackend backend;

    /** The back end's data folder. */
    protected String data() {
        return "/backend-install";
    }

    @Before
    public void signIn() throws Exception {
        // With trampoline schedulers, io and computation work runs on the calling thread, so
        // requests finish during the call. Only work posted back to the main looper still needs
        // idle().
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        // The folder is looked up as a classpath resource, so data() must name a folder on the
        // test classpath; otherwise getResource gives null and toURI throws.
        backend = StubBackend.start(Paths.get(InstallTestBase.class.getResource(data()).toURI()), 0);
        ServerConfigEntity config = ApiConfig.getServerConfig();
        config.setBaseUrl(backend.baseUrl());
        ApiConfig.updateServerConfig(config);
        // refresh() comes only after the new base URL is saved, so the service picks up this back
        // end's address.
        RetrofitService.getInstance(RuntimeEnvironment.getApplication()).refresh();
        SessionUser user = new SessionUser();
        user.setId(7L);
        user.setOrgId(3L);
        user.setName("张伟");
        LoginRspO login = new LoginRspO();
        login.setSessionUser(user);
        login.setAuthorization("token");
        login.setLogin(true);
        UserManager.getInstance().setCurUser(login);
        List<UserPermissionRes> permissions = new ArrayList<>();
        // This is the default set every test starts with; grant and openList replace it.
        for (String code : new String[]{"A10005", "A10006", "A10007", "A10010", "A10011", "A10113", "A10013", "A10017"}) {
            UserPermissionRes res = new UserPermissionRes();
            res.setCode(code);
            permissions.add(res);
        }
        UserManager.getInstance().setCurUserPermission(permissions);
    }

    @After
    public void stopBackend() {
        backend.stop();
        // reset() drops the scheduler overrides so they do not carry into later tests in the same
        // run.
        RxJavaPlugins.reset();
    }

    protected static void idle() {
        // It runs five passes rather than one, because work run while idling can post more work,
        // such as a reply that triggers a further request. Each pass drains what the previous one
        // posted.
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idle();
    }

    /** Grants the signed-in worker only these permissions. */
    protected static void grant(String... codes) {
        // The list is replaced as a whole, so the codes granted in signIn are gone after this
        // call.
        List<UserPermissionRes> permissions = new ArrayList<>();
        for (String code : codes) {
            UserPermissionRes res = new UserPermissionRes();
            res.setCode(code);
            permissions.add(res);
        }
        UserManager.getInstance().setCurUserPermission(permissions);
    }

    /** The install list (A10113) opened from the home page, with only these permissions granted. */
    protected static InstallListActivity openList(String... codes) {
        grant(codes);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(PageRouter.openPageByUrl(home, "Native.A10113?", null, 0));
        // The list is built from the intent the route started, so it receives the same extras the
        // app would pass.
        InstallListActivity list = Robolectric.buildActivity(InstallListActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        return list;
    }

    /** A step screen opened with its task as a list row opens it; the task's request (path) has gone out. */
    protected <T extends Activity> T openTask(Class<T> screen, InstallStepType step, String path) {
        ExtraGoblin goblin = new ExtraGoblin();
        goblin.setTaskId(11L);
        goblin.setTaskDetailId(201L);
        goblin.setStepType(step);
        // The goblin carries the fields a list row passes: task id 11, detail id 201, the step and
        // an unDoneCount of 1.
        goblin.setUnDoneCount(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("EXTRA_GOBLIN", goblin);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        // Paths are given without the getway/ prefix, which is added here, and the path doubles as
        // the failure message.
        assertNotNull(path, backend.lastRequest("getway/" + path));
        return activity;
    }

    protected static void click(View view) throws InterruptedException {
        // The 550 ms wait before each click keeps taps apart so the app's click throttle does not
        // drop them. The idle afterwards lets the click's work finish.
        Thread.sleep(550);
        view.performClick();
        idle();
    }

    /** The clickable view showing this text (or its nearest clickable parent). */
    protected static View find(View root, String text) {
        View found = findText(root, text);
        // The failure lists every visible text under root, to show what was there instead.
        if (found == null) throw new AssertionError("no \"" + text + "\" in " + texts(root));
        while (!found.isClickable() && found.getParent() instanceof View) found = (View) found.getParent();
        return found;
    }

    /**
     * Taps a BaseQuickAdapter row. The stand-in adapter's row listener is woven with the app's
     * click throttle, which then drops the nested item-click, so the item-click is called as the
     * row's listener would call it.
     */
    @SuppressWarnings("unchecked")
    protected static void tapRow(View root, String text) throws InterruptedException {
        View row = find(root, text);
        // The row's direct parent must be the RecyclerView, or the cast throws.
        RecyclerView list = (RecyclerView) row.getParent();
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        Thread.sleep(550);
        // The listener gets the data position, which is the adapter position minus the headers:
        // with one header, a row at adapter position 3 is item 2.
        adapter.getOnItemClickListener().onItemClick(adapter, row, list.getChildAdapterPosition(row) - adapter.getHeaderLayoutCount());
        idle();
    }

    /** The shown form row (KeyValueView) labelled so. */
    protected static KeyValueView row(View root, String label) {
        // Any view that is not VISIBLE, whether INVISIBLE or GONE, hides its whole subtree, so
        // hidden rows are never returned.
        if (root.getVisibility() != View.VISIBLE) return null;
        // The label must match the key text exactly, and a row with no key text is skipped.
        if (root instanceof KeyValueView && ((KeyValueView) root).getKeyText() != null && label.contentEquals(((KeyValueView) root).getKeyText())) return (KeyValueView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                KeyValueView found = row(((ViewGroup) root).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Types into the row labelled so, as a user would: its value must take typing. */
    protected static void type(View root, String label, String text) {
        KeyValueView row = row(root, label);
        if (row == null) throw new AssertionError("no row \"" + label + "\" in " + texts(root));
        // A value view that is not an EditText cannot take typing, so the helper throws instead of
        // setting its text.
        if (!(row.getValueView() instanceof EditText)) throw new AssertionError("\"" + label + "\" takes no typing");
        row.getValueView().setText(text);
    }

    /**
     * Unlike row and collect, this search ignores visibility, so find can return a hidden view.
     * The first match in depth-first order wins.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A head value row's label and value as read together. */
    protected static String labelled(View value) {
        // Joins with no separator: label "申请编号：" and value "BZ2026001" read "申请编号：BZ2026001". Only
        // the parent's visible, non-empty texts count.
        return String.join("", texts((View) value.getParent()));
    }

    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Hidden subtrees are skipped entirely and empty texts are left out, so the list holds
        // only what a user would see, in depth-first order.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
