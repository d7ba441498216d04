/*
 * Replaces null or empty text with a "--" placeholder for display.
 */
package com.syrirel.gasmanager.utils;

import android.text.TextUtils;

public class ShowUtils {


    public static String showNullString(String s){
        return TextUtils.isEmpty(s)?"--":s;
    }
}
