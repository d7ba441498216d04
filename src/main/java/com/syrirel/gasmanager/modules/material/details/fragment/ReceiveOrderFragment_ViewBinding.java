/*
 * Assigns ReceiveOrderFragment's recycler field from the inflated layout when ButterKnife.bind
 * runs, and sets it back to null in unbind.
 */
package com.syrirel.gasmanager.modules.material.details.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirel.gasmanager.lc.R;

/**
 * Class <code>ReceiveOrderFragment_ViewBinding</code>
 */
public class ReceiveOrderFragment_ViewBinding implements Unbinder {

    private ReceiveOrderFragment target;

    public ReceiveOrderFragment_ViewBinding(ReceiveOrderFragment target, View source) {
        this.target = target;

        // Throws if the id is absent or the view found is not a RecyclerView.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ReceiveOrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind fail with the exception above.
        this.target = null;

        target.recycler = null;
    }
}
