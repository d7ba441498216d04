/*
 * Drives the customer management screens under Robolectric against the StubBackend that
 * CustomerTestBase starts. One test grants the user exactly two permissions. It then checks that
 * the customer home hides an entry outside them and that each granted entry starts its own screen.
 * The other test opens the promotion tools through the home page router and follows the new-user
 * button into the recommended goods web page. Each step builds an activity, idles the main looper
 * so queued work runs, taps a view, and then reads the started intent with next.
 */
package com.syrirel.gasmanager.modules.customermanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.dao.table.user.UserPermissionRes;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.AccountListActivity;
import com.syrirel.gasmanager.modules.customermanagement.business.records.list.CompensateRecordListActivity;
import com.syrirel.gasmanager.modules.customermanagement.main.CustomerMainActivity;
import com.syrirel.gasmanager.modules.customermanagement.promotion_tools.PromotionToolsAct;
import com.syrirel.gasmanager.modules.customermanagement.recommend_goods_web.RecommendGoodsWeb;
import com.syrirel.gasmanager.modules.user.UserManager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomerEntryTest extends CustomerTestBase {

    @Test
    public void customerHomeShowsTheEntriesTheUserMayOpen() throws Exception {
        // This list replaces the user's permissions, so only these two entries are expected on the
        // home page. The entry "业务办理" is asserted to be absent just below.
        UserManager.getInstance().setCurUserPermission(Arrays.asList(
                new UserPermissionRes(1L, "A10144", "客户列表"), new UserPermissionRes(2L, "A10221", "补气记录")));
        Activity main = Robolectric.buildActivity(CustomerMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CustomerMainActivity.class)).setup().get();
        idle();
        View root = main.getWindow().getDecorView();
        assertNull(findByText(root, "业务办理"));
        // The tap goes to the parent of the matched TextView, the view that is expected to take
        // the click. If findByText finds no visible match it returns null, and this line then
        // fails with a NullPointerException instead of an assertion message.
        click((View) findByText(root, "补气记录").getParent());
        next(main, CompensateRecordListActivity.class);
        // The "补气记录" start was already removed by the next call above, so this next call sees only
        // the start from the second tap.
        click((View) findByText(root, "客户列表").getParent());
        next(main, AccountListActivity.class);
    }

    @Test
    public void promotionToolsOpenTheNewUserGoodsPage() throws Exception {
        Intent intent = openFromHome("Native.A10232?", PromotionToolsAct.class);
        Activity tools = Robolectric.buildActivity(PromotionToolsAct.class, intent).setup().get();
        idle();
        click(tools.findViewById(R.id.new_user_btn));
        Intent web = next(tools, RecommendGoodsWeb.class);
        // The new-user button marks its intent with from=newUser. The web page below is built from
        // that same intent.
        assertEquals("newUser", web.getStringExtra("from"));
        Activity page = Robolectric.buildActivity(RecommendGoodsWeb.class, web).setup().get();
        idle();
        // Built from the newUser intent, the page hides its title text but still holds a webview.
        assertEquals(View.GONE, page.findViewById(R.id.title_text).getVisibility());
        assertNotNull(page.findViewById(R.id.webview));
    }
}
