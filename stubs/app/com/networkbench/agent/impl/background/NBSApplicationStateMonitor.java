// Stand-in for the NetworkBench (Tingyun) agent's app state monitor: records nothing.
package com.networkbench.agent.impl.background;

public class NBSApplicationStateMonitor {
    private static final NBSApplicationStateMonitor INSTANCE = new NBSApplicationStateMonitor();

    public static NBSApplicationStateMonitor getInstance() { return INSTANCE; }

    public void activityStarted(String name) {}

    public void activityStopped(String name) {}
}
