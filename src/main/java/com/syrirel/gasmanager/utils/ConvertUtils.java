/*
 * Converts density-independent pixels to whole pixels using the screen density; toPx simply
 * delegates to dp2px.
 */
package com.syrirel.gasmanager.utils;

import android.content.Context;

public class ConvertUtils {
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel for positive values: 10 dp at
        // density 2.75 gives 27.5 + 0.5, cast to 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int toPx(Context context, float dp) {
        return dp2px(context, dp);
    }
}
