/*
 * Keeps one JSESSIONID cookie per host and port so later requests can resend the session.
 * cacheCookie pulls the session cookie's name=value part out of a response's Set-Cookie headers
 * and stores it under key(url); getJSessionId reads it back with the same key. getInstance builds
 * the single instance from the first context passed and later contexts are ignored.
 */
package com.syrirel.gasmanager.utils.net;

import android.content.Context;
import android.content.SharedPreferences;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import okhttp3.Headers;

/** Keeps the server's session cookie (JSESSIONID) per host, in SharedPreferences. */
public class CookieHelper {
    private static final String PREFS = "cookie_helper";
    private static final String SESSION = "JSESSIONID";
    private static volatile CookieHelper instance;
    private final SharedPreferences prefs;

    private CookieHelper(Context context) {
        // The application context is kept so the singleton holds no Activity.
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static CookieHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (CookieHelper.class) {
                if (instance == null) {
                    instance = new CookieHelper(context);
                }
            }
        }
        return instance;
    }

    /** The stored "JSESSIONID=..." cookie for the URL's host, or null. */
    public String getJSessionId(String url) {
        return prefs.getString(key(url), null);
    }

    /** Stores the session cookie a response sets; other responses leave the stored one. */
    public void cacheCookie(String url, Headers headers) {
        List<String> cookies = headers.values("Set-Cookie");
        for (String cookie : cookies) {
            // Only the part before the first ";" is kept: "JSESSIONID=abc; Path=/; HttpOnly"
            // becomes "JSESSIONID=abc".
            String pair = cookie.split(";", 2)[0].trim();
            if (pair.startsWith(SESSION + "=")) {
                // apply writes asynchronously; if one response sets the session cookie twice, the
                // last one stays.
                prefs.edit().putString(key(url), pair).apply();
            }
        }
    }

    private static String key(String url) {
        try {
            URL u = new URL(url);
            return u.getHost() + ":" + (u.getPort() == -1 ? u.getDefaultPort() : u.getPort());
        } catch (MalformedURLException e) {
            // A malformed URL is its own key, so only that exact string finds the cookie again.
            return url;
        }
    }
}
