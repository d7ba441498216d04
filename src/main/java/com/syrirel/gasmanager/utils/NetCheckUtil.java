/*
 * Trims the text and checks that OkHttp's HttpUrl can parse it as an http or https URL; null or
 * empty text is rejected.
 */
package com.syrirel.gasmanager.utils;

import android.text.TextUtils;

import okhttp3.HttpUrl;

/** Checks that a server address is a well-formed http(s) URL. */
public class NetCheckUtil {
    public static boolean checkHttp(String url) {
        return !TextUtils.isEmpty(url) && HttpUrl.parse(url.trim()) != null;
    }
}
