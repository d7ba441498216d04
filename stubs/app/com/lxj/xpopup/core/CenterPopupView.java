// Stands in for XPopup's CenterPopupView (com.lxj:xpopup, not served): content on the library's light
// (white) card in the middle of a dimmed window, at most 80% of the window wide unless getMaxWidth says otherwise.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.widget.FrameLayout;

import com.lxj.xpopup.util.XPopupUtils;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getWindowWidth(getContext()) * 0.8f) : popupInfo.maxWidth;
    }

    @Override
    protected void arrange(FrameLayout content, Rect anchor, FrameLayout.LayoutParams selfParams) {
        super.arrange(content, anchor, selfParams);
        content.setBackgroundColor(Color.WHITE);
    }
}
