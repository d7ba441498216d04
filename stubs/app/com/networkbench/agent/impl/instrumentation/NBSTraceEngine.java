// Stand-in for the NetworkBench (Tingyun) agent's trace engine: records nothing.
package com.networkbench.agent.impl.instrumentation;

public class NBSTraceEngine {
    public static void startTracing(String name) {}

    public static void startTracingInFragment(String name) {}
}
