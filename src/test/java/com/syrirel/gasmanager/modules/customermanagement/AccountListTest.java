/*
 * Opens the account list from its home route and checks several things. These are the title count,
 * the row text and the paging and sort fields of the first query, and that the contract search is
 * visible. They also cover a name search sent as key, and a row tap that starts the details screen
 * with the account id as a long extra.
 */
package com.syrirel.gasmanager.modules.customermanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.AccountListActivity;
import com.syrirel.gasmanager.modules.customermanagement.details.CustomerDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountListTest extends CustomerTestBase {

    @Test
    public void accountListShowsAccountsSearchesAndOpensDetails() throws Exception {
        Intent intent = openFromHome("Native.A10144?", AccountListActivity.class);
        Activity list = Robolectric.buildActivity(AccountListActivity.class, intent).setup().get();
        idle();
        View root = list.getWindow().getDecorView();
        // The number in brackets equals the two accounts in the response.
        assertEquals("客户列表(2)", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        assertNotNull(findByText(root, "王芳"));
        assertNotNull(findByText(root, "户号：1000502"));
        assertNotNull(findByText(root, "80%"));
        String body = backend.lastRequest("getway/readingCharge/account/query").body;
        // The sort field is matched literally, key spelling included.
        assertTrue(body, body.contains("\"page\":1") && body.contains("\"orderCloumn\":\"ratio\""));
        // the contract number search shows as the company's config asks
        assertEquals(View.VISIBLE, list.findViewById(R.id.contract_view).getVisibility());

        ((EditText) list.findViewById(R.id.search_view)).setText("王芳");
        // The typed name is sent only when confirm is tapped.
        click(list.findViewById(R.id.confirm_btn));
        body = backend.lastRequest("getway/readingCharge/account/query").body;
        assertTrue(body, body.contains("\"key\":\"王芳\""));

        click(rowOf(root, "幸福小区3栋2单元501"));
        Intent details = next(list, CustomerDetails.class);
        // A default of -1 makes a missing extra fail visibly instead of passing as some other id.
        assertEquals(3001L, details.getLongExtra("entity", -1));
    }
}
