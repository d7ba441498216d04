// Stand-in for the NetworkBench (Tingyun) agent's OkHttp 3 wrapper: builds the client unchanged.
package com.networkbench.agent.impl.instrumentation;

import okhttp3.OkHttpClient;

public class NBSOkHttp3Instrumentation {
    public static OkHttpClient builderInit(OkHttpClient.Builder builder) { return builder.build(); }
}
