/*
 * Opens CheckPicActivity with no extras and adds one picture through the add cell and the check
 * camera's picture list. It then checks the grid layout, the result handed back on back, and the
 * grid after a delete. The returned CheckPicBean holds the picture's local file path as its file
 * URL.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.execute.checkpic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;

import android.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.dao.table.check.WaterPicConfig;
import com.syrirel.gasmanager.modules.safecheck.CheckTestBase;
import com.syrirel.gasmanager.modules.safecheck.camera.SafeCheckPicActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The check's photos: one added from the check camera's pictures goes back with the others. */
@RunWith(RobolectricTestRunner.class)
public class CheckPicTest extends CheckTestBase {

    @Test
    public void addsAPictureFromTheCheckCameraAndReturnsThem() throws Exception {
        File photo = checkPhoto("IMG_2.JPEG");
        WaterPicConfig config = new WaterPicConfig();
        config.setUserId(1001L);
        config.setMode(1);
        // Mode 1 for user 1001, the same camera setup the check-screen submit test stores.
        dao().getWaterPicConfigDao().insertOrReplace(config);
        CheckPicActivity activity = Robolectric.buildActivity(CheckPicActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CheckPicActivity.class)).setup().get();
        idle();
        GridView grid = activity.findViewById(R.id.attach_grid);
        // The add cell is the last one in the grid; with no pictures it is the only one, as the
        // final assertion shows.
        int add = grid.getAdapter().getCount() - 1;
        Thread.sleep(550);
        grid.performItemClick(grid.getAdapter().getView(add, null, grid), add, grid.getAdapter().getItemId(add));
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = choice.getListView();
        // The dialog's first item starts SafeCheckPicActivity for a result, as the assertion below
        // checks.
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        idle();

        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SafeCheckPicActivity.class.getName(), request.intent.getComponent().getClassName());
        SafeCheckPicActivity picker = Robolectric.buildActivity(SafeCheckPicActivity.class, request.intent).setup().get();
        idle();
        // Child 1 of the picture list is checked, and the result below carries that IMG_2 file.
        RecyclerView pictures = picker.findViewById(com.luck.picture.lib.R.id.recyclerView);
        ((CheckBox) pictures.getChildAt(1).findViewById(R.id.check_box)).setChecked(true);
        idle();
        click(picker.findViewById(R.id.done));
        // Robolectric doesn't deliver the picker's result to the starting activity, so it is
        // forwarded by hand.
        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        // The add cell shows its picture; the photo cell its delete inside the grid.
        View cell = grid.getChildAt(0), delete = cell.findViewById(R.id.delete_btn);
        assertTrue(grid.getChildAt(1).findViewById(R.id.add_btn).getHeight() > 0);
        // The delete button's bottom, offset by its cell's top, must lie within the grid, so the
        // button isn't clipped.
        assertTrue(delete.isShown() && cell.getTop() + delete.getBottom() <= grid.getHeight());

        activity.onBackPressed();
        // Back returns the pictures with RESULT_OK rather than cancelling.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        CheckPicBean bean = (CheckPicBean) shadowOf(activity).getResultIntent().getSerializableExtra(CheckPicActivity.CHECKPIC);
        assertEquals(1, bean.getmAttachments().size());
        // The file URL is the local path of the picked file, not an uploaded address.
        assertEquals(photo.getPath(), bean.getmAttachments().get(0).getFileUrl());

        // Deleted, the photo leaves only the add cell, which shows none of it.
        click(delete);
        // Deleting comes after the result was read, so the result above still held the picture.
        assertEquals(1, grid.getChildCount());
        assertFalse(grid.getChildAt(0).findViewById(R.id.thumbnail_view).isShown());
    }
}
