package com.syrirel.gasmanager.modules.devicemanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.DeviceTestBase;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.AccountBean;
import com.syrirel.gasmanager.modules.devicemanage.changewatch.ChangeWatchActivity;
import com.syrirel.gasmanager.modules.order.ordermanage.dispatch.search.SearchOrderManageCustomerListActivity;
import com.syrirel.gasmanager.widget.KeyValueView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Meter change from the home page code: it asks for a customer, then loads the customer's meter. */
@RunWith(RobolectricTestRunner.class)
public class ChangeWatchTest extends DeviceTestBase {
    @Test
    public void pickedCustomerIsLoaded() throws Exception {
        Intent intent = openFromHome("Native.A10208?", ChangeWatchActivity.class);
        ChangeWatchActivity activity = Robolectric.buildActivity(ChangeWatchActivity.class, intent).setup().get();
        idle();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        click(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchOrderManageCustomerListActivity.class.getName(), search.getComponent().getClassName());

        AccountBean customer = new Gson().fromJson("{\"id\":7701,\"customerName\":\"郑洁\"}", AccountBean.class);
        shadowOf(activity).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("customer", customer));
        idle();
        assertEquals("郑洁", ((KeyValueView) activity.findViewById(R.id.cw_choose_user_btn)).getValueText().toString());
        String body = backend.lastRequest("getway/readingCharge/account/getAccountChangeDetail").body;
        assertTrue(body, body.contains("\"accountId\":7701"));
    }

    /** A row given a divider height paints its dividers in the room it keeps for them. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void rowPaintsItsDividers() throws Exception {
        Intent intent = openFromHome("Native.A10208?", ChangeWatchActivity.class);
        ChangeWatchActivity activity = Robolectric.buildActivity(ChangeWatchActivity.class, intent).setup().get();
        idle();
        KeyValueView row = activity.findViewById(R.id.cw_user_name);
        row.setDividerHeight(4);
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        int[] at = new int[2];
        row.getLocationInWindow(at);
        int x = at[0] + row.getWidth() / 2;
        assertEquals(0xFFD5D5D5, screen.getPixel(x, at[1] + row.getPaddingTop() + 1));
        assertEquals(0xFFD5D5D5, screen.getPixel(x, at[1] + row.getHeight() - row.getPaddingBottom() - 2));
    }

    /** A vertically centered row centers its children in the room below its top padding. */
    @Test
    public void centeredRowCentersBelowItsTopPadding() {
        KeyValueView row = new KeyValueView(RuntimeEnvironment.getApplication());
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(0, 40, 0, 0);
        row.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 600, 200);
        assertEquals(120f, (row.getKeyView().getTop() + row.getKeyView().getBottom()) / 2f, 1f);
    }

    /** A row's value keeps the max lines its layout gives it. */
    @Test
    public void valueKeepsItsMaxLines() {
        KeyValueView row = new KeyValueView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.valueInputType, "textMultiLine").addAttribute(R.attr.valueMaxLines, "2").build());
        assertEquals(2, row.getValueView().getMaxLines());
    }
}
