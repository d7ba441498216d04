/*
 * Exercises the check camera grid and the check picture picker with a registered capture activity
 * instead of a real camera. Before each test the camera permission is granted, an activity is
 * registered for the image-capture intent, and FileProvider's static folder cache is emptied. Each
 * capture test writes a few bytes to the path the screen picked and delivers an OK result. It then
 * polls the database for the saved picture record, since that record may be written on another
 * thread. The recreation tests check that the picked path survives the screen being rebuilt before
 * the result arrives.
 */
package com.syrirel.gasmanager.modules.safecheck.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.provider.MediaStore;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.dao.table.check.LocalPicInfo;
import com.syrirel.gasmanager.modules.safecheck.CheckTestBase;
import com.syrirel.gasmanager.utils.capture.LocalPicSelectHandler;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The check camera (home page code Native.A10193?) and the check picture picker. */
@RunWith(RobolectricTestRunner.class)
public class SafeCheckCameraTest extends CheckTestBase {
    @Before
    public void camera() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Registering any activity for ACTION_IMAGE_CAPTURE makes that intent resolve; the package
        // and class names only need to be present.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "camera.app";
        info.activityInfo.name = "camera.app.Capture";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), info);
        // FileProvider keeps the folders of the first test that used it; each test has its own.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The cache is a private static map, so it is reached by reflection; clearing it makes
        // FileProvider rebuild its folders from the current test.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @Test
    public void aPictureTakenIsListedAndItsPlaceRecorded() throws Exception {
        Intent intent = openFromHome("Native.A10193?", SafeCheckCameraActivity.class);
        SafeCheckCameraActivity activity = Robolectric.buildActivity(SafeCheckCameraActivity.class, intent).setup().get();
        idle();
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        // Before any picture is taken, the grid holds a single tile, and tapping that first child
        // starts the capture.
        assertEquals(1, grid.getAdapter().getItemCount());
        click(grid.getChildAt(0));
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // cameraPath is the file the capture should fill; writing three bytes makes the file exist
        // and be non-empty before the result is delivered.
        Files.write(new File(activity.cameraPath).toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF});
        // No camera runs under Robolectric, so the test hands back an OK result with an empty
        // intent, as a finished capture would.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        idle();
        // The grid now holds the capture tile plus the new picture.
        assertEquals(2, grid.getAdapter().getItemCount());
        // Polls up to 50 times at 20 ms each, about one second, until a picture record exists; the
        // idle after it runs anything posted back to the main looper.
        for (int i = 0; i < 50 && dao().getLocalPicInfoDao().count() == 0; i++) Thread.sleep(20);
        idle();
        List<LocalPicInfo> saved = dao().getLocalPicInfoDao().loadAll();
        assertEquals(1, saved.size());
        // The record's file id is the whole capture path, not just a file name.
        assertEquals(activity.cameraPath, saved.get(0).getFileId());
    }

    @Test
    public void aPictureTakenWhileTheScreenWasRecreatedIsRecorded() throws Exception {
        ActivityController<SafeCheckCameraActivity> controller = Robolectric.buildActivity(SafeCheckCameraActivity.class,
                openFromHome("Native.A10193?", SafeCheckCameraActivity.class)).setup();
        idle();
        click(((RecyclerView) controller.get().findViewById(R.id.recyclerView)).getChildAt(0));
        // The path is read before recreation so it can be matched against the record saved by the
        // rebuilt instance.
        String path = controller.get().cameraPath;
        Files.write(new File(path).toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF});
        SafeCheckCameraActivity activity = controller.recreate().get();
        idle();
        // The rebuilt instance started no request itself, so onActivityResult is invoked on it
        // directly with request code 909.
        shadowOf(activity).callOnActivityResult(909, Activity.RESULT_OK, new Intent());
        for (int i = 0; i < 50 && dao().getLocalPicInfoDao().count() == 0; i++) Thread.sleep(20);
        idle();
        List<LocalPicInfo> saved = dao().getLocalPicInfoDao().loadAll();
        assertEquals(1, saved.size());
        assertEquals(path, saved.get(0).getFileId());
    }

    @Test
    public void aPictureInTheFolderShowsAsATile() throws Exception {
        checkPhoto("IMG_3.JPEG");
        SafeCheckCameraActivity activity = Robolectric.buildActivity(SafeCheckCameraActivity.class,
                openFromHome("Native.A10193?", SafeCheckCameraActivity.class)).setup().get();
        idle();
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        // A picture already in the folder adds a second tile after the capture tile, and that
        // tile's image view is shown.
        assertEquals(2, grid.getAdapter().getItemCount());
        assertTrue(grid.getChildAt(1).findViewById(R.id.image).isShown());
    }

    @Test
    public void pickerReturnsTheCheckedPictureAndRefusesNone() throws Exception {
        File photo = checkPhoto("IMG_1.JPEG");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The picker is started for a result from a plain host activity, and the intent it sends
        // is then used to build the picker.
        new LocalPicSelectHandler(host).waterSelect(7);
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(SafeCheckPicActivity.class.getName(), request.intent.getComponent().getClassName());
        SafeCheckPicActivity picker = Robolectric.buildActivity(SafeCheckPicActivity.class, request.intent).setup().get();
        idle();
        assertTrue(picker.findViewById(R.id.tv_title).isShown());
        assertEquals("图片选择", ((TextView) picker.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView grid = picker.findViewById(com.luck.picture.lib.R.id.recyclerView);
        // Two tiles: the capture tile at position 0 and the stored picture at position 1.
        assertEquals(2, grid.getAdapter().getItemCount());
        click(picker.findViewById(R.id.done));
        // Pressing done with nothing checked only shows a toast.
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());

        ((CheckBox) grid.getChildAt(1).findViewById(R.id.check_box)).setChecked(true);
        // Idling after the box is checked lets any queued selection handling run before done is
        // pressed.
        idle();
        click(picker.findViewById(R.id.done));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // obtainMultipleResult reads the selected LocalMedia list out of the result intent; its
        // one entry must point at the file placed in the folder.
        List<LocalMedia> picked = PictureSelector.obtainMultipleResult(shadowOf(picker).getResultIntent());
        assertEquals(1, picked.size());
        assertEquals(photo.getPath(), picked.get(0).getPath());
    }

    @Test
    public void aPictureTakenWhileThePickerWasRecreatedIsReturned() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new LocalPicSelectHandler(host).waterSelect(7);
        ActivityController<SafeCheckPicActivity> controller = Robolectric.buildActivity(SafeCheckPicActivity.class,
                shadowOf(host).getNextStartedActivityForResult().intent).setup();
        idle();
        // In the picker too, the first tile starts a capture and sets cameraPath.
        click(((RecyclerView) controller.get().findViewById(com.luck.picture.lib.R.id.recyclerView)).getChildAt(0));
        String path = controller.get().cameraPath;
        Files.write(new File(path).toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF});
        SafeCheckPicActivity picker = controller.recreate().get();
        idle();
        shadowOf(picker).callOnActivityResult(909, Activity.RESULT_OK, new Intent());
        for (int i = 0; i < 50 && dao().getLocalPicInfoDao().count() == 0; i++) Thread.sleep(20);
        idle();
        // Once the record exists, done returns the new picture even though no box was checked by
        // hand.
        click(picker.findViewById(R.id.done));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(path, PictureSelector.obtainMultipleResult(shadowOf(picker).getResultIntent()).get(0).getPath());
    }
}
