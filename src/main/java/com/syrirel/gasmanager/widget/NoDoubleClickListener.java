/*
 * Click listener base that passes a click on to onNoDoubleClick only if more than
 * MIN_CLICK_DELAY_TIME milliseconds have passed since the last accepted click.
 */
package com.syrirel.gasmanager.widget;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.Calendar;

/**
 * 防止按钮实现双击的监听事件
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {

    public static final int MIN_CLICK_DELAY_TIME = 700;
    /**
     * Static, so every instance shares it: an accepted click on one button blocks clicks on any
     * other button for the next 700 ms.
     */
    private static long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // The test is strictly greater, so a click exactly 700 ms later is dropped; dropped clicks
        // do not update lastClickTime.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public abstract void onNoDoubleClick(View v);
}
