/*
 * Binds the details list fragment's RecyclerView and clears it on unbind.
 */
package com.syrirel.gasmanager.modules.material.details.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirel.gasmanager.lc.R;

public class MaterialDetailsListFragment_ViewBinding implements Unbinder {
  private MaterialDetailsListFragment target;

  public MaterialDetailsListFragment_ViewBinding(MaterialDetailsListFragment target, View source) {
    this.target = target;

    // A missing recycler id, or a view that is not a RecyclerView, throws at bind time.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MaterialDetailsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind throw.
    this.target = null;

    target.recycler = null;
  }
}
