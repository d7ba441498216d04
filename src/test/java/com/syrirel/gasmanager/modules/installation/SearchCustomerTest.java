/*
 * Walks the change-of-gas application through customer search and back into its steps. The apply
 * screen opens on its change step, and that step's choose-customer button starts the search
 * screen. A term sent with the keyboard's search action is posted to the customer query, and
 * tapping the matching row ends the search with that customer as its result. The result is handed
 * back to the apply screen, the transfer option is chosen, and steps one and two are passed to
 * reach step three.
 */
package com.syrirel.gasmanager.modules.installation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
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
import org.robolectric.shadows.ShadowToast;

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
        // Robolectric only records the launch. This intent builds the search screen here, and
        // later serves as the request intent passed to receiveResult.
        Intent intent = shadowOf(apply).getNextStartedActivity();
        assertEquals(SearchCustomerActivity.class.getName(), intent.getComponent().getClassName());

        SearchCustomerActivity search = Robolectric.buildActivity(SearchCustomerActivity.class, intent).setup().get();
        idle();
        EditText field = search.findViewById(R.id.search_con);
        field.setText("李明");
        // The search runs on the IME search action, not on a button, and the typed text must
        // travel as queryField.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertTrue(backend.lastRequest("getway/install/customer/query").body.contains("\"queryField\":\"李明\""));
        tapRow(search.getWindow().getDecorView(), "H0001");
        ShadowActivity shadow = shadowOf(search);
        // A picked row finishes the search with RESULT_OK and the UserInfo under the customer
        // extra; that result intent is what the apply screen is given next.
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("李明", ((UserInfo) shadow.getResultIntent().getSerializableExtra("customer")).getName());

        // 过户申请 for this 非居 customer: step 1, step 2, then step 3 shows the 过户 section and checks 现户主.
        shadowOf(apply).receiveResult(intent, Activity.RESULT_OK, shadow.getResultIntent());
        click(find(change.getView(), "过户申请"));
        click(change.getView().findViewById(R.id.next_btn));
        click(apply.getFragments().get(1).getView().findViewById(R.id.next_btn));
        View three = apply.getFragments().get(2).getView();
        assertTrue(apply.getFragments().get(2).isVisible());
        assertEquals(View.VISIBLE, three.findViewById(R.id.transfer_linear).getVisibility());
        assertEquals("李明", row(three, "原户主").getValueText().toString());
        // Next is refused while the new owner is empty, even though the original owner is already
        // filled from the search.
        click(three.findViewById(R.id.next_btn));
        assertEquals("现户主不能为空", ShadowToast.getTextOfLatestToast());
    }
}
