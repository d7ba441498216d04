/*
 * Robolectric tests for reading one meter: typing the reading, the usage shown, the checks before
 * submitting, and what is sent. openMeter syncs the list and opens a customer's reading screen,
 * and LocalRecordTest reuses it. Reading totals and usage go out in hundredths, worked from a last
 * total of 120 in the data set. Each test covers one path: online submit with a photo then the
 * bill, exact decimals, empty input, a reading below the last one, offline keeping and later
 * upload by the service, the unreadable-meter form, the adjustment field and the zero box.
 */
package com.syrirel.gasmanager.modules.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.modules.reading.auto.OfflineReadUploadService;
import com.syrirel.gasmanager.modules.reading.bill.ReadBillActivity;
import com.syrirel.gasmanager.modules.reading.entities.ReadRecordEntity;
import com.syrirel.gasmanager.modules.reading.entities.ReadUploadEnum;
import com.syrirel.gasmanager.modules.reading.list.ReadListActivity;
import com.syrirel.gasmanager.modules.reading.read.ReadActivity;
import com.syrirel.gasmanager.modules.reading.rushred.RushRedActivity;
import com.syrirel.gasmanager.modules.reading.unreadable.UnreadableActivity;
import com.syrirel.gasmanager.widget.KeyValueView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Reading a meter from the list: typing the reading, the checks before submitting, online and offline. */
@RunWith(RobolectricTestRunner.class)
public class ReadTest extends ReadingTestBase {
    /**
     * One path serves both to find a sent save and to prove that none was sent.
     */
    private static final String SAVE = "getway/readingChargeApp/MeterAmount/save";

    /** Downloads the list, taps the meter's row and opens the reading screen it starts. */
    static ReadActivity openMeter(StubBackend backend, String name) throws Exception {
        ReadListActivity list = ReadListTest.openAndSync(backend);
        click(rowOf(list.findViewById(R.id.record_recyclerview), name));
        Intent intent = next(list, ReadActivity.class);
        ReadActivity activity = Robolectric.buildActivity(ReadActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Only types into the reading field; the shared type helper does the typing.
     */
    static void type(ReadActivity activity, String reading) {
        type(activity.findViewById(R.id.cur_reading_tv), reading);
    }

    /** Taps the photo grid's add cell, picks "from album" and returns a picture file. */
    private static void addPhoto(ReadActivity activity) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        android.widget.GridView grid = activity.findViewById(R.id.attach_grid);
        int last = grid.getAdapter().getCount() - 1;
        Thread.sleep(550); // the click aspect drops taps less than 500 ms apart
        grid.performItemClick(grid.getAdapter().getView(last, null, grid), last, grid.getAdapter().getItemId(last));
        idle();
        // Row 1 of the source dialog is the album choice, which starts an activity for a result.
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(pick);
        java.io.File photo = java.io.File.createTempFile("meter", ".jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF});
        // The reply is delivered against the same intent so the activity matches it to its
        // request.
        shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(photo)));
        idle();
        // last + 2 is the old count plus one, so exactly one photo was added.
        assertEquals(last + 2, grid.getAdapter().getCount());
    }

    private static String text(ReadActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void onlineSubmitSendsReadingAndOpensBill() throws Exception {
        ReadActivity activity = openMeter(backend, "李明");
        assertEquals("A0501", text(activity, R.id.account_code_tv));
        type(activity, "130.5");
        // 130.5 minus the last total of 120 shows as 10.50.
        assertEquals("10.50", text(activity, R.id.dosage_tv));
        addPhoto(activity);
        click(activity.findViewById(R.id.submit_btn));
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        // The photo is uploaded before the save, and the save then carries the file link the
        // upload returned.
        assertNotNull(backend.lastRequest("file/fileUploadForNoDataBase"));
        StubBackend.Request save = backend.lastRequest(SAVE);
        assertNotNull(save);
        // 130.5 becomes 13050 and the usage 10.5 becomes 1050.
        assertTrue(save.body, save.body.contains("\"amountTotal\":13050") && save.body.contains("\"amount\":1050")
                && save.body.contains("http://files.example/read/501.jpg"));
        assertTrue(ShadowToast.showedToast("提交成功！"));
        // After a successful save the bill screen is started and the reading screen closes.
        next(activity, ReadBillActivity.class);
        assertTrue(activity.isFinishing());
    }

    /** A two-decimal reading is sent to the hundredth as typed. */
    @Test
    public void decimalReadingIsSentExactly() throws Exception {
        ReadActivity activity = openMeter(backend, "李明");
        type(activity, "128.14");
        click(activity.findViewById(R.id.submit_btn));
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        StubBackend.Request save = backend.lastRequest(SAVE);
        assertNotNull(save);
        // 128.14 must become exactly 12814, with 8.14 of usage as 814, with no cent lost in the
        // conversion.
        assertTrue(save.body, save.body.contains("\"amountTotal\":12814") && save.body.contains("\"amount\":814"));
    }

    @Test
    public void emptyReadingIsRefused() throws Exception {
        ReadActivity activity = openMeter(backend, "李明");
        click(activity.findViewById(R.id.submit_btn));
        // With the field empty the error shows in the screen and no save is sent.
        assertNotNull(findByText(activity.getWindow().getDecorView(), "请填写本次读数"));
        assertNull(backend.lastRequest(SAVE));
    }

    @Test
    public void readingBelowLastOffersRushRed() throws Exception {
        ReadActivity activity = openMeter(backend, "李明");
        // 100 is below the last total of 120; after confirming, the rush-red screen opens with the
        // account id and the typed reading as a string.
        type(activity, "100");
        click(activity.findViewById(R.id.submit_btn));
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        Intent rush = next(activity, RushRedActivity.class);
        assertEquals(501L, rush.getLongExtra("extra.ACCOUNT_ID", -1));
        assertEquals("100", rush.getStringExtra("read"));
    }

    @Test
    public void offlineReadingIsKeptThenUploadedByService() throws Exception {
        ReadActivity activity = openMeter(backend, "李明");
        type(activity, "130");
        click(activity.findViewById(R.id.submit_btn));
        // Stopped between submit and confirm so the save fails and the reading goes to the local
        // database.
        backend.stop();
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(ShadowToast.showedToast("网络异常，稍后将为您自动上传！"));
        List<ReadRecordEntity> kept = DaoManager.getInstance(RuntimeEnvironment.getApplication())
                .getDaoSession().getReadRecordEntityDao().loadAll();
        assertEquals(1, kept.size());
        assertEquals(13000L, (long) kept.get(0).getAmountTotal());
        // The kept row holds 13000 for a reading of 130 and is marked as not yet uploaded.
        assertEquals(ReadUploadEnum.isLocal.getValue(), (int) kept.get(0).getIsUpload());

        startBackend();
        // With the backend back, one start command of the service must send the kept reading.
        Robolectric.buildService(OfflineReadUploadService.class).create().startCommand(0, 1);
        idle();
        StubBackend.Request save = backend.lastRequest(SAVE);
        assertNotNull(save);
        assertTrue(save.body, save.body.contains("\"accountId\":501") && save.body.contains("\"amountTotal\":13000"));
    }

    /** A meter that can't be read: the reason is required, then sent as an unread record. */
    @Test
    public void unreadableMeterSendsItsReason() throws Exception {
        ReadActivity activity = openMeter(backend, "李明");
        shadowOf(activity).clickMenuItem(R.id.unreadable);
        UnreadableActivity unreadable = Robolectric.buildActivity(UnreadableActivity.class,
                next(activity, UnreadableActivity.class)).setup().get();
        // Submitting before any reason is chosen gives a toast and no save.
        click(unreadable.findViewById(R.id.submit_btn));
        assertEquals("请选择无法抄表原因", ShadowToast.getTextOfLatestToast());
        click(findByText(unreadable.getWindow().getDecorView(), "表异常"));
        ((EditText) unreadable.findViewById(R.id.reason_et)).setText("表盘破损");
        click(unreadable.findViewById(R.id.submit_btn));
        StubBackend.Request save = backend.lastRequest(SAVE);
        assertNotNull(save);
        // The chosen reason goes out as unReadStatus 2, with the typed text.
        assertTrue(save.body, save.body.contains("\"unReadStatus\":2") && save.body.contains("表盘破损"));
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(unreadable).getResultCode());
    }

    /** Usage = reading - last total + adjustment; a negative usage shows 0 and is refused. */
    @Test
    public void adjustmentCountsInUsageAndNegativeUsageIsRefused() throws Exception {
        ReadActivity activity = openMeter(backend, "李明");
        type(activity, "130.5");
        click(((KeyValueView) activity.findViewById(R.id.kvv_execute)).getValueView());
        android.widget.ListView choices = ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
        choices.performItemClick(null, 1, 1); // 核户抄表 shows the estimate field
        idle();
        type(activity.findViewById(R.id.estimate_tv), "-0.5");
        // Usage adds the adjustment: 130.5 minus 120 minus 0.5 gives 10.00.
        assertEquals("10.00", text(activity, R.id.dosage_tv));
        type(activity.findViewById(R.id.estimate_tv), "-20");
        // 130.5 minus 120 minus 20 is -9.5, which is shown as 0.
        assertEquals("0", text(activity, R.id.dosage_tv));
        click(activity.findViewById(R.id.submit_btn));
        // The negative usage is refused at submit even though the field shows 0.
        assertNotNull(findByText(activity.getWindow().getDecorView(), "本期用量不能小于0"));
        assertNull(backend.lastRequest(SAVE));
    }

    /** The zero box takes the last total as this reading: no usage is sent. */
    @Test
    public void zeroBoxSendsLastTotal() throws Exception {
        ReadActivity activity = openMeter(backend, "李明");
        click(activity.findViewById(R.id.zero));
        // The zero box fills the reading with the last total, 120.00, so the usage is 0.
        assertEquals("120.00", text(activity, R.id.cur_reading_tv));
        click(activity.findViewById(R.id.submit_btn));
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        StubBackend.Request save = backend.lastRequest(SAVE);
        assertNotNull(save);
        // 120 goes out as 12000 and the usage as 0.
        assertTrue(save.body, save.body.contains("\"amountTotal\":12000") && save.body.contains("\"amount\":0"));
    }
}
