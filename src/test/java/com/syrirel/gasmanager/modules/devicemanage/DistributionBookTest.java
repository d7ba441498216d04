package com.syrirel.gasmanager.modules.devicemanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.aigestudio.wheelpicker.WheelPicker;
import com.google.gson.Gson;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.DeviceTestBase;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.AccountBean;
import com.syrirel.gasmanager.modules.devicemanage.changewatch.ChangeWatchActivity;
import com.syrirel.gasmanager.modules.devicemanage.distribution_book.DistributionBookAct;
import com.syrirel.gasmanager.widget.KeyValueView;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A meter change whose answer allows moving the account opens the reading book distribution. */
@RunWith(RobolectricTestRunner.class)
public class DistributionBookTest extends DeviceTestBase {
    @Override
    protected String dataFolder() {
        return "/backend-net";
    }

    /** Changes the meter of customer 7701 and returns the distribution screen the answer opens. */
    private DistributionBookAct changeMeter() throws Exception {
        Intent intent = openFromHome("Native.A10208?", ChangeWatchActivity.class);
        ChangeWatchActivity change = Robolectric.buildActivity(ChangeWatchActivity.class, intent).setup().get();
        idle();
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Intent search = shadowOf(change).getNextStartedActivity();
        AccountBean customer = new Gson().fromJson("{\"id\":7701,\"customerName\":\"郑洁\"}", AccountBean.class);
        shadowOf(change).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("customer", customer));
        idle();
        click(change.findViewById(R.id.cw_old_check_and_trial));
        String[][] typed = {{"cw_old_watch_change_reason", "表具损坏"}, {"cw_new_watch_code", "M7702"},
                {"cw_new_watch_brand", "金卡"}, {"cw_new_watch_type", "膜式表"}, {"cw_new_watch_specs", "G2.5"},
                {"cw_new_watch_air_mode", "左进气"}, {"cw_new_watch_position", "室内"},
                {"cw_new_watch_measurement_method", "方量"}, {"cw_gas_use_pay_type", "后付费中心计费"}};
        for (String[] field : typed) {
            int id = change.getResources().getIdentifier(field[0], "id", change.getPackageName());
            ((KeyValueView) change.findViewById(id)).setValueText(field[1]);
        }
        click(change.findViewById(R.id.cw_next_btn));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        String body = backend.lastRequest("getway/readingCharge/account/changeMeter").body;
        assertTrue(body, body.contains("\"accountId\":7701") && body.contains("\"meterNo\":\"M7702\""));
        assertTrue(change.isFinishing());
        Intent next = shadowOf(change).getNextStartedActivity();
        assertEquals(DistributionBookAct.class.getName(), next.getComponent().getClassName());
        DistributionBookAct book = Robolectric.buildActivity(DistributionBookAct.class, next).setup().get();
        idle();
        return book;
    }

    /** Picks item in the sheet the field opens; returns the choices the sheet offered. */
    private static List<String> pick(DistributionBookAct book, int field, String item) throws Exception {
        click(book.findViewById(field));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the sheet scrolls to its first choice after 500 ms
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        List<String> choices = Arrays.asList(((WheelPicker) sheet.findViewById(R.id.wp1)).getDisplayedValues());
        ((WheelPicker) sheet.findViewById(R.id.wp1)).setSelectedItemPosition(choices.indexOf(item), true);
        idle();
        click(sheet.findViewById(R.id.ok_btn_text));
        return choices;
    }

    private void confirm(DistributionBookAct book) throws Exception {
        click(book.findViewById(R.id.sure));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.positive));
    }

    @Test
    public void bookOfTheChargeTypeIsAssigned() throws Exception {
        DistributionBookAct book = changeMeter();
        assertEquals("郑洁", ((KeyValueView) book.findViewById(R.id.kvv_customer_name)).getValueText().toString());
        assertEquals("后付费中心计费", ((KeyValueView) book.findViewById(R.id.kvv_charging_type)).getValueText().toString());
        assertTrue(backend.lastRequest("getway/readingCharge/readMeter/query") != null);

        click(book.findViewById(R.id.sure));
        assertEquals("请选择要分配的抄表册", ShadowToast.getTextOfLatestToast());

        assertEquals(Arrays.asList("", "和平二册"), pick(book, R.id.kvv_watch_book, "和平二册"));
        assertEquals("和平二册", ((KeyValueView) book.findViewById(R.id.kvv_watch_book)).getValueText().toString());
        confirm(book);
        String body = backend.lastRequest("getway/readingCharge/readMeter/addReadMeterBookDetail").body;
        assertTrue(body, body.contains("\"bookId\":\"71\"") && body.contains("\"orgId\":\"10\"")
                && body.contains("\"ids\":[\"7701\"]"));
        assertEquals("分配成功", ShadowToast.getTextOfLatestToast());
        assertTrue(book.isFinishing());
    }

    /** Opened again, the book sheet turns to the book already chosen, on the main thread, 500 ms after it shows. */
    @Test
    public void reopenedBookSheetTurnsToTheChosenBook() throws Exception {
        DistributionBookAct book = changeMeter();
        pick(book, R.id.kvv_watch_book, "和平二册");
        click(book.findViewById(R.id.kvv_watch_book));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(1, ((WheelPicker) ShadowDialog.getLatestDialog().findViewById(R.id.wp1)).getValue());
    }

    /** Readers are staff of type 1; a chosen reader's books carry their id in "id". */
    @Test
    public void readerNarrowsBooksToHis() throws Exception {
        DistributionBookAct book = changeMeter();
        assertEquals(Arrays.asList("", "陈刚"), pick(book, R.id.kvv_meter_reader, "陈刚"));
        String body = backend.lastRequest("getway/readingCharge/readMeter/queryReadMeterBook").body;
        assertTrue(body, body.contains("\"userId\":\"31\"") && body.contains("\"orgId\":\"10\""));
        pick(book, R.id.kvv_watch_book, "陈刚一册");
        confirm(book);
        body = backend.lastRequest("getway/readingCharge/readMeter/addReadMeterBookDetail").body;
        assertTrue(body, body.contains("\"bookId\":\"81\""));
    }
}
