package com.syrirel.gasmanager.modules.safecheck.execute.execute.checkpic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;

import android.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.dao.table.check.Collect;
import com.syrirel.gasmanager.dao.table.check.WaterPicConfig;
import com.syrirel.gasmanager.modules.safecheck.CheckTestBase;
import com.syrirel.gasmanager.modules.safecheck.camera.SafeCheckPicActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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
        dao().getWaterPicConfigDao().insertOrReplace(config);
        CheckPicActivity activity = Robolectric.buildActivity(CheckPicActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CheckPicActivity.class)).setup().get();
        idle();
        GridView grid = activity.findViewById(R.id.attach_grid);
        int add = grid.getAdapter().getCount() - 1;
        Thread.sleep(550);
        grid.performItemClick(grid.getAdapter().getView(add, null, grid), add, grid.getAdapter().getItemId(add));
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = choice.getListView();
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        idle();

        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SafeCheckPicActivity.class.getName(), request.intent.getComponent().getClassName());
        SafeCheckPicActivity picker = Robolectric.buildActivity(SafeCheckPicActivity.class, request.intent).setup().get();
        idle();
        RecyclerView pictures = picker.findViewById(com.luck.picture.lib.R.id.recyclerView);
        ((CheckBox) pictures.getChildAt(1).findViewById(R.id.check_box)).setChecked(true);
        idle();
        click(picker.findViewById(R.id.done));
        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        // The add cell shows its picture; the photo cell its delete inside the grid.
        View cell = grid.getChildAt(0), delete = cell.findViewById(R.id.delete_btn);
        assertTrue(grid.getChildAt(1).findViewById(R.id.add_btn).getHeight() > 0);
        assertTrue(delete.isShown() && cell.getTop() + delete.getBottom() <= grid.getHeight());

        activity.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        CheckPicBean bean = (CheckPicBean) shadowOf(activity).getResultIntent().getSerializableExtra(CheckPicActivity.CHECKPIC);
        assertEquals(1, bean.getmAttachments().size());
        assertEquals(photo.getPath(), bean.getmAttachments().get(0).getFileUrl());

        // Deleted, the photo leaves only the add cell, which shows none of it.
        click(delete);
        assertEquals(1, grid.getChildCount());
        assertFalse(grid.getChildAt(0).findViewById(R.id.thumbnail_view).isShown());
    }

    /** Two ticked items of one collect share its photos: dropping one item keeps them for the other. */
    @Test
    public void droppingOneOfTwoItemsKeepsTheirCollectsPhotos() throws Exception {
        ArrayList<Collect> collects = new ArrayList<>();
        for (long id = 11; id <= 12; id++) {
            Collect c = new Collect();
            c.setId(id);
            c.setParentId(10L);
            c.setCustomName("管道" + id);
            collects.add(c);
        }
        Attachment photo = new Attachment();
        photo.setFileName("IMG_3.JPEG");
        photo.setFileUrl(checkPhoto("IMG_3.JPEG").getPath());
        photo.setTaskDetailId(10L);
        CheckPicBean bean = new CheckPicBean();
        bean.setmAttachments(new ArrayList<>());
        bean.setmPicProblems(new ArrayList<>());
        bean.setmProblemAttachments(new ArrayList<>());
        bean.setmPicCollects(collects);
        bean.setmCollectAttachments(new ArrayList<>(Arrays.asList(photo)));
        CheckPicActivity activity = Robolectric.buildActivity(CheckPicActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CheckPicActivity.class).putExtra(CheckPicActivity.CHECKPIC, bean)).setup().get();
        idle();
        RecyclerView rows = activity.findViewById(R.id.collect_recycler);
        click(rows.getChildAt(0).findViewById(R.id.delete));
        activity.onBackPressed();
        bean = (CheckPicBean) shadowOf(activity).getResultIntent().getSerializableExtra(CheckPicActivity.CHECKPIC);
        assertEquals(1, bean.getmPicCollects().size());
        assertEquals(1, bean.getmCollectAttachments().size());
    }

    /** A document's download that ends after the user has left the screen opens nothing there. */
    @Test
    public void aDownloadEndingAfterTheScreenIsLeftOpensNothing() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Attachment doc = new Attachment();
        doc.setFileName("整改通知.pdf");
        doc.setHttpUrl(backend.baseUrl() + "files/notice-left.pdf");
        CheckPicBean bean = new CheckPicBean();
        bean.setmAttachments(new ArrayList<>(Arrays.asList(doc)));
        bean.setmPicProblems(new ArrayList<>());
        bean.setmProblemAttachments(new ArrayList<>());
        bean.setmPicCollects(new ArrayList<>());
        bean.setmCollectAttachments(new ArrayList<>());
        ActivityController<CheckPicActivity> page = Robolectric.buildActivity(CheckPicActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CheckPicActivity.class).putExtra(CheckPicActivity.CHECKPIC, bean)).setup();
        idle();
        GridView grid = page.get().findViewById(R.id.attach_grid);
        click(grid.getChildAt(0).findViewById(R.id.file_view));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only the confirm runs: the download's answers wait on the main looper till the screen is gone.
        shadowOf(Looper.getMainLooper()).runOneTask();
        page.pause().stop().destroy();
        Progress progress = OkDownload.getInstance().getTask(doc.getHttpUrl()).progress;
        for (int i = 0; i < 100 && progress.status != Progress.FINISH; i++) Thread.sleep(50);
        idle();
        assertEquals(Progress.FINISH, progress.status);
        assertNull(shadowOf(page.get()).getNextStartedActivity());
    }
}
