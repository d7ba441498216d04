/*
 * Wraps text in a SpannableString, highlights one substring with a ForegroundColorSpan, and sets
 * the result on the TextView.
 */
package com.syrirel.gasmanager.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class MarkTextViewUtils {
    /** Shows text with the first occurrence of mark in the given colour ("#rrggbb"). */
    public static void setMarkText(TextView textView, String text, String mark, String color) {
        SpannableString span = new SpannableString(text);
        int start = mark == null ? -1 : text.indexOf(mark);
        // A null, empty or absent mark leaves the text plain. An unparseable colour makes
        // Color.parseColor throw IllegalArgumentException.
        if (start >= 0 && mark.length() > 0) {
            span.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, start + mark.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(span);
    }
}
