/*
 * Installs a signed-in user and a fixed set of permission codes, and provides helpers that walk
 * views and follow activity starts for home-screen tests. Before each test, grantMineEntries loads
 * a login response and five permission codes into the UserManager singleton. It also grants
 * runtime permissions on the Robolectric application, so a subclass that sets other permissions
 * must do so inside its test, after this has run. findExact searches a view tree, and openTab
 * builds HomeActivity and taps one of its navigation-bar tabs. tapAndFollow and follow check which
 * activity a screen started and build that activity from the recorded intent.
 */
package com.syrirel.gasmanager.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.dao.table.user.UserPermissionRes;
import com.syrirel.gasmanager.modules.home.HomeActivity;
import com.syrirel.gasmanager.modules.user.UserManager;

import java.util.List;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Signed-in user with the mine tab's permissions, against backend-user; opens the home tabs. */
public abstract class UserTestBase extends DeviceTestBase {
    /**
     * Every subclass shares this folder name.
     */
    @Override
    protected String dataFolder() {
        return "/backend-user";
    }

    @Before
    public void grantMineEntries() {
        // Gson maps the JSON straight onto LoginRspO: a token, a login flag and a session user
        // with one role. Any key that does not match a field of that class is left out.
        UserManager.getInstance().setCurUser(new Gson().fromJson("{\"authorization\":\"token-1\",\"login\":true,"
                + "\"sessionUser\":{\"id\":1001,\"orgId\":10,\"code\":\"zhangwei\",\"name\":\"张伟\",\"tel\":\"13800000000\","
                + "\"deptName\":\"安检一组\",\"roles\":[{\"name\":\"安检员\"}]}}", com.syrirel.gasmanager.api.bean.user.LoginRspO.class));
        // The permission codes carry ids 1 to 5. The anonymous TypeToken keeps the generic List
        // element type, which Java erases at runtime; without it Gson would build maps instead of
        // UserPermissionRes objects.
        List<UserPermissionRes> codes = new Gson().fromJson("[{\"id\":1,\"code\":\"A10148\"},{\"id\":2,\"code\":\"A10172\"},"
                + "{\"id\":3,\"code\":\"A10173\"},{\"id\":4,\"code\":\"A10175\"},{\"id\":5,\"code\":\"A10177\"}]",
                new TypeToken<List<UserPermissionRes>>() { }.getType());
        UserManager.getInstance().setCurUserPermission(codes);
        // Grants storage, phone-state and both location permissions on the shadow application, so
        // runtime permission checks pass and no system prompt is involved.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** The shown view whose text is exactly text. */
    protected static View findExact(View root, String text) {
        // A view matches only if it is a shown TextView whose whole text equals text.
        // contentEquals compares characters, so "A" does not match "A(3)".
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())
                && root.isShown()) return root;
        // Children are searched in index order and the first match is returned, so when two views
        // hold the same text, the earlier one in the layout wins.
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findExact(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Null also covers a leaf that is neither a matching TextView nor a ViewGroup.
        return null;
    }

    /** HomeActivity with the tab named title ("消息", "我的") tapped. */
    protected static Activity openTab(String title) throws InterruptedException {
        // setup() drives the activity through create, start, resume and visible.
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        // The search is limited to the navigation bar, so a label with the same title elsewhere on
        // the home screen cannot be picked.
        View tab = findByText(home.findViewById(R.id.navigation_bar), title);
        while (!tab.isClickable()) tab = (View) tab.getParent();
        // The loop above climbs from the label to its nearest clickable ancestor, and that
        // ancestor is the view that gets the tap.
        click(tab);
        return home;
    }

    /** Taps the view with id on from and starts the activity it opened, of the class expected. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T tapAndFollow(Activity from, int id, Class<T> expected) throws InterruptedException {
        // The tap has to start an activity by the time click returns, or the assertNotNull in
        // follow fails.
        click(from.findViewById(id));
        return follow(from, expected);
    }

    /**
     * Takes the next intent recorded as started by from and asserts that it names expected. It
     * then builds that activity from the same intent, so its extras arrive unchanged.
     * getNextStartedActivity removes the intent it returns, so a second call for the same start
     * yields null.
     */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, next).setup().get();
        idle();
        return activity;
    }
}
