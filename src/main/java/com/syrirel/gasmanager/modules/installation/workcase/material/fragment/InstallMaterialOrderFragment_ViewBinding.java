/*
 * Connects InstallMaterialOrderFragment's recycler field to the view with id recycler under the
 * given root. The constructor fails if that view is missing or not a RecyclerView. unbind clears
 * the field and the stored target, so a second unbind throws IllegalStateException.
 */
package com.syrirel.gasmanager.modules.installation.workcase.material.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirel.gasmanager.lc.R;

public class InstallMaterialOrderFragment_ViewBinding implements Unbinder {
  private InstallMaterialOrderFragment target;

  public InstallMaterialOrderFragment_ViewBinding(InstallMaterialOrderFragment target,
      View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InstallMaterialOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
