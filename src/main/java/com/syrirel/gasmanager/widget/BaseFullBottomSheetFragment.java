/*
 * Stretches a BottomSheetDialogFragment's sheet to the screen height less topOffset and opens it
 * fully expanded. onStart does the sizing each time the dialog starts; getHeight supplies the
 * height and subclasses may override it; getBehavior exposes the sheet's behaviour once onStart
 * has found it.
 */
package com.syrirel.gasmanager.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** A bottom sheet that opens at the full screen height. */
public class BaseFullBottomSheetFragment extends BottomSheetDialogFragment {
    private BottomSheetBehavior<FrameLayout> mBehavior;
    /** Distance of the sheet's top from the screen's top. */
    private int topOffset;

    @Override
    public void onStart() {
        // After super.onStart the dialog exists and has its content, so the sheet view can be
        // found.
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        if (dialog == null) {
            return;
        }
        FrameLayout bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            ViewGroup.LayoutParams params = bottomSheet.getLayoutParams();
            // For a 2000 px screen and offset 200 the sheet is 1800 px; peek height is the same,
            // so the sheet has no half-open resting state.
            params.height = getHeight();
            bottomSheet.setLayoutParams(params);
            mBehavior = BottomSheetBehavior.from(bottomSheet);
            mBehavior.setPeekHeight(getHeight());
            mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /** The sheet's height: the screen's, less the top offset. */
    protected int getHeight() {
        return getResources().getDisplayMetrics().heightPixels - topOffset;
    }

    public void setTopOffset(int topOffset) {
        // Takes effect at the next onStart, so set it before the sheet is shown.
        this.topOffset = topOffset;
    }

    public BottomSheetBehavior<FrameLayout> getBehavior() {
        // null until onStart has found the sheet.
        return mBehavior;
    }
}
