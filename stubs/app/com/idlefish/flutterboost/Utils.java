// Stand-in for FlutterBoost's Utils: only the URL helper the app calls.
package com.idlefish.flutterboost;

import java.util.Map;

public class Utils {
    /** Appends the params to the url as a query string; the url is returned as is when there are none. */
    public static String assembleUrl(String url, Map<String, Object> params) {
        if (params == null || params.isEmpty()) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url);
        char sep = url.indexOf('?') < 0 ? '?' : (url.endsWith("?") || url.endsWith("&") ? 0 : '&');
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (sep != 0) {
                sb.append(sep);
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
            sep = '&';
        }
        return sb.toString();
    }
}
