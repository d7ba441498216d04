// Stand-in for the NetworkBench (Tingyun) agent's user-action hooks: records nothing.
package com.networkbench.agent.impl.instrumentation;

import android.view.MenuItem;
import android.view.View;

public class NBSActionInstrumentation {
    public static void onClickEventEnter(View view, Object owner) {}

    public static void onClickEventExit() {}

    public static void onLongClickEventEnter(View view, Object owner) {}

    public static void onLongClickEventExit() {}

    public static void onItemClickEnter(View view, int position, Object owner) {}

    public static void onItemClickExit() {}

    public static void onItemSelectedEnter(View view, int position, Object owner) {}

    public static void onItemSelectedExit() {}

    public static void onOptionsItemSelectedEnter(MenuItem item, Object owner) {}

    public static void onOptionsItemSelectedExit() {}

    public static void onPageSelectedEnter(int position, Object owner) {}

    public static void onPageSelectedExit() {}

    public static void onKeyDownAction(int keyCode, String name) {}
}
