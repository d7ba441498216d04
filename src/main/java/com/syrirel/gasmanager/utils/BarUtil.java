/*
 * Helpers for drawing under the status bar: read the bar's height from the platform resource, make
 * the bar transparent, and push a view down by that height exactly once.
 */
package com.syrirel.gasmanager.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** Status bar helpers. */
public class BarUtil {

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform dimension by name. An id of 0 means it was not found, and the
        // method then returns 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Draws the content under a transparent status bar, with dark icons if light is true. */
    public static void transparentStatusBar(Activity activity, boolean light) {
        Window window = activity.getWindow();
        // The translucent flag would put the system's own bar background over the content. Drawing
        // the bar background ourselves is required for setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // These flags let the content lay out under the status bar while keeping insets stable.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // Dark status bar icons exist only from API 23; on older systems light=true has no effect.
        if (light && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** Adds the status bar height to the view's top padding (and height) once; tags the view true. */
    public static void addPaddingTopEqualStatusBarHeight(View view) {
        // A tag of true marks a view that was already padded, so repeated calls do not add the
        // height twice. Any other tag the view held is overwritten at the end.
        if (view == null || Boolean.TRUE.equals(view.getTag())) {
            return;
        }
        int height = getStatusBarHeight(view.getContext());
        android.view.ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only fixed heights grow. MATCH_PARENT and WRAP_CONTENT are negative and stay as they
        // are. For example, a 144 px bar with a 72 px status bar becomes 216 px, so the added
        // padding does not squeeze its content.
        if (lp != null && lp.height > 0) {
            lp.height += height;
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height,
                view.getPaddingRight(), view.getPaddingBottom());
        view.setTag(true);
    }
}
