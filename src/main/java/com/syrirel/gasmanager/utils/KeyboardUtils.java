/*
 * Shows, hides and toggles the soft keyboard through the InputMethodManager, and estimates whether
 * it is open from the window's visible frame. It also finds the Activity behind a wrapped Context.
 * Every method treats a null activity by doing nothing or returning false.
 */
package com.syrirel.gasmanager.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Soft keyboard helpers. */
public class KeyboardUtils {

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void showSoftInput(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        // The input method only attaches to a focused view, so the view is made focusable and
        // given focus before showing is requested.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        imm(activity).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInput(Activity activity, View view) {
        if (activity == null) {
            return;
        }
        // hideSoftInputFromWindow needs a window token. Without a view, the currently focused view
        // supplies it, and failing that the decor view.
        View target = view != null ? view : activity.getCurrentFocus();
        if (target == null) {
            target = activity.getWindow().getDecorView();
        }
        imm(activity).hideSoftInputFromWindow(target.getWindowToken(), 0);
    }

    public static void toggleSoftInput(Activity activity) {
        if (activity != null) {
            imm(activity).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    /** Whether the keyboard covers part of the window (more than 200 px of it). */
    public static boolean isSoftInputVisible(Activity activity) {
        if (activity == null) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        // The gap between the root view's height and the visible frame's bottom is the covered
        // part. A 2000 px root with the frame ending at 1200 leaves 800, which is over 200, so the
        // result is true.
        return decor.getRootView().getHeight() - visible.bottom > 200;
    }

    /** The Activity behind a context, unwrapping ContextWrappers; null if none. */
    public static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            // An Application is a ContextWrapper but not an Activity. Unwrapping it reaches a base
            // context that is not a wrapper, so the loop ends and null comes back.
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
