// Stands in for FlowLayout's TagView (com.zhy:flowlayout-lib, not served): the checkable frame
// around one tag; its checked state is passed to the tag view when that view is checkable.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

/**
 * Keeps its own checked flag and adds state_checked to the drawable state while it is set; touches
 * stop here unless the child is a layout that is not checkable.
 */
public class TagView extends FrameLayout implements Checkable {
    private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
    private boolean checked;

    public TagView(Context context) {
        super(context);
    }

    public View getTagView() {
        return getChildAt(0);
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked == checked) return;
        this.checked = checked;
        refreshDrawableState();
        View tag = getTagView();
        if (tag instanceof Checkable) ((Checkable) tag).setChecked(checked);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    /** A single view (text, check box) is clicked as the tag; a layout's own widgets keep their clicks. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View tag = getTagView();
        return tag instanceof Checkable || !(tag instanceof ViewGroup);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) mergeDrawableStates(state, CHECKED_STATE);
        return state;
    }
}
