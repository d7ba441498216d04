/*
 * Starts MaterialOrdersActivity with the MaterialDetailsFilter for detail 6011, then checks the
 * count request and the two listed materials. It then follows right_btn to MaterialRecordActivity.
 * There the io scheduler is swapped for a TestScheduler, so requests are answered only when
 * triggered, after the page has been set up. The receipt and return records are then checked on
 * both tabs.
 */
package com.syrirel.gasmanager.modules.installation.workcase.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.installation.InstallWorksAndGasTestBase;
import com.syrirel.gasmanager.modules.material.common.entity.MaterialDetailsFilter;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The works case's material page: lists the task's materials; its records page lists the receipts. */
@RunWith(RobolectricTestRunner.class)
public class MaterialOrdersTest extends InstallWorksAndGasTestBase {
    @Test
    public void listsMaterialsOfTheTask() throws Exception {
        // The filter WorkCaseActivity's material_detail menu hands on.
        MaterialDetailsFilter filter = new MaterialDetailsFilter();
        filter.setTaskDetailId(6011L);
        filter.setFormId(6011L);
        filter.setResources(1);
        filter.setForm(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaterialOrdersActivity.class).putExtra("detail_id", filter);
        MaterialOrdersActivity activity = Robolectric.buildActivity(MaterialOrdersActivity.class, intent).setup().get();
        idle();
        assertNotNull(backend.lastRequest("getway/v1/material/bill/materials/count"));
        // The count request must name detail 6011, which is copied from the filter under
        // "detail_id".
        assertTrue(backend.lastRequest("getway/v1/material/bill/materials/count").body.contains("6011"));
        RecyclerView list = activity.findViewById(R.id.recycler);
        assertEquals(2, list.getAdapter().getItemCount());
        // A RecyclerView has no child views until it is measured and laid out. 1080 wide by at
        // most 1920 high gives room for the rows, so getChildAt(0) is the first material.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        assertEquals("镀锌钢管", ((TextView) list.getChildAt(0).findViewById(R.id.item_1)).getText().toString());

        click(activity.findViewById(R.id.right_btn));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MaterialRecordActivity.class.getName(), next.getComponent().getClassName());
        // The answers come after the pages are laid out, as on a device.
        TestScheduler io = new TestScheduler();
        // Every io() subscription made from here on waits on the TestScheduler until
        // triggerActions runs it.
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        MaterialRecordActivity records = Robolectric.buildActivity(MaterialRecordActivity.class, next).setup().get();
        idle();
        // The idle() before this lets setup finish. triggerActions then runs the queued requests,
        // and the idle() after it delivers their results to the page.
        io.triggerActions();
        idle();
        assertTrue(backend.lastRequest("getway/v1/material/bill/receive/records").body.contains("6011"));
        assertNotNull(backend.lastRequest("getway/v1/material/bill/return/records"));
        assertTrue(texts(records.getWindow().getDecorView()).contains("领料人:周工"));
        // A return bill of status 0 reads its return label on the 退料记录 tab.
        click(find(records.getWindow().getDecorView(), "退料记录"));
        assertTrue(texts(records.getWindow().getDecorView()).contains("待入库"));
    }
}
