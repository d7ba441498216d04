/*
 * Forwards a row click to ExamineItemActivity.ItemDetailsAdapter.onAddRemarkClick together with
 * the captured row data. Each bound row therefore needs its own instance.
 */
package com.syrirel.gasmanager.modules.installation.examine.examineitem;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Click listener for one detail row. It holds the row's item and three views as they were at bind
 * time and passes them, with the clicked view, to the adapter's handler.
 */
public final class AddRemarkClickListener implements View.OnClickListener {
    private final ExamineItemActivity.ItemDetailsAdapter adapter;
    private final ExamineItemDetails details;
    private final TextView textView;
    private final RelativeLayout relativeLayout;
    private final LinearLayout linearLayout;

    public AddRemarkClickListener(ExamineItemActivity.ItemDetailsAdapter itemDetailsAdapter, ExamineItemDetails examineItemDetails, TextView textView, RelativeLayout relativeLayout, LinearLayout linearLayout) {
        this.adapter = itemDetailsAdapter;
        this.details = examineItemDetails;
        this.textView = textView;
        this.relativeLayout = relativeLayout;
        this.linearLayout = linearLayout;
    }

    @Override
    public final void onClick(View view) {
        // The item and views passed on are the ones captured at construction. When a row is bound
        // to another item, a new listener must be set so the click does not refer to the earlier
        // item.
        this.adapter.onAddRemarkClick(this.details, this.textView, this.relativeLayout, this.linearLayout, view);
    }
}
