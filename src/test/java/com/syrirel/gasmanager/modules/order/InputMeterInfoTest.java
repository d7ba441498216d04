/*
 * Drives the meter entry screen as the work case's meter list opens it for a first meter, then
 * checks what the screen hands back. Each choice is made by tapping a field, which opens a list
 * dialog, and then tapping a row by its text. Submitting is refused until all four choices are
 * made. The result intent carries the meter with the chosen texts turned into ids.
 */
package com.syrirel.gasmanager.modules.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.installnew.meter.InstallMeter;
import com.syrirel.gasmanager.modules.order.common.InputMeterInfoActivity;
import com.syrirel.gasmanager.widget.KeyValueView;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Adding a meter to a work case: the required choices, then the meter handed back. */
@RunWith(RobolectricTestRunner.class)
public class InputMeterInfoTest extends OrderTestBase {
    /**
     * Clicking the field opens a picker dialog, and the row is found by its text in the latest
     * dialog's item_recycler. The tap must therefore come right after the click.
     */
    private void choose(InputMeterInfoActivity screen, int field, String value) throws Exception {
        click(screen.findViewById(field));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.item_recycler), value);
    }

    /**
     * Only the address is set beforehand, so the test can see it come back unchanged.
     */
    private InputMeterInfoActivity startNewMeter() throws Exception {
        InstallMeter meter = new InstallMeter();
        meter.setMeterAddress("长江路5号");
        // the extras the work case's meter list sends for a first meter of a form-1 case
        return start(new Intent(RuntimeEnvironment.getApplication(), InputMeterInfoActivity.class)
                .putExtra("edit", false).putExtra("size", 0).putExtra("form", 1).putExtra("formValue", 0)
                .putExtra("noMust", false).putExtra("isAdd", true).putExtra("meter", meter));
    }

    @Test
    public void newMeterNeedsItsChoicesAndIsHandedBack() throws Exception {
        InputMeterInfoActivity screen = startNewMeter();
        assertTrue(backend.lastRequest("getway/install/other/getReadingChargeBaseInfo").body.contains("10"));

        // Submitting with nothing chosen only toasts. The first three choices alone still leave
        // the screen open until cubic_meters is chosen too.
        click(screen.findViewById(R.id.submit_btn));
        assertEquals("红色(*)为必填项", ShadowToast.getTextOfLatestToast());
        choose(screen, R.id.location_et, "室外");
        choose(screen, R.id.enter_gas_et, "右进气");
        choose(screen, R.id.price_type, "商业");
        click(screen.findViewById(R.id.submit_btn));
        assertFalse(screen.isFinishing());
        choose(screen, R.id.cubic_meters, "方量");
        click(screen.findViewById(R.id.submit_btn));

        // Each chosen text comes back as a value: 室外 as position 2, 右进气 as direction 2, 商业 as
        // price id 32, and 方量 as cubicMeters true.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        InstallMeter back = (InstallMeter) shadowOf(screen).getResultIntent().getSerializableExtra("meter");
        assertEquals(Integer.valueOf(2), back.getPosition());
        assertEquals(Integer.valueOf(2), back.getDirection());
        assertEquals(Long.valueOf(32), back.getPriceId());
        assertEquals(Boolean.TRUE, back.getCubicMeters());
        assertEquals("长江路5号", back.getMeterAddress());
    }

    /**
     * Filters the price list, then blanks the search, and checks that the row tapped afterwards
     * sets exactly its own text as the value. idle() after each edit lets the list refresh before
     * the next step.
     */
    @Test
    public void priceTappedAfterBlankingTheSearchIsTheOneTapped() throws Exception {
        InputMeterInfoActivity screen = startNewMeter();
        click(screen.findViewById(R.id.price_type));
        // The search field's id comes from com.syrirel.gasmanager.lc.R, not the app's R.
        EditText search = ShadowDialog.getLatestDialog().findViewById(com.syrirel.gasmanager.lc.R.id.search_con);
        search.setText("商");
        idle();
        search.setText(" ");
        idle();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.item_recycler), "商业");
        assertEquals("商业", ((KeyValueView) screen.findViewById(R.id.price_type)).getValueText().toString());
    }

    @Test
    public void baseNumberTypedOnACommaDecimalPhoneIsHandedBack() throws Exception {
        // Locale.GERMANY writes decimals with a comma. The default locale is JVM-wide, so the
        // finally block restores it for later tests.
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            InputMeterInfoActivity screen = startNewMeter();
            choose(screen, R.id.location_et, "室外");
            choose(screen, R.id.enter_gas_et, "右进气");
            choose(screen, R.id.price_type, "商业");
            choose(screen, R.id.cubic_meters, "方量");
            ((KeyValueView) screen.findViewById(R.id.base_number_et)).setValueText("12.5");
            click(screen.findViewById(R.id.submit_btn));
            InstallMeter back = (InstallMeter) shadowOf(screen).getResultIntent().getSerializableExtra("meter");
            // The typed 12.5 comes back scaled by 100 as 1250, even though the locale's decimal
            // separator is a comma.
            assertEquals(Integer.valueOf(1250), back.getBaseNumber());
        } finally {
            Locale.setDefault(before);
        }
    }
}
