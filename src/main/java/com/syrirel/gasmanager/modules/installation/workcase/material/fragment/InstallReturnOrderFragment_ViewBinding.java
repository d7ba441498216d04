/*
 * ButterKnife binding for InstallReturnOrderFragment: the constructor finds R.id.recycler in the
 * inflated view and assigns it to the fragment's field. It fails if the view is missing or has
 * another type. unbind nulls that field and the target.
 */
package com.syrirel.gasmanager.modules.installation.workcase.material.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirel.gasmanager.lc.R;

public class InstallReturnOrderFragment_ViewBinding implements Unbinder {
  private InstallReturnOrderFragment target;

  public InstallReturnOrderFragment_ViewBinding(InstallReturnOrderFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InstallReturnOrderFragment target = this.target;
    // The target is nulled on the first unbind, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
