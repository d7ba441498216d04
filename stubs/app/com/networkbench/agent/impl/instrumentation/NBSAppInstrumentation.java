// Stand-in for the NetworkBench (Tingyun) agent's application/activity lifecycle hooks: records nothing.
package com.networkbench.agent.impl.instrumentation;

import android.content.Context;

public class NBSAppInstrumentation {
    public static void attachBaseContextBeginIns(Context base) {}

    public static void attachBaseContextEndIns() {}

    public static void applicationCreateBeginIns() {}

    public static void applicationCreateEndIns() {}

    public static void activityCreateEndIns() {}

    public static void activityStartEndIns() {}

    public static void activityRestartBeginIns(String name) {}

    public static void activityRestartEndIns() {}

    public static void activityResumeBeginIns(String name) {}

    public static void activityResumeEndIns() {}
}
