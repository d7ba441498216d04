package com.syrirel.gasmanager.modules.installation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.installnew.common.UserInfo;
import com.syrirel.gasmanager.modules.installation.apply.step.ApplyChangeFragment;
import com.syrirel.gasmanager.modules.installation.apply.step.UserApplyActivity;
import com.syrirel.gasmanager.modules.installation.search.user.SearchCustomerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The gas-change step looks its customer up: the search sends the text, lists the match, and a row picks it. */
@RunWith(RobolectricTestRunner.class)
public class SearchCustomerTest extends InstallTestBase {

    @Test
    public void changeStepSearchesAndPicksACustomer() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), UserApplyActivity.class)
                .putExtra(UserApplyActivity.Index_Record, UserApplyActivity.Index_B);
        UserApplyActivity apply = Robolectric.buildActivity(UserApplyActivity.class, open).setup().get();
        idle();
        ApplyChangeFragment change = (ApplyChangeFragment) apply.getFragments().get(0);
        click(change.getView().findViewById(R.id.choose_user_btn));
        Intent intent = shadowOf(apply).getNextStartedActivity();
        assertEquals(SearchCustomerActivity.class.getName(), intent.getComponent().getClassName());

        SearchCustomerActivity search = Robolectric.buildActivity(SearchCustomerActivity.class, intent).setup().get();
        idle();
        EditText field = search.findViewById(R.id.search_con);
        field.setText("李明");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertTrue(backend.lastRequest("getway/install/customer/query").body.contains("\"queryField\":\"李明\""));
        tapRow(search.getWindow().getDecorView(), "H0001");
        ShadowActivity shadow = shadowOf(search);
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("李明", ((UserInfo) shadow.getResultIntent().getSerializableExtra("customer")).getName());
    }
}
