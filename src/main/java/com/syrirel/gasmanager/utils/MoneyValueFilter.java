/*
 * Accepts or rejects each edit to an amount field by checking the full text the edit would
 * produce.
 */
package com.syrirel.gasmanager.utils;

import android.text.InputFilter;
import android.text.Spanned;

/** Input filter for amounts: digits with one point and at most two decimals. */
public class MoneyValueFilter implements InputFilter {
    private static final int DECIMALS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the would-be text: "12.3" with "4" typed at the end gives "12.34", which passes,
        // while a further "5" gives "12.345", which fails the pattern.
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        if (!result.matches("\\d*(\\.\\d{0," + DECIMALS + "})?")) {
            // Returning the replaced span cancels the edit: nothing is inserted for a typed
            // character, and the old characters stay for a replacement.
            return dest.subSequence(dstart, dend);
        }
        if (result.startsWith(".") && dstart == 0) {
            // A point typed at the very start is turned into "0.", so the field never begins with
            // a bare point.
            return "0" + source.subSequence(start, end);
        }
        return null;
    }
}
