/*
 * Checks MoneyValueFilter by typing into an EditText key by key, and NetCheckUtil.checkHttp on
 * addresses with and without an http or https scheme.
 */
package com.syrirel.gasmanager.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What a user may type: an amount (ReadBillActivity) and a server address (ServerConfigDialog, LoginActivity). */
@RunWith(RobolectricTestRunner.class)
public class InputRulesTest {

    private static void type(EditText edit, String keys) {
        // Each character is inserted at the cursor on its own, so the filter sees every key as a
        // user's typing would, not the whole string at once.
        for (char c : keys.toCharArray()) edit.getText().insert(edit.getSelectionEnd(), String.valueOf(c));
    }

    @Test
    public void moneyTakesDigitsAndTwoDecimals() {
        EditText edit = new EditText(RuntimeEnvironment.getApplication());
        edit.setFilters(new InputFilter[]{new MoneyValueFilter()});
        // Trace: 1 and 2 are kept, "a" is dropped, the first dot is kept, 3 kept, the second dot
        // dropped, 4 kept, 5 dropped as a third decimal, giving 12.34.
        type(edit, "12a.3.45");
        assertEquals("12.34", edit.getText().toString());
        edit.getText().delete(0, 2);
        // Deleting "12" would leave ".34"; the filter puts a leading 0 before a bare dot.
        assertEquals("0.34", edit.getText().toString());
        edit.setText("");
        type(edit, ".5");
        // Typing a dot first likewise becomes "0." before the 5 is added.
        assertEquals("0.5", edit.getText().toString());
    }

    @Test
    public void serverAddressNeedsHttpScheme() {
        assertTrue(NetCheckUtil.checkHttp("http://127.0.0.1:8080/"));
        // Surrounding spaces do not make an https address fail.
        assertTrue(NetCheckUtil.checkHttp(" https://gas.example/api "));
        assertFalse(NetCheckUtil.checkHttp("127.0.0.1:8080"));
        assertFalse(NetCheckUtil.checkHttp("ftp://gas.example/"));
        // Null gives false rather than an exception.
        assertFalse(NetCheckUtil.checkHttp(null));
    }
}
