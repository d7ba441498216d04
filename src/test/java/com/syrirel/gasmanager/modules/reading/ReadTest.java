package com.syrirel.gasmanager.modules.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import backend.StubBackend;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.ApiConfig;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.modules.reading.auto.OfflineReadUploadService;
import com.syrirel.gasmanager.modules.reading.bill.ReadBillActivity;
import com.syrirel.gasmanager.modules.reading.entities.ReadRecordEntity;
import com.syrirel.gasmanager.modules.reading.entities.ReadUploadEnum;
import com.syrirel.gasmanager.modules.reading.list.ReadListActivity;
import com.syrirel.gasmanager.modules.reading.read.ReadActivity;
import com.syrirel.gasmanager.modules.reading.rushred.RushRedActivity;
import com.syrirel.gasmanager.modules.user.login.ServerConfigEntity;

import java.nio.file.Paths;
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
    private static final String SAVE = "getway/readingChargeApp/MeterAmount/save";

    /** Downloads the list, taps the meter's row and opens the reading screen it starts. */
    private ReadActivity openMeter(String name) throws Exception {
        ReadListActivity list = ReadListTest.openAndSync(backend);
        click(rowOf(list.findViewById(R.id.record_recyclerview), name));
        Intent intent = next(list, ReadActivity.class);
        ReadActivity activity = Robolectric.buildActivity(ReadActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static void type(ReadActivity activity, String reading) {
        ((EditText) activity.findViewById(R.id.cur_reading_tv)).setText(reading);
        idle();
    }

    private static String text(ReadActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void onlineSubmitSendsReadingAndOpensBill() throws Exception {
        ReadActivity activity = openMeter("李明");
        assertEquals("A0501", text(activity, R.id.account_code_tv));
        type(activity, "130.5");
        assertEquals("10.50", text(activity, R.id.dosage_tv));
        click(activity.findViewById(R.id.submit_btn));
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        StubBackend.Request save = backend.lastRequest(SAVE);
        assertNotNull(save);
        assertTrue(save.body, save.body.contains("\"amountTotal\":13050") && save.body.contains("\"amount\":1050"));
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        next(activity, ReadBillActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyReadingIsRefused() throws Exception {
        ReadActivity activity = openMeter("李明");
        click(activity.findViewById(R.id.submit_btn));
        assertNotNull(findByText(activity.getWindow().getDecorView(), "请填写本次读数"));
        assertNull(backend.lastRequest(SAVE));
    }

    @Test
    public void readingBelowLastOffersRushRed() throws Exception {
        ReadActivity activity = openMeter("李明");
        type(activity, "100");
        click(activity.findViewById(R.id.submit_btn));
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        Intent rush = next(activity, RushRedActivity.class);
        assertEquals(501L, rush.getLongExtra("extra.ACCOUNT_ID", -1));
        assertEquals("100", rush.getStringExtra("read"));
    }

    @Test
    public void offlineReadingIsKeptThenUploadedByService() throws Exception {
        ReadActivity activity = openMeter("李明");
        type(activity, "130");
        click(activity.findViewById(R.id.submit_btn));
        backend.stop();
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals("网络异常，稍后将为您自动上传！", ShadowToast.getTextOfLatestToast());
        List<ReadRecordEntity> kept = DaoManager.getInstance(RuntimeEnvironment.getApplication())
                .getDaoSession().getReadRecordEntityDao().loadAll();
        assertEquals(1, kept.size());
        assertEquals(13000L, (long) kept.get(0).getAmountTotal());
        assertEquals(ReadUploadEnum.isLocal.getValue(), (int) kept.get(0).getIsUpload());

        backend = StubBackend.start(Paths.get(getClass().getResource("/backend-reading").toURI()), 0);
        ServerConfigEntity config = new ServerConfigEntity();
        config.setBaseUrl(backend.baseUrl());
        config.setFileUrl(backend.baseUrl());
        ApiConfig.updateServerConfig(config);
        RetrofitService.getInstance(RuntimeEnvironment.getApplication()).refresh();
        Robolectric.buildService(OfflineReadUploadService.class).create().startCommand(0, 1);
        idle();
        StubBackend.Request save = backend.lastRequest(SAVE);
        assertNotNull(save);
        assertTrue(save.body, save.body.contains("\"accountId\":501") && save.body.contains("\"amountTotal\":13000"));
    }
}
