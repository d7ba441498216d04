// Stand-in for OkGo (HTTP request library): keeps the app context and the OkHttp 3 client that
// requests and OkServer downloads run on.
package com.lzy.okgo;

import android.app.Application;
import android.content.Context;

import com.lzy.okgo.request.GetRequest;

import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    private Application context;
    private OkHttpClient okHttpClient = new OkHttpClient();

    public static OkGo getInstance() { return INSTANCE; }

    public OkGo init(Application app) {
        context = app;
        return this;
    }

    /**
     * Gives null before init in this stub; OkGo's own getContext fails with a message asking for
     * init to be called first.
     */
    public Context getContext() { return context; }

    public OkHttpClient getOkHttpClient() { return okHttpClient; }

    public OkGo setOkHttpClient(OkHttpClient client) {
        okHttpClient = client;
        return this;
    }

    public static <T> GetRequest<T> get(String url) { return new GetRequest<>(url); }
}
