// Stand-in for the NetworkBench (Tingyun) monitoring agent's starter: records nothing.
package com.networkbench.agent.impl;

import android.content.Context;

public class NBSAppAgent {
    private NBSAppAgent() {}

    /**
     * The key is ignored and a fresh object is returned; the real agent keeps the key for start,
     * which does nothing here.
     */
    public static NBSAppAgent setLicenseKey(String key) { return new NBSAppAgent(); }

    public NBSAppAgent withLocationServiceEnabled(boolean enabled) { return this; }

    public void start(Context context) {}
}
