/*
 * Helpers that turn null or empty strings into placeholders. They either return the text or write
 * it straight into a TextView with a dimmed or normal colour.
 */
package com.syrirel.gasmanager.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.syrirel.gasmanager.R;

public class StringFormatUtils {

    public static String nullToString(String content) {
        return TextUtils.isEmpty(content) ? "" : content;
    }

    public static String nullToStringLine(String content) {
        return TextUtils.isEmpty(content) ? "--" : content;
    }

    /**
     * Empty content shows the placeholder in white_30, and other content is shown in white. A
     * reused TextView therefore always gets its colour reset.
     */
    public static void nullToStringLine(Context context, String content, TextView show) {
        if (TextUtils.isEmpty(content)){
            show.setTextColor(ContextCompat.getColor(context, R.color.white_30));
            show.setText("[暂无数据]");
        }else {
            show.setTextColor(ContextCompat.getColor(context, R.color.white));
            show.setText(content);
        }


    }

    /**
     * Unlike the method above, non-empty content keeps the TextView's current colour, so a view
     * left at white_30 by an earlier empty value stays dim.
     */
    public static void nullToStringLineTwo(Context context, String content, TextView show) {
        if (TextUtils.isEmpty(content)){
            show.setTextColor(ContextCompat.getColor(context, R.color.white_30));
            show.setText("[暂无数据]");
        }else {
            show.setText(content);
        }


    }
}
