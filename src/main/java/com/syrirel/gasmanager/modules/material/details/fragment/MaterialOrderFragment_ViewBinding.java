/*
 * Finds the fragment's required RecyclerView by the lc R id, stores it in the fragment's recycler
 * field, and clears that field again on unbind.
 */
package com.syrirel.gasmanager.modules.material.details.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirel.gasmanager.lc.R;

public class MaterialOrderFragment_ViewBinding implements Unbinder {
    private MaterialOrderFragment target;

    public MaterialOrderFragment_ViewBinding(MaterialOrderFragment target, View source) {
        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MaterialOrderFragment target = this.target;
        // Nulling target makes unbind one-shot: a second call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
    }
}
