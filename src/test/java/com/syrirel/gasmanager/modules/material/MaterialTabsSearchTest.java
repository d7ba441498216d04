/*
 * Checks that a search on two material list screens reloads both of their tabs, each with its own
 * type. Each screen is opened from its home code, and both tabs are tapped so their pages exist.
 * Requests are then held on the main thread, and the recorded requests are cleared before the
 * search so only search-driven requests remain. The receive tab must send localType 1 and the
 * return tab localType 2, both with the keyword.
 */
package com.syrirel.gasmanager.modules.material;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.DeviceTestBase;
import com.syrirel.gasmanager.modules.material.myorder.list.MyMaterialOrderListActivity;
import com.syrirel.gasmanager.modules.material.order.list.MaterialOrderListActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Material orders (A10212) and my material orders (A10213): a search reloads the receive and return tabs, each with its own type. */
@RunWith(RobolectricTestRunner.class)
public class MaterialTabsSearchTest extends DeviceTestBase {
    /**
     * Points the base's stub backend at this class's own fixture folder.
     */
    @Override
    protected String dataFolder() {
        return "/backend-router";
    }

    /**
     * A tab's title text is not the clickable view, so this climbs from the text through its
     * parents until it reaches one with a click listener. A title with no clickable ancestor is
     * not handled.
     */
    private static void tapTab(Activity activity, String title) throws InterruptedException {
        View tab = findByText(activity.getWindow().getDecorView(), title);
        while (!tab.hasOnClickListeners()) tab = (View) tab.getParent();
        click(tab);
    }

    /**
     * Returns the body of the last page request for one tab's bill path. A path with no recorded
     * request gives null, and reading body on it throws.
     */
    private String sent(String path) {
        return backend.lastRequest("getway/v1/material/bill/" + path + "/page").body;
    }

    @Test
    public void searchSendsEachTabsOwnType() throws Exception {
        search("Native.A10212?", MaterialOrderListActivity.class);
        // The first search left io work running on the main thread; this puts it back to running
        // at once, so the second screen loads during setup as the first did.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        search("Native.A10213?", MyMaterialOrderListActivity.class);
    }

    private void search(String code, Class<? extends Activity> screen) throws Exception {
        Activity list = Robolectric.buildActivity(screen, openFromHome(code, screen)).setup().get();
        idle();
        tapTab(list, "领料记录");
        tapTab(list, "退料记录");
        // requests leave after the taps that started them, as on a phone's io thread
        RxJavaPlugins.setIoSchedulerHandler(s -> AndroidSchedulers.mainThread());
        // Drops the requests recorded while opening the screen and tapping tabs, so sent() can
        // only see requests caused by the search.
        backend.clear();
        ((EditText) list.findViewById(R.id.search_et)).setText("幸福");
        // The confirm click starts the reloads; with io on the main thread, the requests run once
        // the looper is drained.
        click(list.findViewById(R.id.confirm_btn));
        // Each call to sent() reads the latest recorded body, so both conditions test the same
        // request; receive must carry type 1.
        assertTrue(sent("receive"), sent("receive").contains("\"keyword\":\"幸福\"") && sent("receive").contains("\"localType\":1"));
        // The return tab must carry type 2, so a search that reused one tab's type for both tabs
        // fails here.
        assertTrue(sent("return"), sent("return").contains("\"keyword\":\"幸福\"") && sent("return").contains("\"localType\":2"));
    }
}
