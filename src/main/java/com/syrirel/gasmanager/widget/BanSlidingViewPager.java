/*
 * Lets a ViewPager's touch paging be switched off at run time while setCurrentItem still changes
 * pages.
 */
package com.syrirel.gasmanager.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager whose swiping can be switched off (setSlidable(false)); pages still change in code. */
public class BanSlidingViewPager extends ViewPager {
    private boolean slidable = true;

    public BanSlidingViewPager(Context context) {
        super(context);
    }

    public BanSlidingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlidable(boolean slidable) {
        this.slidable = slidable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When slidable is false, super is never called, so the pager neither takes touches from
        // its children nor scrolls under a drag.
        return slidable && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return slidable && super.onTouchEvent(ev);
    }
}
