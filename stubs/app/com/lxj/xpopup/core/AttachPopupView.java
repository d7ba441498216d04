// Stands in for XPopup's AttachPopupView (com.lxj:xpopup, not served): content just under the
// Builder's atView, lined up with its left edge; the window is not dimmed.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.widget.FrameLayout;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void arrange(FrameLayout content, Rect anchor, FrameLayout.LayoutParams selfParams) {
        setBackgroundColor(0);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        if (anchor != null) {
            lp.leftMargin = anchor.left;
            // Always opens below the anchor in this stub; XPopup's AttachPopupView opens above the
            // anchor when there is not enough room below it.
            lp.topMargin = anchor.bottom;
        } else {
            lp.gravity = Gravity.CENTER;
        }
        content.setLayoutParams(lp);
    }
}
