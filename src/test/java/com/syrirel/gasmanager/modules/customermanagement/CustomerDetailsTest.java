package com.syrirel.gasmanager.modules.customermanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.dao.table.user.UserPermissionRes;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.AccountBean;
import com.syrirel.gasmanager.modules.customermanagement.change.CustomerChange;
import com.syrirel.gasmanager.modules.customermanagement.details.CustomerDetails;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.widget.KeyValueView;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CustomerDetailsTest extends CustomerTestBase {

    /** The details screen as the account list opens it (its row passes the customer id). */
    private CustomerDetails openDetails() {
        UserManager.getInstance().setCurUserPermission(Collections.singletonList(new UserPermissionRes(1L, "A10154", "变更")));
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CustomerDetails.class).putExtra("entity", 3001L);
        CustomerDetails details = Robolectric.buildActivity(CustomerDetails.class, intent).setup().get();
        idle();
        assertTrue(backend.lastRequest("getway/readingCharge/account/queryByCustomerId").body.contains("3001"));
        return details;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) ((KeyValueView) a.findViewById(id)).getValueView()).setText(text);
    }

    @Test
    public void detailsShowAccountAndAdditionChangeIsSaved() throws Exception {
        CustomerDetails details = openDetails();
        View root = details.getWindow().getDecorView();
        assertEquals("1000501", ((android.widget.TextView) details.findViewById(R.id.pay_cost)).getText().toString());
        assertEquals("80%", ((android.widget.TextView) details.findViewById(R.id.info_level)).getText().toString());
        assertEquals("13800000001", ((KeyValueView) details.findViewById(R.id.custom_phone)).getValueText().toString());
        assertEquals("M880001", ((KeyValueView) details.findViewById(R.id.meter_number)).getValueText().toString());
        assertNotNull(findByText(root, "青羊区府南街道"));

        click(details.findViewById(R.id.addition_change));
        Intent intent = next(details, CustomerChange.class);
        assertEquals(5, intent.getIntExtra("changeType", -1));
        CustomerChange change = Robolectric.buildActivity(CustomerChange.class, intent).setup().get();
        idle();
        type(change, R.id.people_number, "5");
        type(change, R.id.out_pay_sy_no, "T777");
        click(change.findViewById(R.id.save_btn));
        String body = backend.lastRequest("getway/readingCharge/account/update").body;
        assertTrue(body, body.contains("\"population\":5") && body.contains("\"thirdPartyAccountNo\":\"T777\"")
                && body.contains("\"hasChangePrice\":1"));
        assertTrue(change.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
    }

    @Test
    public void ownerChangeWithEmptyNameIsRefused() throws Exception {
        CustomerDetails details = openDetails();
        click(details.findViewById(R.id.custom_change));
        Intent intent = next(details, CustomerChange.class);
        assertEquals(1, intent.getIntExtra("changeType", -1));
        CustomerChange change = Robolectric.buildActivity(CustomerChange.class, intent).setup().get();
        idle();
        type(change, R.id.custom_name, "");
        click(change.findViewById(R.id.save_btn));
        assertEquals("客户姓名为必填项", ShadowToast.getTextOfLatestToast());
        assertNull(backend.lastRequest("getway/readingCharge/account/update"));
    }

    @Test
    public void idCardChangeOnAccountWithoutCustomerIsSaved() throws Exception {
        // a user with only the ID-card change right
        UserManager.getInstance().setCurUserPermission(Collections.singletonList(new UserPermissionRes(2L, "A10237", "修改信息")));
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CustomerDetails.class).putExtra("entity", 3001L);
        CustomerDetails details = Robolectric.buildActivity(CustomerDetails.class, open).setup().get();
        idle();
        click(details.findViewById(R.id.change_btn));
        Intent intent = next(details, CustomerChange.class);
        assertEquals(7, intent.getIntExtra("changeType", -1));
        // an account the back end sent without its customer object
        AccountBean account = (AccountBean) intent.getSerializableExtra("entity");
        account.setCustomer(null);
        intent.putExtra("entity", account);
        CustomerChange change = Robolectric.buildActivity(CustomerChange.class, intent).setup().get();
        idle();
        type(change, R.id.custom_id, "510100199202020033");
        click(change.findViewById(R.id.save_btn));
        String body = backend.lastRequest("getway/readingCharge/account/update").body;
        assertTrue(body, body.contains("\"papersNo\":\"510100199202020033\""));
    }

    @Test
    public void ownerChangeOnAccountWithoutGasPriceIsSaved() throws Exception {
        CustomerDetails details = openDetails();
        click(details.findViewById(R.id.custom_change));
        Intent intent = next(details, CustomerChange.class);
        // an account the back end sent with no gas price id
        JsonObject account = new Gson().toJsonTree(intent.getSerializableExtra("entity")).getAsJsonObject();
        account.remove("priceId");
        intent.putExtra("entity", new Gson().fromJson(account, AccountBean.class));
        CustomerChange change = Robolectric.buildActivity(CustomerChange.class, intent).setup().get();
        idle();
        click(change.findViewById(R.id.save_btn));
        assertNotNull(backend.lastRequest("getway/readingCharge/account/update"));
    }
}
