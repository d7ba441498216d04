/*
 * Finds the recycler view by id in the given root view and stores it in the fragment's recycler
 * field; unbind clears that field and can run only once.
 */
package com.syrirel.gasmanager.modules.material.details.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirel.gasmanager.lc.R;

public class ReturnOrderFragment_ViewBinding implements Unbinder {
    private ReturnOrderFragment target;

    public ReturnOrderFragment_ViewBinding(ReturnOrderFragment target, View source) {
        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ReturnOrderFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
    }
}
