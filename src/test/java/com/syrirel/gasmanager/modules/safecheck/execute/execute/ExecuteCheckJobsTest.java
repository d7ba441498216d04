/*
 * Opens the check screen the way a worker does: from the home entry to the check list, then a tap
 * on customer 501's row. It then checks the screen's head, a complete submit and the three screens
 * the popup reaches. open seeds the customer with account id 7501 and the permission codes before
 * the list is built. answer hands a started screen's result back after confirming its class, so
 * every screen the check screen starts for a result is answered in the order it was started. The
 * submit test fills in remark, photos, a device and a signature, then reads them back from the
 * JSON the backend received.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.execute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.dao.table.check.CheckCustomerInfoTable;
import com.syrirel.gasmanager.dao.table.check.CheckUserTable;
import com.syrirel.gasmanager.dao.table.check.WaterPicConfig;
import com.syrirel.gasmanager.dao.table.syconfig.AliOssConfig;
import com.syrirel.gasmanager.dao.table.syconfig.AliOssConfigHelper;
import com.syrirel.gasmanager.modules.installation.universal.SignatureActivity;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.UserDevices;
import com.syrirel.gasmanager.modules.safecheck.ProblemsAndStatisticsTestBase;
import com.syrirel.gasmanager.modules.safecheck.camera.SafeCheckPicActivity;
import com.syrirel.gasmanager.modules.safecheck.execute.CheckListActivity;
import com.syrirel.gasmanager.modules.safecheck.execute.ModifyUserInformationActivity;
import com.syrirel.gasmanager.modules.safecheck.execute.execute.checkpic.CheckPicActivity;
import com.syrirel.gasmanager.modules.safecheck.execute.execute.addevice.AddDevice;
import com.syrirel.gasmanager.modules.safecheck.execute.record.CheckRecordActivity;
import com.syrirel.gasmanager.widget.KeyValueView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The check screen opened from the check list (Native.A10088?): its head, a full submit and the ⋯ popup. */
@RunWith(RobolectricTestRunner.class)
public class ExecuteCheckJobsTest extends ProblemsAndStatisticsTestBase {
    @Override
    protected String data() {
        return "/backend-execute";
    }

    /** Opens 李明's check (account id 7501) from the check list, whose row is no taller than its content. */
    private static ExecuteCheckActivity open(String... codes) throws Exception {
        CheckUserTable user = customer(501, "李明", "M1001");
        // Account id 7501 is what the contacts request in the popup test must carry as its whole
        // body.
        user.setAccountId(7501L);
        dao().getCheckUserTableDao().update(user);
        // Granted before the list is built, so the codes are in place when the list and check
        // screens start.
        grant(codes);
        CheckListActivity list = Robolectric.buildActivity(CheckListActivity.class,
                openFromHome("Native.A10088?", CheckListActivity.class)).setup().get();
        idle();
        RecyclerView rows = ((ViewPager) list.findViewById(R.id.check_vp)).getChildAt(0).findViewById(R.id.recycler);
        // Fails if a row takes up the whole height of the list.
        assertTrue(rows.getChildAt(0).getHeight() < rows.getHeight());
        tapRow(rows, "李明");
        // The check screen is built from the intent the list started for a result, not from a
        // fresh intent, so it gets the extras the list passed.
        ExecuteCheckActivity activity = Robolectric.buildActivity(ExecuteCheckActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        idle();
        return activity;
    }

    /** Hands host the answer of the screen it started last, checking which one it was. */
    private static void answer(Activity host, Class<?> started, Intent result) {
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        // Checking the class first makes the test fail where a different screen was started,
        // instead of feeding that screen the wrong result.
        assertEquals(started.getName(), request.intent.getComponent().getClassName());
        // The result code is always RESULT_OK, and the caller's Intent is the returned data.
        shadowOf(host).receiveResult(request.intent, Activity.RESULT_OK, result);
        idle();
    }

    @Test
    public void headShowsTheCustomersAccountAddressAndMeter() throws Exception {
        View head = open("A10094").findViewById(R.id.banner);
        for (String shown : new String[]{"A0501", "幸福小区1-1-501", "M1001"}) {
            // The expected text is also the failure message, naming the missing value.
            assertNotNull(shown, findByText(head, shown));
        }
    }

    @Test
    public void submitCarriesTheRemarkPhotosDeviceAndSignature() throws Exception {
        // Upload type 1 sends attachments through the back end; the helper reads it when first made.
        AliOssConfig oss = new AliOssConfig();
        oss.setId(AliOssConfigHelper.Id);
        oss.setUploadType(1);
        dao().getAliOssConfigDao().insertOrReplace(oss);
        Field helper = AliOssConfigHelper.class.getDeclaredField("mInstance");
        helper.setAccessible(true);
        // Clearing the static instance through reflection forces the next use to be built from the
        // row just stored.
        helper.set(null, null);
        WaterPicConfig camera = new WaterPicConfig();
        camera.setUserId(1001L);
        camera.setMode(1);
        // Mode 1 for user 1001 is the same camera setup CheckPicTest stores before opening the
        // check camera's picture list.
        dao().getWaterPicConfigDao().insertOrReplace(camera);
        checkPhoto("IMG_1.JPEG");
        // Two photo files for the picker, both selected below.
        checkPhoto("IMG_2.JPEG");
        ExecuteCheckActivity activity = open("A10094", "A10095");
        ExecuteCheckTest.chooseResult(activity, 0);
        ((EditText) ((KeyValueView) activity.findViewById(R.id.kvv_remark)).getValueView()).setText("灶具正常");

        GridView photos = activity.findViewById(R.id.attach_grid);
        // Tapping the first photo cell opens a dialog of ways to add a photo. Its first item
        // starts SafeCheckPicActivity for a result, which is built next from that intent.
        photos.performItemClick(photos.getAdapter().getView(0, null, photos), 0, photos.getAdapter().getItemId(0));
        ListView ways = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        ways.performItemClick(ways.getAdapter().getView(0, null, ways), 0, 0);
        idle();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        SafeCheckPicActivity picker = Robolectric.buildActivity(SafeCheckPicActivity.class, pick.intent).setup().get();
        idle();
        RecyclerView pictures = picker.findViewById(com.luck.picture.lib.R.id.recyclerView);
        for (int i = 1; i <= 2; i++) {
            ((CheckBox) pictures.getChildAt(i).findViewById(R.id.check_box)).setChecked(true);
            idle();
        }
        click(picker.findViewById(R.id.done));
        // Robolectric doesn't deliver a result from one activity to another, so the picker's
        // result code and data are forwarded by hand. The same is done for the picture screen
        // below.
        shadowOf(activity).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        // A photo deleted on 安检照片 leaves the check screen; the other stays.
        click(activity.findViewById(R.id.fab_view));
        ShadowActivity.IntentForResult album = shadowOf(activity).getNextStartedActivityForResult();
        CheckPicActivity pictureScreen = Robolectric.buildActivity(CheckPicActivity.class, album.intent).setup().get();
        idle();
        click(((GridView) pictureScreen.findViewById(R.id.attach_grid)).getChildAt(0).findViewById(R.id.delete_btn));
        // Back is what returns the remaining pictures to the check screen.
        pictureScreen.onBackPressed();
        shadowOf(activity).receiveResult(album.intent, shadowOf(pictureScreen).getResultCode(), shadowOf(pictureScreen).getResultIntent());
        idle();
        assertEquals(2, photos.getAdapter().getCount());

        click(activity.findViewById(R.id.add_btn));
        UserDevices stove = new UserDevices();
        stove.setTypeName("灶具");
        stove.setBrandName("方太");
        Attachment stovePhoto = new Attachment();
        stovePhoto.setHttpUrl("http://files.example/check/stove.jpg");
        stove.setCheckDevicePhotos(Collections.singletonList(stovePhoto));
        // The device comes back through answer under the AddDevice path key, with one photo that
        // already holds an HTTP URL.
        answer(activity, AddDevice.class, new Intent().putExtra(AddDevice.Companion.getADDDEVICE_PATH(), stove));

        click(activity.findViewById(R.id.signature_image));
        File signature = new File(activity.getCacheDir(), "sign.png");
        // The file's contents are never checked; only its path goes back through the
        // SignatureActivity result.
        Files.write(signature.toPath(), new byte[]{1, 2, 3});
        answer(activity, SignatureActivity.class, new Intent().putExtra(SignatureActivity.SIGNATURE_PATH, signature.getAbsolutePath()));

        click(activity.findViewById(R.id.submit_btn));
        // The body is a JSON array whose first entry is this check.
        JsonObject sent = JsonParser.parseString(backend.lastRequest("getway/check/checkExecute/checkExecute").body)
                .getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("灶具正常", sent.get("remarks").getAsString());
        assertEquals(1, sent.getAsJsonArray("checkPhotoSignFiles").size());
        assertEquals("方太", sent.getAsJsonArray("checkCustomerDevices").get(0).getAsJsonObject().get("brandName").getAsString());
        // The signature entry carries an HTTP URL instead of the local sign.png path, since upload
        // type 1 sends attachments through the backend.
        assertEquals("http://files.example/check/photo.jpg",
                sent.getAsJsonArray("customerSignFiles").get(0).getAsJsonObject().get("httpUrl").getAsString());
    }

    @Test
    public void popupOpensTheRecordsTheModifyScreenAndTheContacts() throws Exception {
        ExecuteCheckActivity activity = open("A10094", "A10181", "A10182", "A10229");
        View window = activity.getWindow().getDecorView();
        click(activity.findViewById(R.id.popup_view));
        tapText(window, "安检记录");
        // The records screen is started plainly, not for a result, and gets the customer id as
        // CHECK_RECORD_USER.
        Intent records = shadowOf(activity).getNextStartedActivity();
        assertEquals(CheckRecordActivity.class.getName(), records.getComponent().getClassName());
        assertEquals(501L, records.getLongExtra("CHECK_RECORD_USER", 0L));

        click(activity.findViewById(R.id.popup_view));
        tapText(window, "修改信息");
        ShadowActivity.IntentForResult modify = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ModifyUserInformationActivity.class.getName(), modify.intent.getComponent().getClassName());
        // The changed address comes back into the head.
        CheckCustomerInfoTable changed = new CheckCustomerInfoTable();
        changed.setAddress("幸福小区2-1-201");
        // Only the address is set on the returned info, and it is the one value then looked for in
        // the head.
        shadowOf(activity).receiveResult(modify.intent, 10005, new Intent().putExtra("MODIFY_CUSTOMER_INFO", changed));
        idle();
        assertNotNull(findByText(activity.findViewById(R.id.banner), "幸福小区2-1-201"));

        // The contacts are asked for by the account id, not the 户号.
        click(activity.findViewById(R.id.popup_view));
        tapText(window, "联系人");
        // Compared with the whole body, so nothing but the account id may be sent.
        assertEquals("7501", backend.lastRequest("getway/readingCharge/account/queryAccountRelation").body);
        for (String shown : new String[]{"王芳", "家属", "13900000501", "李强", "户主", "13900000502"}) {
            // Each value is searched for in the whole window rather than in a view of the
            // activity's layout.
            assertNotNull(shown, findByText(window, shown));
        }
    }
}
