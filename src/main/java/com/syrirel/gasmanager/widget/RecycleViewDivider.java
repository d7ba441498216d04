/*
 * Item decoration for LinearLayoutManager lists that reserves a strip of size pixels after every
 * item and fills it with the colour. getItemOffsets makes the space and onDraw paints it, both
 * keyed on the orientation fixed in the constructor.
 */
package com.syrirel.gasmanager.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Divider lines of a given thickness and colour between a list's items. */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int size;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** orientation is the list's: VERTICAL draws lines under rows, HORIZONTAL right of columns. */
    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        // Any other orientation value fails at construction, not at draw time.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("orientation must be VERTICAL or HORIZONTAL");
        }
        this.orientation = orientation;
        this.size = dividerHeight;
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            // Space goes below every item, the last one included.
            outRect.set(0, 0, 0, size);
        } else {
            // For horizontal lists the strip sits to the right of each item.
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only children currently laid out are drawn, so off-screen items cost nothing.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The strip starts below the item's bottom margin and spans the list's width
                // inside its padding.
                int top = child.getBottom() + lp.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size, paint);
            } else {
                int left = child.getRight() + lp.rightMargin;
                // The strip starts right of the item's right margin and spans the list's height
                // inside its padding.
                c.drawRect(left, parent.getPaddingTop(), left + size, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
