/*
 * Both methods share one duration and run on the view's own ViewPropertyAnimator. Sliding out
 * moves the view down by its height plus its bottom margin and fades it to transparent. Sliding in
 * returns it to translation 0 and full opacity.
 */
package com.syrirel.gasmanager.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

/** Shows and hides a floating button by sliding it in and out at the bottom. */
public class AnimUtils {
    /**
     * The duration in milliseconds, shared so that in and out take the same time.
     */
    private static final long DURATION = 200;

    public static void animateIn(final View view) {
        // Cancelling stops a running slide-out, so this animation starts from wherever the view
        // currently is.
        view.animate().cancel();
        view.setVisibility(View.VISIBLE);
        // The animator keeps its listener between animations. Clearing it stops the hide listener
        // set by animateOut from making the view invisible when this slide-in ends.
        view.animate().translationY(0).alpha(1f).setDuration(DURATION)
                .setInterpolator(new DecelerateInterpolator()).setListener(null).start();
    }

    public static void animateOut(final View view) {
        view.animate().cancel();
        // The distance is the height plus the bottom margin, so the view ends fully below its
        // slot. For example, height 56 and margin 16 give 72 px; without margin layout params the
        // margin counts as 0.
        float distance = view.getHeight() + (view.getLayoutParams() instanceof android.view.ViewGroup.MarginLayoutParams
                ? ((android.view.ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin : 0);
        view.animate().translationY(distance).alpha(0f).setDuration(DURATION)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // INVISIBLE rather than GONE keeps the view's space in the layout, so
                        // animateIn can slide it back to the same place.
                        view.setVisibility(View.INVISIBLE);
                        view.animate().setListener(null);
                    }
                }).start();
    }
}
