/*
 * Covers the business pre-application search, the check records behind a detail, and the
 * permission-gated entry screen. All use this class's own fixture folder. The search screen
 * refuses a blank query without any request, trims the query, and asks for types 1 to 7. The
 * list's third tab asks for states 3 and 4 and leads through details to the full check record
 * list. The entry test sets the current user's permissions, and @After clears them again.
 */
package com.syrirel.gasmanager.modules.netapply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.dao.table.user.UserPermissionRes;
import com.syrirel.gasmanager.modules.DeviceTestBase;
import com.syrirel.gasmanager.modules.netapply.business.checkdetails.NetCheckDetailsActivity;
import com.syrirel.gasmanager.modules.netapply.business.details.NetDetailsActivity;
import com.syrirel.gasmanager.modules.netapply.business.list.NetListActivity;
import com.syrirel.gasmanager.modules.netapply.business.search.SearchNetActivity;
import com.syrirel.gasmanager.modules.netapply.main.NetApplyMainActivity;
import com.syrirel.gasmanager.modules.user.UserManager;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Pre-application search, the check records behind a detail, and the pre-application entry screen. */
@RunWith(RobolectricTestRunner.class)
public class NetSearchTest extends DeviceTestBase {
    /**
     * Points the stub backend at this class's fixtures instead of the base's default folder.
     */
    @Override
    protected String dataFolder() {
        return "/backend-net";
    }

    /**
     * Clears the permission list set by the entry test, so it does not stay on the shared
     * UserManager instance for later tests.
     */
    @After
    public void dropPermissions() {
        UserManager.getInstance().setCurUserPermission(null);
    }

    /**
     * Opens the business list from its home code and drains the main looper, so its first page has
     * already loaded.
     */
    private NetListActivity openList() {
        Intent intent = openFromHome("Native.A10132?", NetListActivity.class);
        NetListActivity list = Robolectric.buildActivity(NetListActivity.class, intent).setup().get();
        idle();
        return list;
    }

    @Test
    public void searchRefusesBlankThenFindsAndOpensDetails() throws Exception {
        NetListActivity list = openList();
        click(list.findViewById(R.id.search_btn));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(SearchNetActivity.class.getName(), next.getComponent().getClassName());
        SearchNetActivity search = Robolectric.buildActivity(SearchNetActivity.class, next).setup().get();
        // Drops the list's own page request, so the blank-search check below can only see a
        // request the search screen made.
        backend.clear();

        click(search.findViewById(R.id.search_btn));
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        // A blank query shows a toast and must not call the backend at all.
        assertNull(backend.lastRequest("getway/beforeApply/findPagger"));

        ((EditText) search.findViewById(R.id.search_con)).setText(" 孙丽 ");
        // The query " 孙丽 " is sent trimmed, as "likeField":"孙丽", with types 1 to 7.
        click(search.findViewById(R.id.search_btn));
        String body = backend.lastRequest("getway/beforeApply/findPagger").body;
        assertTrue(body, body.contains("\"likeField\":\"孙丽\"") && body.contains("\"applyTypes\":[1,2,3,4,5,6,7]"));
        RecyclerView results = search.findViewById(R.id.search_content_recycler);
        // The results list becomes visible once it has results to show.
        assertEquals(View.VISIBLE, results.getVisibility());
        assertNotNull(findByText(results, "淮河路6号"));
        assertNotNull(findByText(results, "通过"));

        tapRow(results, "孙丽");
        Intent details = shadowOf(search).getNextStartedActivity();
        assertEquals(NetDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Details started from search get the tapped item's type, 4 here, inside the serialized
        // NetExtraGoblin extra.
        NetExtraGoblin goblin = (NetExtraGoblin) details.getSerializableExtra("EXTRA_GOBLIN");
        assertEquals(Integer.valueOf(4), goblin.getType());
    }

    @Test
    public void detailsMoreShowsAllCheckRecords() throws Exception {
        NetListActivity list = openList();
        ViewPager pager = list.findViewById(R.id.view_page);
        // Index 2 is the third tab, which loads with state [3,4].
        pager.setCurrentItem(2);
        idle();
        String body = backend.lastRequest("getway/beforeApply/findPagger").body;
        assertTrue(body, body.contains("\"state\":[3,4]"));
        // The third page's rows live in its fragment's view, which is reached through the pager
        // adapter.
        tapRow(((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView(), "孙丽");
        Intent next = shadowOf(list).getNextStartedActivity();
        NetDetailsActivity details = Robolectric.buildActivity(NetDetailsActivity.class, next).setup().get();
        idle();
        assertNotNull(findByText(details.getWindow().getDecorView(), "资料齐全"));

        // The more button opens the screen that lists every check record of this item, two in the
        // fixture.
        click(details.findViewById(R.id.more_btn));
        next = shadowOf(details).getNextStartedActivity();
        assertEquals(NetCheckDetailsActivity.class.getName(), next.getComponent().getClassName());
        NetCheckDetailsActivity records = Robolectric.buildActivity(NetCheckDetailsActivity.class, next).setup().get();
        idle();
        RecyclerView recycler = records.findViewById(R.id.net_check_recycle_view);
        assertEquals(2, recycler.getAdapter().getItemCount());
        assertNotNull(findByText(recycler, "李强"));
        assertNotNull(findByText(recycler, "缺身份证"));
    }

    /** Nothing in the app opens this screen: it is started from the plain intent its code reads. */
    @Test
    public void entryShowsOnlyPermittedCards() throws Exception {
        // Only A10132 is granted, so the self-help card must be GONE while the business card
        // stays.
        UserPermissionRes business = new UserPermissionRes();
        business.setCode("A10132");
        UserManager.getInstance().setCurUserPermission(Collections.singletonList(business));
        NetApplyMainActivity main = Robolectric.buildActivity(NetApplyMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NetApplyMainActivity.class)).setup().get();
        assertEquals(View.GONE, main.findViewById(R.id.self_help_btn).getVisibility());
        // Passes whether the business card is VISIBLE or INVISIBLE; only GONE fails.
        assertFalse(main.findViewById(R.id.business_btn).getVisibility() == View.GONE);
        click(main.findViewById(R.id.business_btn));
        assertEquals(NetListActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
