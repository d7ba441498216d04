// Stands in for XPopup's PartShadowPopupView (com.lxj:xpopup, not served): content the full width
// of the window just under the Builder's atView, with the window dimmed below it only.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void arrange(FrameLayout content, Rect anchor, FrameLayout.LayoutParams selfParams) {
        setBackgroundColor(0x7F000000);
        if (anchor != null) selfParams.topMargin = anchor.bottom;
        content.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }
}
