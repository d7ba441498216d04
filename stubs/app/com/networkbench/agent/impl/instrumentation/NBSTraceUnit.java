// Stand-in for the NetworkBench (Tingyun) agent's trace record held by instrumented classes.
package com.networkbench.agent.impl.instrumentation;

public class NBSTraceUnit {}
